/*
 * Connects the consultation-details form layout to a NewReqConsultationDetailViewModel and keeps
 * its views in step with the model. The constructor finds the views, including two nested
 * ReusableAddNewBinding layouts, then calls invalidateAll to schedule a first full refresh. Each
 * observable the view model exposes is registered under a numbered slot. A change to it arrives
 * through onFieldChange and sets one bit in mDirtyFlags. executeBindings then takes and clears
 * those bits, re-reads only the matching view-model fields and writes only the views those bits
 * cover. Clicks on the proceed button and the permissions container come back through
 * _internalCallbackOnClick and call into whatever view model is set at that moment.
 */
package com.talmelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

/**
 * Implementing the callback Listener lets the two OnClickListener instances built in the
 * constructor, tagged with source ids 1 and 2, report clicks to _internalCallbackOnClick on this
 * object.
 */
public class FragmentNewReqConsultationDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the two nested layouts. Each entry gives the host slot that holds an include, the
     * layout name, the slot where the child binding lands and the child layout resource.
     * mapBindings uses it to build the ReusableAddNewBinding objects.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are looked up by id but carry no binding
     * expressions. Slots 28 to 40 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText countryNumber;
    @NonNull
    public final android.support.design.widget.TextInputLayout countryNumberContainer;
    @NonNull
    public final android.widget.RadioButton fReqConsultAddDepend;
    /**
     * Child binding owned by this one, placed in slot 27 inside allergyAddContainer.
     * invalidateAll, hasPendingBindings and executeBindings all forward to it, so its state
     * follows this binding's refresh cycle.
     */
    @NonNull
    public final com.talmelor.databinding.ReusableAddNewBinding fReqConsultAllergyAdd;
    @NonNull
    public final android.widget.TextView fReqConsultAllergyEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView fReqConsultAllergyRecyclerView;
    @NonNull
    public final android.widget.TextView fReqConsultAllergyTitle;
    @NonNull
    public final android.widget.LinearLayout fReqConsultAttachContainer;
    @NonNull
    public final android.widget.LinearLayout fReqConsultAttachView;
    @NonNull
    public final android.support.design.widget.TextInputLayout fReqConsultBirth;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText fReqConsultBirthEdit;
    @NonNull
    public final android.widget.TextView fReqConsultCharCount;
    @NonNull
    public final android.support.design.widget.TextInputLayout fReqConsultConcernTextInput;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText fReqConsultConernText;
    @NonNull
    public final android.widget.LinearLayout fReqConsultDetailContainer;
    @NonNull
    public final android.support.design.widget.TextInputLayout fReqConsultFName;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText fReqConsultFNameEdit;
    @NonNull
    public final android.widget.RadioButton fReqConsultFemale;
    @NonNull
    public final android.widget.TextView fReqConsultGenderChoose;
    @NonNull
    public final android.widget.RadioGroup fReqConsultGenderGroup;
    @NonNull
    public final android.support.design.widget.TextInputLayout fReqConsultLName;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText fReqConsultLNameEdit;
    @NonNull
    public final android.widget.FrameLayout fReqConsultLoading;
    @NonNull
    public final android.widget.RadioButton fReqConsultMale;
    /**
     * Child binding in slot 26 inside medicationAddContainer. It is kept in step with this binding
     * in the same way as fReqConsultAllergyAdd.
     */
    @NonNull
    public final com.talmelor.databinding.ReusableAddNewBinding fReqConsultMedicationAdd;
    @NonNull
    public final android.widget.TextView fReqConsultMedicationEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView fReqConsultMedicationRecyclerView;
    @NonNull
    public final android.widget.TextView fReqConsultMedicationTitle;
    @NonNull
    public final android.widget.Button fReqConsultProceed;
    @NonNull
    public final android.widget.LinearLayout fReqConsultRadioDisabler;
    @NonNull
    public final android.widget.TextView fReqConsultRelationTitle;
    @NonNull
    public final android.widget.Spinner fReqConsultRelationship;
    @NonNull
    public final android.support.design.widget.TextInputLayout fReqConsultSymptomMobileNo;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText fReqConsultSymptomMobileNoEdit;
    @NonNull
    public final android.widget.RelativeLayout fReqConsultTopView;
    @NonNull
    public final android.widget.RadioGroup fReqConsultationPatientRg;
    @NonNull
    public final android.widget.TextView fRequestConsultationDetailAttachTextView;
    /**
     * Created with source id 1, so a click reaches _internalCallbackOnClick case 1 and calls
     * checkPermissionsAndProceed on the current view model.
     */
    @Nullable
    private final android.view.View.OnClickListener checkPermissionsClickListener;
    /**
     * Created with source id 2 and attached to fReqConsultProceed. A click ends in
     * viewModel.proceed().
     */
    @Nullable
    private final android.view.View.OnClickListener proceedClickListener;
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1 to 0x4000
     * match observable slots 0 to 14, 0x8000 means the view model was replaced and 0x10000 means a
     * full refresh. The starting value of -1 is overwritten with 0x10000 by invalidateAll in the
     * constructor before any bindings run.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept private because it is used only to attach checkPermissionsClickListener during a full
     * refresh.
     */
    @NonNull
    private final android.widget.LinearLayout checkPermissionsContainer;
    @NonNull
    private final android.widget.LinearLayout medicationAddContainer;
    @NonNull
    private final android.widget.LinearLayout allergyAddContainer;
    /**
     * Comes from sViewsWithIds slot 28 and no binding expression touches it. It is exposed so the
     * fragment can scroll it directly.
     */
    @NonNull
    public final android.widget.ScrollView reqConsultScrollView;
    /**
     * Read once into a local at the start of executeBindings and of _internalCallbackOnClick, so
     * each pass or click works against a single view model even if setViewModel runs at the same
     * time.
     */
    @Nullable
    private NewReqConsultationDetailViewModel viewModel;

    static {
        // 41 is the total number of binding slots: 0 to 25 for bound views, 26 and 27 for the
        // included bindings, and 28 to 40 for id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 21 (allergyAddContainer) hosts the include whose binding goes to slot 27, which the
        // constructor casts to fReqConsultAllergyAdd.
        sIncludes.setIncludes(21, new String[]{"reusable_add_new"},
            new int[]{27},
            new int[]{2130968827});
        // Slot 18 (medicationAddContainer) hosts the include whose binding goes to slot 26, which
        // becomes fReqConsultMedicationAdd.
        sIncludes.setIncludes(18, new String[]{"reusable_add_new"},
            new int[]{26},
            new int[]{2130968827});
        // view ids without bindings, mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a slot from 28 upward. Changing a slot here means changing
        // the matching cast in the constructor.
        sViewsWithIds.put(2131755573, 28);
        sViewsWithIds.put(2131755249, 29);
        sViewsWithIds.put(2131755250, 30);
        sViewsWithIds.put(2131755534, 31);
        sViewsWithIds.put(2131755532, 32);
        sViewsWithIds.put(2131755535, 33);
        sViewsWithIds.put(2131755536, 34);
        sViewsWithIds.put(2131755316, 35);
        sViewsWithIds.put(2131755580, 36);
        sViewsWithIds.put(2131755581, 37);
        sViewsWithIds.put(2131755582, 38);
        sViewsWithIds.put(2131755583, 39);
        sViewsWithIds.put(2131755587, 40);
    }

    /**
     * Must receive the root of the expected layout. The bind methods check its tag before calling
     * this.
     */
    public FragmentNewReqConsultationDetailsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // 15 is the number of observable slots, 0 to 14, that updateRegistration and onFieldChange
        // use. A new observable needs a new slot here, a case in onFieldChange and a flag bit.
        super(bindingComponent, root, 15);
        // Walks the view tree once and returns every tagged view, id-mapped view and included
        // binding by slot index, so the fields below can be set by plain casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.countryNumber = (android.support.v7.widget.AppCompatEditText) bindings[11];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other code. Id-mapped views such as countryNumberContainer skip this because
        // they were found by id.
        this.countryNumber.setTag(null);
        this.countryNumberContainer = (android.support.design.widget.TextInputLayout) bindings[35];
        this.fReqConsultAddDepend = (android.widget.RadioButton) bindings[30];
        // Slot 27 holds a binding object, not a view, because sIncludes declared it as an include.
        this.fReqConsultAllergyAdd = (com.talmelor.databinding.ReusableAddNewBinding) bindings[27];
        this.fReqConsultAllergyEmpty = (android.widget.TextView) bindings[23];
        this.fReqConsultAllergyEmpty.setTag(null);
        this.fReqConsultAllergyRecyclerView = (android.support.v7.widget.RecyclerView) bindings[22];
        this.fReqConsultAllergyRecyclerView.setTag(null);
        this.fReqConsultAllergyTitle = (android.widget.TextView) bindings[40];
        this.fReqConsultAttachContainer = (android.widget.LinearLayout) bindings[36];
        this.fReqConsultAttachView = (android.widget.LinearLayout) bindings[37];
        this.fReqConsultBirth = (android.support.design.widget.TextInputLayout) bindings[7];
        this.fReqConsultBirth.setTag(null);
        this.fReqConsultBirthEdit = (android.support.v7.widget.AppCompatEditText) bindings[8];
        this.fReqConsultBirthEdit.setTag(null);
        this.fReqConsultCharCount = (android.widget.TextView) bindings[14];
        this.fReqConsultCharCount.setTag(null);
        this.fReqConsultConcernTextInput = (android.support.design.widget.TextInputLayout) bindings[15];
        this.fReqConsultConcernTextInput.setTag(null);
        this.fReqConsultConernText = (android.support.v7.widget.AppCompatEditText) bindings[16];
        this.fReqConsultConernText.setTag(null);
        this.fReqConsultDetailContainer = (android.widget.LinearLayout) bindings[2];
        this.fReqConsultDetailContainer.setTag(null);
        this.fReqConsultFName = (android.support.design.widget.TextInputLayout) bindings[3];
        this.fReqConsultFName.setTag(null);
        this.fReqConsultFNameEdit = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.fReqConsultFNameEdit.setTag(null);
        this.fReqConsultFemale = (android.widget.RadioButton) bindings[34];
        this.fReqConsultGenderChoose = (android.widget.TextView) bindings[31];
        this.fReqConsultGenderGroup = (android.widget.RadioGroup) bindings[32];
        this.fReqConsultLName = (android.support.design.widget.TextInputLayout) bindings[5];
        this.fReqConsultLName.setTag(null);
        this.fReqConsultLNameEdit = (android.support.v7.widget.AppCompatEditText) bindings[6];
        this.fReqConsultLNameEdit.setTag(null);
        this.fReqConsultLoading = (android.widget.FrameLayout) bindings[25];
        this.fReqConsultLoading.setTag(null);
        this.fReqConsultMale = (android.widget.RadioButton) bindings[33];
        this.fReqConsultMedicationAdd = (com.talmelor.databinding.ReusableAddNewBinding) bindings[26];
        this.fReqConsultMedicationEmpty = (android.widget.TextView) bindings[20];
        this.fReqConsultMedicationEmpty.setTag(null);
        this.fReqConsultMedicationRecyclerView = (android.support.v7.widget.RecyclerView) bindings[19];
        this.fReqConsultMedicationRecyclerView.setTag(null);
        this.fReqConsultMedicationTitle = (android.widget.TextView) bindings[39];
        this.fReqConsultProceed = (android.widget.Button) bindings[24];
        this.fReqConsultProceed.setTag(null);
        this.fReqConsultRadioDisabler = (android.widget.LinearLayout) bindings[1];
        this.fReqConsultRadioDisabler.setTag(null);
        this.fReqConsultRelationTitle = (android.widget.TextView) bindings[9];
        this.fReqConsultRelationTitle.setTag(null);
        this.fReqConsultRelationship = (android.widget.Spinner) bindings[10];
        this.fReqConsultRelationship.setTag(null);
        this.fReqConsultSymptomMobileNo = (android.support.design.widget.TextInputLayout) bindings[12];
        this.fReqConsultSymptomMobileNo.setTag(null);
        this.fReqConsultSymptomMobileNoEdit = (android.support.v7.widget.AppCompatEditText) bindings[13];
        this.fReqConsultSymptomMobileNoEdit.setTag(null);
        // Slot 0 is the layout root, which setRootTag below marks as belonging to this binding.
        this.fReqConsultTopView = (android.widget.RelativeLayout) bindings[0];
        this.fReqConsultTopView.setTag(null);
        this.fReqConsultationPatientRg = (android.widget.RadioGroup) bindings[29];
        this.fRequestConsultationDetailAttachTextView = (android.widget.TextView) bindings[38];
        this.checkPermissionsContainer = (android.widget.LinearLayout) bindings[17];
        this.checkPermissionsContainer.setTag(null);
        this.medicationAddContainer = (android.widget.LinearLayout) bindings[18];
        this.medicationAddContainer.setTag(null);
        this.allergyAddContainer = (android.widget.LinearLayout) bindings[21];
        this.allergyAddContainer.setTag(null);
        this.reqConsultScrollView = (android.widget.ScrollView) bindings[28];
        // Stores this binding on the root view so the framework can later map the view back to its
        // binding.
        setRootTag(root);
        // listeners
        this.proceedClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.checkPermissionsClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last because it touches the included bindings assigned above. It also sets the
        // 0x10000 bit that makes the first executeBindings pass attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x10000 appears in every mask that
            // executeBindings tests. A single bit therefore forces every view to refresh and the
            // listeners to be attached, whatever was pending before.
            mDirtyFlags = 0x10000L;
        }
        // The child bindings get their own full refresh, so their views are redrawn too when this
        // layout is fully invalidated.
        fReqConsultMedicationAdd.invalidateAll();
        fReqConsultAllergyAdd.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fReqConsultMedicationAdd.hasPendingBindings()) {
            return true;
        }
        if (fReqConsultAllergyAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // viewModel
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel) variable);
                break;
            // Leaves the binding untouched and reports that the variable does not belong to this
            // layout.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next pass then reads no fields, unregisters every observable slot it
     * visits and applies default values (null text, View.VISIBLE, since that constant is 0) to the
     * views it refreshes.
     */
    public void setViewModel(@Nullable NewReqConsultationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8000 is part of every refresh mask except the click-listener one, so a new model
            // re-reads all fields and moves each observable registration to the new model's
            // objects.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anyone observing this binding that variable 26 changed. This is separate from
        // refreshing the views.
        notifyPropertyChanged(26);
        // Schedules the refresh. The field and flag are set first so the pass that runs sees the
        // new model.
        super.requestRebind();
    }

    @Nullable
    public NewReqConsultationDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConcernsSymptomsChanged((com.talmelor.base.core.binding.BindableStringWithError) object, fieldId);
            case 1 :
                return onShowPatientProfileChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBirthDateChanged((com.talmelor.base.core.binding.BindableStringWithError) object, fieldId);
            case 3 :
                return onShouldShowEmptyMedicationChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onEditPhoneChanged((com.talmelor.base.core.binding.BindableStringWithError) object, fieldId);
            case 5 :
                return onCharacterCountChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowLoadingChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onShouldShowEmptyAllergiesChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onLastNameChanged((com.talmelor.base.core.binding.BindableStringWithError) object, fieldId);
            case 9 :
                return onFirstNameChanged((com.talmelor.base.core.binding.BindableStringWithError) object, fieldId);
            case 10 :
                return onAddDependentFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onDisablePatSelecChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onExtraFieldChanged(object, fieldId);
            case 13 :
                return onExtraFieldChanged2(object, fieldId);
            case 14 :
                return onCountryNumberCodeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, which ObservableField-style set calls report for a whole-value change,
     * marks bit 0x1. Other property ids return false so they trigger no rebind. Bit 0x1 leads
     * executeBindings to re-read concernsSymptomsEdit and rebind fReqConsultConernText.
     */
    private boolean onConcernsSymptomsChanged(com.talmelor.base.core.binding.BindableStringWithError concernsSymptomsEdit, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x18002 branch, which turns showPatientProfile into the visibility of
     * fReqConsultDetailContainer.
     */
    private boolean onShowPatientProfileChanged(android.databinding.ObservableField<java.lang.Boolean> showPatientProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read birthDate and call bindError on fReqConsultBirthEdit.
     */
    private boolean onBirthDateChanged(com.talmelor.base.core.binding.BindableStringWithError birthDate, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the paired visibility update of the medication empty text and list.
     */
    private boolean onShouldShowEmptyMedicationChanged(android.databinding.ObservableField<java.lang.Boolean> shouldShowEmptyMedication, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes fReqConsultSymptomMobileNoEdit from editPhone.
     */
    private boolean onEditPhoneChanged(com.talmelor.base.core.binding.BindableStringWithError editPhone, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads characterCount and sets it as the text of fReqConsultCharCount.
     */
    private boolean onCharacterCountChanged(android.databinding.ObservableField<java.lang.String> characterCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 shows or hides the fReqConsultLoading overlay.
     */
    private boolean onShowLoadingChanged(android.databinding.ObservableField<java.lang.Boolean> showLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 triggers the paired visibility update of the allergy empty text and list.
     */
    private boolean onShouldShowEmptyAllergiesChanged(android.databinding.ObservableField<java.lang.Boolean> shouldShowEmptyAllergies, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 rebinds fReqConsultLNameEdit from lastName.
     */
    private boolean onLastNameChanged(com.talmelor.base.core.binding.BindableStringWithError lastName, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x200 rebinds fReqConsultFNameEdit from firstName.
     */
    private boolean onFirstNameChanged(com.talmelor.base.core.binding.BindableStringWithError firstName, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x400 controls whether the relationship title and spinner are shown.
     */
    private boolean onAddDependentFlagChanged(android.databinding.ObservableField<java.lang.Boolean> addDependentFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 sets the visibility of fReqConsultRadioDisabler.
     */
    private boolean onDisablePatSelecChanged(android.databinding.ObservableField<java.lang.Boolean> disablePatSelec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onExtraFieldChanged(Object extraField, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onExtraFieldChanged2(Object extraField2, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Bit 0x4000 is checked by its own mask, 0x1c000, which refreshes the text of countryNumber.
     */
    private boolean onCountryNumberCodeChanged(android.databinding.ObservableField<java.lang.String> countryNumberCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each visibility int starts at 0, which equals View.VISIBLE. When the view model or an
        // observable value is null, the affected view is therefore shown, not hidden.
        java.lang.Boolean showPatientProfile1 = null;
        int radioDisablerVisibility = 0;
        int allergyEmptyVisibility = 0;
        java.lang.String countryNumberCodeStr = null;
        android.databinding.ObservableField<java.lang.String> countryNumberCode = null;
        android.databinding.ObservableField<java.lang.Boolean> disablePatSelec = null;
        com.talmelor.base.core.binding.BindableErrorField concernsSymptomsError = null;
        int medicationRecyclerVisibility = 0;
        com.talmelor.base.core.binding.BindableStringWithError lastName = null;
        android.databinding.ObservableField<java.lang.String> characterCount = null;
        int loadingVisibility = 0;
        com.talmelor.base.core.binding.BindableErrorField firstNameError = null;
        android.databinding.ObservableField<java.lang.Boolean> shouldShowEmptyAllergies = null;
        com.talmelor.base.core.binding.BindableStringWithError firstName = null;
        int medicationEmptyVisibility = 0;
        com.talmelor.base.core.binding.BindableErrorField editPhoneError = null;
        android.databinding.ObservableField<java.lang.Boolean> addDependentFlag = null;
        com.talmelor.base.core.binding.BindableStringWithError concernsSymptoms = null;
        java.lang.Boolean addDependentFlag1 = null;
        android.databinding.ObservableField<java.lang.Boolean> showPatientProfile = null;
        java.lang.Boolean shouldShowEmptyMedication1 = null;
        int relationVisibility = 0;
        com.talmelor.base.core.binding.BindableErrorField lastNameError = null;
        com.talmelor.base.core.binding.BindableStringWithError editPhone = null;
        java.lang.Boolean disablePatSelec1 = null;
        android.databinding.ObservableField<java.lang.Boolean> shouldShowEmptyMedication = null;
        com.talmelor.base.core.binding.BindableErrorField birthDateError = null;
        int profileVisibility = 0;
        com.talmelor.base.core.binding.BindableStringWithError birthDate = null;
        android.databinding.ObservableField<java.lang.Boolean> showLoading = null;
        java.lang.Boolean shouldShowEmptyAllergies1 = null;
        int allergyRecyclerVisibility = 0;
        java.lang.Boolean showLoading1 = null;
        java.lang.String characterCountStr = null;
        com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel viewModel = this.viewModel;

        // 0x1cfff covers slot bits 0x1 to 0x800, 0x4000, 0x8000 and 0x10000. If only the
        // listener-independent bits outside it were set, every read below is skipped.
        if ((dirtyFlags & 0x1cfffL) != 0) {


            // Each branch follows the same pattern: it matches its own slot bit, a view-model
            // change or a full refresh. It fetches the observable from the current model and calls
            // updateRegistration, which moves this binding's listener from the previously
            // registered object to the new one. A null object leaves the slot with no listener.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.concernsSymptomsEdit
                        concernsSymptoms = viewModel.concernsSymptomsEdit;
                    }
                    updateRegistration(0, concernsSymptoms);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPatientProfile
                        showPatientProfile = viewModel.showPatientProfile;
                    }
                    // Registration happens even when showPatientProfile is null, so a slot held by
                    // an older model's observable is released.
                    updateRegistration(1, showPatientProfile);


                    if (showPatientProfile != null) {
                        // read viewModel.showPatientProfile.get()
                        showPatientProfile1 = showPatientProfile.get();
                    }
                if((dirtyFlags & 0x18002L) != 0) {
                    if(showPatientProfile1 != null && showPatientProfile1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // A null value leaves profileVisibility at 0, which is View.VISIBLE.
                    if (showPatientProfile1 != null) {
                        // read showPatientProfile ? View.VISIBLE : View.GONE
                        profileVisibility = (showPatientProfile1) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        birthDate = viewModel.birthDate;
                    }
                    updateRegistration(2, birthDate);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyMedication
                        shouldShowEmptyMedication = viewModel.shouldShowEmptyMedication;
                    }
                    updateRegistration(3, shouldShowEmptyMedication);


                    if (shouldShowEmptyMedication != null) {
                        // read viewModel.shouldShowEmptyMedication.get()
                        shouldShowEmptyMedication1 = shouldShowEmptyMedication.get();
                    }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(shouldShowEmptyMedication1 != null && shouldShowEmptyMedication1) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // One boolean drives two opposite visibilities: true gives the empty text
                    // VISIBLE and the RecyclerView GONE, and false gives the reverse. Exactly one
                    // of the two is shown whenever the value is non-null.
                    if (shouldShowEmptyMedication1 != null) {
                        // read shouldShowEmptyMedication ? View.VISIBLE : View.GONE
                        medicationEmptyVisibility = (shouldShowEmptyMedication1) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read shouldShowEmptyMedication ? View.GONE : View.VISIBLE
                        medicationRecyclerVisibility = (shouldShowEmptyMedication1) ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPhone
                        editPhone = viewModel.editPhone;
                    }
                    updateRegistration(4, editPhone);
            }
            // The five error fields are read only on a model change or a full refresh. They are
            // not registered here, so replacing one of these references on an existing view model
            // does not by itself trigger a rebind.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPhoneError
                        editPhoneError = viewModel.editPhoneError;
                        // read viewModel.birthDateError
                        birthDateError = viewModel.birthDateError;
                        // read viewModel.lastNameError
                        lastNameError = viewModel.lastNameError;
                        // read viewModel.firstNameError
                        firstNameError = viewModel.firstNameError;
                        // read viewModel.concernsSymptomsError
                        concernsSymptomsError = viewModel.concernsSymptomsError;
                    }
            }
            // characterCountStr stays null when the observable or its value is null. The text view
            // then receives null text.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.characterCount
                        characterCount = viewModel.characterCount;
                    }
                    updateRegistration(5, characterCount);


                    if (characterCount != null) {
                        // read viewModel.characterCount.get()
                        characterCountStr = characterCount.get();
                    }
            }
            // The loading overlay follows showLoading directly: true gives VISIBLE, false gives
            // GONE.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        showLoading = viewModel.showLoading;
                    }
                    updateRegistration(6, showLoading);


                    if (showLoading != null) {
                        // read viewModel.showLoading.get()
                        showLoading1 = showLoading.get();
                    }
                if((dirtyFlags & 0x18040L) != 0) {
                    if(showLoading1 != null && showLoading1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    if (showLoading1 != null) {
                        // read showLoading ? View.VISIBLE : View.GONE
                        loadingVisibility = (showLoading1) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            // Same pairing as the medication branch: true shows fReqConsultAllergyEmpty and hides
            // fReqConsultAllergyRecyclerView.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyAllergies
                        shouldShowEmptyAllergies = viewModel.shouldShowEmptyAllergies;
                    }
                    updateRegistration(7, shouldShowEmptyAllergies);


                    if (shouldShowEmptyAllergies != null) {
                        // read viewModel.shouldShowEmptyAllergies.get()
                        shouldShowEmptyAllergies1 = shouldShowEmptyAllergies.get();
                    }
                if((dirtyFlags & 0x18080L) != 0) {
                    if(shouldShowEmptyAllergies1 != null && shouldShowEmptyAllergies1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    if (shouldShowEmptyAllergies1 != null) {
                        // read shouldShowEmptyAllergies ? View.VISIBLE : View.GONE
                        allergyEmptyVisibility = (shouldShowEmptyAllergies1) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read shouldShowEmptyAllergies ? View.GONE : View.VISIBLE
                        allergyRecyclerVisibility = (shouldShowEmptyAllergies1) ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        lastName = viewModel.lastName;
                    }
                    updateRegistration(8, lastName);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        firstName = viewModel.firstName;
                    }
                    updateRegistration(9, firstName);
            }
            // addDependentFlag controls two views at once. The single relationVisibility value is
            // applied to both the relationship title and the spinner.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addDependentFlag
                        addDependentFlag = viewModel.addDependentFlag;
                    }
                    updateRegistration(10, addDependentFlag);


                    if (addDependentFlag != null) {
                        // read viewModel.addDependentFlag.get()
                        addDependentFlag1 = addDependentFlag.get();
                    }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(addDependentFlag1 != null && addDependentFlag1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    if (addDependentFlag1 != null) {
                        // read addDependentFlag ? View.VISIBLE : View.GONE
                        relationVisibility = (addDependentFlag1) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            // disablePatSelec true makes fReqConsultRadioDisabler VISIBLE. False or a null model
            // hides it only when the value is non-null false; null leaves it visible.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disablePatSelec
                        disablePatSelec = viewModel.disablePatSelec;
                    }
                    updateRegistration(11, disablePatSelec);


                    if (disablePatSelec != null) {
                        // read viewModel.disablePatSelec.get()
                        disablePatSelec1 = disablePatSelec.get();
                    }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(disablePatSelec1 != null && disablePatSelec1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    if (disablePatSelec1 != null) {
                        // read disablePatSelec ? View.VISIBLE : View.GONE
                        radioDisablerVisibility = (disablePatSelec1) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            // Uses 0x1c000 (slot 14, a model change or a full refresh) because countryNumberCode
            // is bit 0x4000, which lies outside the 0x18xxx pattern of the lower slots.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryNumberCode
                        countryNumberCode = viewModel.countryNumberCode;
                    }
                    updateRegistration(14, countryNumberCode);


                    if (countryNumberCode != null) {
                        // read viewModel.countryNumberCode.get()
                        countryNumberCodeStr = countryNumberCode.get();
                    }
            }
        }
        // This is the write phase. Each block below repeats the mask that computed its value, so
        // no view receives a default left over from a branch that did not run.
        if ((dirtyFlags & 0x1c000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryNumber, countryNumberCodeStr);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.fReqConsultAllergyEmpty.setVisibility(allergyEmptyVisibility);
            this.fReqConsultAllergyRecyclerView.setVisibility(allergyRecyclerVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // bindErrorField gets the TextInputLayout and the model's BindableErrorField. With a
            // null model it receives null for all five containers.
            com.talmelor.base.core.binding.Converters.bindErrorField(this.fReqConsultBirth, birthDateError);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.fReqConsultConcernTextInput, concernsSymptomsError);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.fReqConsultFName, firstNameError);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.fReqConsultLName, lastNameError);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.fReqConsultSymptomMobileNo, editPhoneError);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The whole BindableStringWithError is passed, not a plain string, so
            // Converters.bindError works with the holder as a whole.
            com.talmelor.base.core.binding.Converters.bindError(this.fReqConsultBirthEdit, birthDate);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fReqConsultCharCount, characterCountStr);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.fReqConsultConernText, concernsSymptoms);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.fReqConsultDetailContainer.setVisibility(profileVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.fReqConsultFNameEdit, firstName);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.fReqConsultLNameEdit, lastName);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.fReqConsultLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.fReqConsultMedicationEmpty.setVisibility(medicationEmptyVisibility);
            this.fReqConsultMedicationRecyclerView.setVisibility(medicationRecyclerVisibility);
        }
        // Only a full refresh attaches the click listeners. That happens on the first pass after
        // the constructor and again after any later invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.fReqConsultProceed.setOnClickListener(proceedClickListener);
            this.checkPermissionsContainer.setOnClickListener(checkPermissionsClickListener);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.fReqConsultRadioDisabler.setVisibility(radioDisablerVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.fReqConsultRelationTitle.setVisibility(relationVisibility);
            this.fReqConsultRelationship.setVisibility(relationVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.fReqConsultSymptomMobileNoEdit, editPhone);
        }
        // Child bindings run their own pending work at the end of this pass, so their views update
        // in the same frame as this layout.
        fReqConsultMedicationAdd.executePendingBindings();
        fReqConsultAllergyAdd.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel viewModel = this.viewModel;
        // The null check uses the local copy so it and the call that follows see the same object.
        boolean hasViewModel = (viewModel) != (null);
        switch(sourceId) {
            // Source id 2 belongs to proceedClickListener on fReqConsultProceed.
            case 2: {
                if (hasViewModel) {



                    viewModel.proceed();
                }
                break;
            }
            // Source id 1 belongs to checkPermissionsClickListener on checkPermissionsContainer.
            case 1: {
                if (hasViewModel) {



                    viewModel.checkPermissionsAndProceed();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil. See the four-argument overload for
     * how root and attachToRoot are applied.
     */
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this layout resource through DataBindingUtil, which creates this binding for the
     * new view tree. When attachToRoot is true the tree is added to root.
     */
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewReqConsultationDetailsBinding>inflate(inflater, 2130968683, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the two-argument overload, with the default binding component.
     */
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, then checks the tag and builds the binding
     * through bind.
     */
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968683, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view tree, using the default binding component.
     */
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewReqConsultationDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other tag, including null, throws a
        // RuntimeException before any cast in the constructor can fail on a wrong view tree.
        if (!"layout/fragment_new_req_consultation_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewReqConsultationDetailsBinding(bindingComponent, view);
    }

}
