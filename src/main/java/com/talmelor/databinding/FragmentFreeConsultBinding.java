/*
 * Connects the free-consult screen's views to a FreeConsultFragmentViewModel. The static inflate
 * and bind methods create the binding, and the constructor stores 35 views from the inflated tree
 * in fields. Ten view-model observables are watched: when one fires, onFieldChange routes to an
 * onChange method that ORs one bit into mDirtyFlags, and setViewModel and invalidateAll set bits
 * of their own. executeBindings then snapshots and clears those bits, re-reads only the affected
 * properties, and writes text, error state and visibility to the matching views. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public class FragmentFreeConsultBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 17 to 34 of the array that mapBindings returns, so views
     * found by id land at fixed indices that the constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131755515, 17);
        sViewsWithIds.put(2131755517, 18);
        sViewsWithIds.put(2131755518, 19);
        sViewsWithIds.put(2131755520, 20);
        sViewsWithIds.put(2131755522, 21);
        sViewsWithIds.put(2131755523, 22);
        sViewsWithIds.put(2131755249, 23);
        sViewsWithIds.put(2131755250, 24);
        sViewsWithIds.put(2131755534, 25);
        sViewsWithIds.put(2131755532, 26);
        sViewsWithIds.put(2131755535, 27);
        sViewsWithIds.put(2131755536, 28);
        sViewsWithIds.put(2131755537, 29);
        sViewsWithIds.put(2131755540, 30);
        sViewsWithIds.put(2131755516, 31);
        sViewsWithIds.put(2131755542, 32);
        sViewsWithIds.put(2131755543, 33);
        sViewsWithIds.put(2131755544, 34);
    }

    public final CardView fFreeConsultCard;
    public final TextView fFreeConsultConcernCharacterCountText;
    public final LinearLayout fFreeConsultConcernContainer;
    public final AppCompatEditText fFreeConsultConcernEditText;
    public final TextView fFreeConsultDescription;
    public final RadioButton fFreeConsultEmailRad;
    public final FrameLayout fFreeConsultFrameLogging;
    public final TextView fFreeConsultGetDetails;
    public final Button fFreeConsultGoPremium;
    public final LinearLayout fFreeConsultPatientContainer;
    public final Button fFreeConsultProceedButton;
    public final RadioGroup fFreeConsultRadiogroup;
    public final LinearLayout fFreeConsultScrim;
    public final ScrollView fFreeConsultScrollView;
    public final RelativeLayout fFreeConsultTopView;
    public final RadioButton fReqConsultAddDepend;
    public final TextInputLayout fReqConsultBirth;
    public final AppCompatEditText fReqConsultBirthEdit;
    public final LinearLayout fReqConsultDetailContainer;
    public final TextInputLayout fReqConsultFName;
    public final AppCompatEditText fReqConsultFNameEdit;
    public final RadioButton fReqConsultFemale;
    public final TextView fReqConsultGenderChoose;
    public final RadioGroup fReqConsultGenderGroup;
    public final TextInputLayout fReqConsultLName;
    public final AppCompatEditText fReqConsultLNameEdit;
    public final RadioButton fReqConsultMale;
    public final LinearLayout fReqConsultRadioDisabler;
    public final TextView fReqConsultRelationTitle;
    public final Spinner fReqConsultRelationship;
    public final RadioGroup fReqConsultationPatientRg;
    public final LinearLayout fRequestConsultationAttachmentsCardContainer;
    public final LinearLayout iMediumSelectContainerInfo;
    /**
     * Slot 0 of the mapped array, which is the root view itself; it stays private because callers
     * reach it through the binding's root.
     */
    private final FrameLayout mRootFrame;
    /**
     * Slot 14, the input layout that receives the concerns and symptoms error field in
     * executeBindings.
     */
    private final TextInputLayout concernsSymptomsLayout;
    /**
     * Bits 1 to 512 are the ten watched observables in local field order, 1024 is a new view model
     * and 2048 is a full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 2048.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read once per executeBindings pass; null is allowed and leaves the views at their default
     * values.
     */
    private FreeConsultFragmentViewModel viewModel;

    public FragmentFreeConsultBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 tells the base class how many observable slots to track; it matches local field
        // ids 0 to 9 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10);
        // Builds a 35-entry array of views. Entries 17 to 34 come from sViewsWithIds, and entries
        // 0 to 16 are exactly the views whose tags are cleared below, which are the root plus
        // every view that executeBindings writes to.
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.fFreeConsultCard = (CardView) os[19];
        this.fFreeConsultConcernCharacterCountText = (TextView) os[13];
        this.fFreeConsultConcernCharacterCountText.setTag(null);
        this.fFreeConsultConcernContainer = (LinearLayout) os[29];
        this.fFreeConsultConcernEditText = (AppCompatEditText) os[15];
        this.fFreeConsultConcernEditText.setTag(null);
        this.fFreeConsultDescription = (TextView) os[21];
        this.fFreeConsultEmailRad = (RadioButton) os[20];
        this.fFreeConsultFrameLogging = (FrameLayout) os[16];
        this.fFreeConsultFrameLogging.setTag(null);
        this.fFreeConsultGetDetails = (TextView) os[34];
        this.fFreeConsultGoPremium = (Button) os[33];
        this.fFreeConsultPatientContainer = (LinearLayout) os[22];
        this.fFreeConsultProceedButton = (Button) os[31];
        this.fFreeConsultRadiogroup = (RadioGroup) os[1];
        this.fFreeConsultRadiogroup.setTag(null);
        this.fFreeConsultScrim = (LinearLayout) os[32];
        this.fFreeConsultScrollView = (ScrollView) os[18];
        this.fFreeConsultTopView = (RelativeLayout) os[17];
        this.fReqConsultAddDepend = (RadioButton) os[24];
        this.fReqConsultBirth = (TextInputLayout) os[9];
        this.fReqConsultBirth.setTag(null);
        this.fReqConsultBirthEdit = (AppCompatEditText) os[10];
        this.fReqConsultBirthEdit.setTag(null);
        this.fReqConsultDetailContainer = (LinearLayout) os[4];
        this.fReqConsultDetailContainer.setTag(null);
        this.fReqConsultFName = (TextInputLayout) os[5];
        this.fReqConsultFName.setTag(null);
        this.fReqConsultFNameEdit = (AppCompatEditText) os[6];
        this.fReqConsultFNameEdit.setTag(null);
        this.fReqConsultFemale = (RadioButton) os[28];
        this.fReqConsultGenderChoose = (TextView) os[25];
        this.fReqConsultGenderGroup = (RadioGroup) os[26];
        this.fReqConsultLName = (TextInputLayout) os[7];
        this.fReqConsultLName.setTag(null);
        this.fReqConsultLNameEdit = (AppCompatEditText) os[8];
        this.fReqConsultLNameEdit.setTag(null);
        this.fReqConsultMale = (RadioButton) os[27];
        this.fReqConsultRadioDisabler = (LinearLayout) os[3];
        this.fReqConsultRadioDisabler.setTag(null);
        this.fReqConsultRelationTitle = (TextView) os[11];
        this.fReqConsultRelationTitle.setTag(null);
        this.fReqConsultRelationship = (Spinner) os[12];
        this.fReqConsultRelationship.setTag(null);
        this.fReqConsultationPatientRg = (RadioGroup) os[23];
        this.fRequestConsultationAttachmentsCardContainer = (LinearLayout) os[30];
        this.iMediumSelectContainerInfo = (LinearLayout) os[2];
        this.iMediumSelectContainerInfo.setTag(null);
        this.mRootFrame = (FrameLayout) os[0];
        this.mRootFrame.setTag(null);
        this.concernsSymptomsLayout = (TextInputLayout) os[14];
        this.concernsSymptomsLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets the full-invalidation bit and schedules the first rebind, so all views receive
        // view-model values before any observable fires.
        this.invalidateAll();
    }

    public static FragmentFreeConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload does the actual
        // inflation.
        return FragmentFreeConsultBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFreeConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the view to the parent when
        // attachToRoot is true.
        return (FragmentFreeConsultBinding) DataBindingUtil.inflate(inflater, 2130968680, root, attachToRoot, bindingComponent);
    }

    public static FragmentFreeConsultBinding inflate(LayoutInflater inflater) {
        return FragmentFreeConsultBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFreeConsultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below still
        // applies.
        return FragmentFreeConsultBinding.bind(inflater.inflate(2130968680, null, false), bindingComponent);
    }

    public static FragmentFreeConsultBinding bind(View view) {
        return FragmentFreeConsultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFreeConsultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, such as a root from a
        // different layout, fails here before any cast of its children.
        if (!"layout/fragment_free_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFreeConsultBinding(bindingComponent, view);
    }

    /**
     * Like the other onChange methods, this reacts only to fieldId 0 and then sets its own dirty
     * bit, here 256. Any other fieldId returns false, so no rebind is requested for it.
     */
    private boolean onChangeAddDependentFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 256L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 4L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCharacterCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 8L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1, the concerns and symptoms text. It is the lowest bit because this observable is local
     * field 0.
     */
    private boolean onChangeConcernsSymptoms(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisablePatSelec(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 512L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 64L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEdit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 128L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 32L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 16L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowPatientProfile(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 2L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeConcernsSymptoms(fieldId);
            }
            case 1: {
                return this.onChangeShowPatientProfile(fieldId);
            }
            case 2: {
                return this.onChangeBirthDate(fieldId);
            }
            case 3: {
                return this.onChangeCharacterCount(fieldId);
            }
            case 4: {
                return this.onChangeShowLoading(fieldId);
            }
            case 5: {
                return this.onChangeLastName(fieldId);
            }
            case 6: {
                return this.onChangeFirstName(fieldId);
            }
            case 7: {
                return this.onChangeIsEdit(fieldId);
            }
            case 8: {
                return this.onChangeAddDependentFlag(fieldId);
            }
            case 9: {
                return this.onChangeDisablePatSelec(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 26 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
        switch (variableId) {
            case 26: {
                this.setViewModel((FreeConsultFragmentViewModel) object);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 2048 alone already matches every mask in
            // executeBindings and forces a full pass.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left over from an observable change that no pass has
            // consumed yet, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(FreeConsultFragmentViewModel freeConsultFragmentViewModel) {
        // The assignment happens outside the lock, while the flag update below is locked, so
        // executeBindings may see the new view model together with its bit on the next pass.
        this.viewModel = freeConsultFragmentViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes bit 1024, so replacing the view model
            // re-reads and re-registers all ten observables and the four error fields.
            this.mDirtyFlags = 1024L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public FreeConsultFragmentViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copying the field into a local keeps one view model for the whole pass, even if
        // setViewModel runs at the same time.
        FreeConsultFragmentViewModel viewModel = this.viewModel;
        BindableStringWithError concernsSymptomsEdit = null;
        BindableErrorField birthDateError = null;
        BindableErrorField lastNameError = null;
        int detailContainerVisibility = 0;
        BindableStringWithError lastName = null;
        BindableStringWithError firstName = null;
        int radioDisablerVisibility;
        BindableStringWithError birthDate;
        String characterCountText;
        BindableErrorField concernsSymptomsError;
        int loadingVisibility;
        int relationVisibility;
        int patientSelectVisibility;
        BindableErrorField firstNameError;
        // Each bit marks a view-model property whose views need rebinding
        if ((0xfffL & dirtyFlags) != 0L) {
            // Mask 0xc01 is bit 1 plus the view-model and invalidate bits. For example, if only
            // the last name changed, dirtyFlags is 0x20 and only the 0xc20 branch below runs.
            if ((0xc01L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    concernsSymptomsEdit = viewModel.concernsSymptomsEdit;
                }
                // Points local slot 0 at the current observable, or clears it when null, so its
                // later changes reach onFieldChange as local field 0.
                this.updateRegistration(0, concernsSymptomsEdit);
            } else {
                concernsSymptomsEdit = null;
            }
            if ((0xc02L & dirtyFlags) != 0L) {
                ObservableField<Boolean> showPatientProfile;
                if (viewModel != null) {
                    showPatientProfile = viewModel.showPatientProfile;
                } else {
                    showPatientProfile = null;
                }
                this.updateRegistration(1, showPatientProfile);
                Boolean showPatientProfileValue;
                if (showPatientProfile != null) {
                    showPatientProfileValue = showPatientProfile.get();
                } else {
                    showPatientProfileValue = null;
                }
                if ((0xc02L & dirtyFlags) != 0L) {
                    // A null Boolean is treated like false when choosing between these branches.
                    if (showPatientProfileValue != null && showPatientProfileValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (showPatientProfileValue != null) {
                    // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE). If the value is
                    // null, the 0 set at declaration stays, so the detail container shows.
                    detailContainerVisibility = showPatientProfileValue.booleanValue() ? 0 : 8;
                }
            }
            if ((0xc04L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    birthDate = viewModel.birthDate;
                } else {
                    birthDate = null;
                }
                this.updateRegistration(2, birthDate);
            } else {
                birthDate = null;
            }
            // The error fields are not observed by this binding, so they are refreshed only when
            // the view model is replaced or everything is invalidated. Their own changes do not
            // trigger a rebind here.
            if ((0xc00L & dirtyFlags) != 0L && viewModel != null) {
                birthDateError = viewModel.birthDateError;
                lastNameError = viewModel.lastNameError;
                firstNameError = viewModel.firstNameError;
                concernsSymptomsError = viewModel.concernsSymptomsError;
            } else {
                concernsSymptomsError = null;
                firstNameError = null;
            }
            if ((0xc08L & dirtyFlags) != 0L) {
                ObservableField<String> characterCount;
                if (viewModel != null) {
                    characterCount = viewModel.characterCount;
                } else {
                    characterCount = null;
                }
                this.updateRegistration(3, characterCount);
                if (characterCount != null) {
                    // May be null even when the observable exists; the null is passed on to
                    // setText unchanged.
                    characterCountText = characterCount.get();
                } else {
                    characterCountText = null;
                }
            } else {
                characterCountText = null;
            }
            if ((0xc10L & dirtyFlags) != 0L) {
                ObservableField<Boolean> showLoading;
                if (viewModel != null) {
                    showLoading = viewModel.showLoading;
                } else {
                    showLoading = null;
                }
                this.updateRegistration(4, showLoading);
                Boolean showLoadingValue;
                if (showLoading != null) {
                    showLoadingValue = showLoading.get();
                } else {
                    showLoadingValue = null;
                }
                if ((0xc10L & dirtyFlags) != 0L) {
                    if (showLoadingValue != null && showLoadingValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (showLoadingValue != null) {
                    // Loading frame: true shows it (0) and false hides it (8). A missing
                    // observable or null value gives 0, so with no view model the frame stays
                    // visible.
                    loadingVisibility = showLoadingValue.booleanValue() ? 0 : 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((0xc20L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    lastName = viewModel.lastName;
                } else {
                    lastName = null;
                }
                this.updateRegistration(5, lastName);
            }
            if ((0xc40L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    firstName = viewModel.firstName;
                } else {
                    firstName = null;
                }
                this.updateRegistration(6, firstName);
            }
            if ((0xc80L & dirtyFlags) != 0L) {
                ObservableBoolean isEdit;
                if (viewModel != null) {
                    isEdit = viewModel.isEdit;
                } else {
                    isEdit = null;
                }
                this.updateRegistration(7, isEdit);
                boolean isEditValue;
                if (isEdit != null) {
                    isEditValue = isEdit.get();
                } else {
                    isEditValue = false;
                }
                if ((0xc80L & dirtyFlags) != 0L) {
                    if (isEditValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Inverted compared with the other flags: editing hides the patient radio group
                // and the info container (8), and a missing observable counts as not editing,
                // which gives 0.
                patientSelectVisibility = isEditValue ? 8 : 0;
            } else {
                patientSelectVisibility = 0;
            }
            // Mask 0xd00 is bit 256 plus the view-model and invalidate bits, so a change in the
            // add-dependent flag rebinds only the relationship title and spinner.
            if ((0xd00L & dirtyFlags) != 0L) {
                ObservableField<Boolean> addDependentFlag;
                if (viewModel != null) {
                    addDependentFlag = viewModel.addDependentFlag;
                } else {
                    addDependentFlag = null;
                }
                this.updateRegistration(8, addDependentFlag);
                Boolean addDependentValue;
                if (addDependentFlag != null) {
                    addDependentValue = addDependentFlag.get();
                } else {
                    addDependentValue = null;
                }
                if ((0xd00L & dirtyFlags) != 0L) {
                    if (addDependentValue != null && addDependentValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (addDependentValue != null) {
                    // Relationship views show (0) only when the add-dependent flag is true; false
                    // hides them (8), and null keeps them visible (0).
                    relationVisibility = addDependentValue.booleanValue() ? 0 : 8;
                } else {
                    relationVisibility = 0;
                }
            } else {
                relationVisibility = 0;
            }
            if ((0xe00L & dirtyFlags) != 0L) {
                ObservableField<Boolean> disablePatSelec;
                if (viewModel != null) {
                    disablePatSelec = viewModel.disablePatSelec;
                } else {
                    disablePatSelec = null;
                }
                this.updateRegistration(9, disablePatSelec);
                Boolean disablePatSelecValue;
                if (disablePatSelec != null) {
                    disablePatSelecValue = disablePatSelec.get();
                } else {
                    disablePatSelecValue = null;
                }
                if ((0xe00L & dirtyFlags) != 0L) {
                    if (disablePatSelecValue != null && disablePatSelecValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (disablePatSelecValue != null) {
                    // The disabler overlay shows (0) when patient selection is disabled and hides
                    // (8) when it is enabled. A null value leaves it visible.
                    radioDisablerVisibility = disablePatSelecValue.booleanValue() ? 0 : 8;
                } else {
                    radioDisablerVisibility = 0;
                }
            } else {
                radioDisablerVisibility = 0;
            }
        } else {
            // Java requires these locals to be assigned. When no bit in 0xfff is set, none of the
            // apply blocks below runs, so these defaults are never written to a view.
            loadingVisibility = 0;
            patientSelectVisibility = 0;
            firstNameError = null;
            lastName = null;
            detailContainerVisibility = 0;
            lastNameError = null;
            characterCountText = null;
            radioDisablerVisibility = 0;
            concernsSymptomsEdit = null;
            concernsSymptomsError = null;
            birthDateError = null;
            relationVisibility = 0;
            birthDate = null;
        }
        // Each apply block uses the same mask as the read step above, so a view is written only
        // when its own source was re-read in this pass.
        if ((0xc08L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fFreeConsultConcernCharacterCountText, characterCountText);
        }
        if ((0xc01L & dirtyFlags) != 0L) {
            // Gives the edit text the string-with-error holder. Null is passed when there is no
            // view model, so Converters.bindError decides how an absent holder is shown.
            Converters.bindError(this.fFreeConsultConcernEditText, concernsSymptomsEdit);
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            this.fFreeConsultFrameLogging.setVisibility(loadingVisibility);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            // Both views share one visibility value, so they always appear and disappear together.
            this.fFreeConsultRadiogroup.setVisibility(patientSelectVisibility);
            this.iMediumSelectContainerInfo.setVisibility(patientSelectVisibility);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            // All four input layouts are updated together, because their error fields are read
            // together in the 0xc00 branch.
            Converters.bindErrorField(this.fReqConsultBirth, birthDateError);
            Converters.bindErrorField(this.fReqConsultFName, firstNameError);
            Converters.bindErrorField(this.fReqConsultLName, lastNameError);
            Converters.bindErrorField(this.concernsSymptomsLayout, concernsSymptomsError);
        }
        if ((0xc04L & dirtyFlags) != 0L) {
            Converters.bindError(this.fReqConsultBirthEdit, birthDate);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            this.fReqConsultDetailContainer.setVisibility(detailContainerVisibility);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            Converters.bindError(this.fReqConsultFNameEdit, firstName);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            Converters.bindError(this.fReqConsultLNameEdit, lastName);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            // Bit 512 alone, or a new view model, updates only the overlay that sits over the
            // patient selection.
            this.fReqConsultRadioDisabler.setVisibility(radioDisablerVisibility);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            // The title and spinner always share one visibility, so the relationship label never
            // shows without its selector.
            this.fReqConsultRelationTitle.setVisibility(relationVisibility);
            this.fReqConsultRelationship.setVisibility(relationVisibility);
        }
    }
}
