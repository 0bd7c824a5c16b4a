/*
 * Binds an add-dependant form layout to an AddDependentViewModelPatient. The constructor finds the
 * views, and setDependentInfo and four observable-change handlers set bits in dirtyFlags.
 * executeBindings later reads those bits and pushes only the affected patient fields, validator
 * errors and the confirm click handler into the views. Bits 0x1, 0x2, 0x4 and 0x8 track the last
 * name, gender, first name and date-of-birth observables, 0x10 a new view model and 0x20 a full
 * invalidation. The static inflate and bind methods create instances.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;

public class ActivityAddDependantBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 12 of the bindings array built by mapBindings; slots 0 to 8 hold
     * the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.aAddDependentRdo, 9);
        sViewsWithIds.put(R.id.fAddDependantSpinnerRelationLabel, 10);
        sViewsWithIds.put(R.id.fAddDependantSpinnerRelation, 11);
        sViewsWithIds.put(R.id.aAddDependantFrameLogging, 12);
    }
    // views
    public final CoordinatorLayout aAddDependantCoordinatorlayout;
    public final FrameLayout aAddDependantFrameLogging;
    public final TextView aAddDependentRdo;
    public final Button aPersonalInfoButtonConfirm;
    public final AppCompatEditText aPersonalInfoEditTextBirthday;
    public final TextInputLayout aPersonalInfoInputLayoutBirthday;
    public final Spinner fAddDependantSpinnerRelation;
    public final TextView fAddDependantSpinnerRelationLabel;
    private final TextInputLayout firstNameInputLayout;
    private final AppCompatEditText firstNameEditText;
    private final TextInputLayout lastNameInputLayout;
    private final AppCompatEditText lastNameEditText;
    private final RadioGroup genderRadioGroup;
    // variables
    private AddDependentViewModelPatient dependentInfo;
    // listeners
    private ActivityAddDependantBinding$OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;
    public ActivityAddDependantBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects 13 views at indices 0 to 12; each cast below must match the layout's view type
        // at that index, or it fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.aAddDependantCoordinatorlayout = (CoordinatorLayout) bindings[0];
        this.aAddDependantCoordinatorlayout.setTag(null);
        this.aAddDependantFrameLogging = (FrameLayout) bindings[12];
        this.aAddDependentRdo = (TextView) bindings[9];
        this.aPersonalInfoButtonConfirm = (Button) bindings[8];
        this.aPersonalInfoButtonConfirm.setTag(null);
        this.aPersonalInfoEditTextBirthday = (AppCompatEditText) bindings[6];
        this.aPersonalInfoEditTextBirthday.setTag(null);
        this.aPersonalInfoInputLayoutBirthday = (TextInputLayout) bindings[5];
        this.aPersonalInfoInputLayoutBirthday.setTag(null);
        this.fAddDependantSpinnerRelation = (Spinner) bindings[11];
        this.fAddDependantSpinnerRelationLabel = (TextView) bindings[10];
        this.firstNameInputLayout = (TextInputLayout) bindings[1];
        this.firstNameInputLayout.setTag(null);
        this.firstNameEditText = (AppCompatEditText) bindings[2];
        this.firstNameEditText.setTag(null);
        this.lastNameInputLayout = (TextInputLayout) bindings[3];
        this.lastNameInputLayout.setTag(null);
        this.lastNameEditText = (AppCompatEditText) bindings[4];
        this.lastNameEditText.setTag(null);
        this.genderRadioGroup = (RadioGroup) bindings[7];
        this.genderRadioGroup.setTag(null);
        // Attaches this binding to the root view, then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x20 alone is enough, because every mask in
                // executeBindings contains it, e.g. 0x20 & 0x31 is nonzero, so every view is
                // rebound.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 8 is the only one this layout accepts; any other id returns false and
            // changes nothing.
            case 8 :
                setDependentInfo((com.talmelor.core.viewmodel.AddDependentViewModelPatient) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDependentInfo(AddDependentViewModelPatient dependentInfo) {
        this.dependentInfo = dependentInfo;
        synchronized(this) {
            // Bit 0x10 is inside every mask in executeBindings, since all of them include 0x30, so
            // a new model rebinds all fields, error binders and the click listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        // Observers of property 8 are notified first, then a rebind is queued for the new model.
        super.requestRebind();
    }

    public AddDependentViewModelPatient getDependentInfo() {
        return dependentInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in executeBindings: 0 last name, 1 gender,
        // 2 first name, 3 date of birth; unknown slots return false.
        switch (localFieldId) {

            case 0 :
                return onLastNameChange(fieldId);
            case 1 :
                return onGenderChange(fieldId);
            case 2 :
                return onFirstNameChange(fieldId);
            case 3 :
                return onDobChange(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false and
     * leaves the flags alone. The other three handlers follow the same pattern with bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onLastNameChange(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onGenderChange(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onFirstNameChange(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onDobChange(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talmelor.base.core.binding.BindableStringWithError lastNameField = null;
        com.talmelor.base.core.binding.BindableErrorField lastNameErrorBinder = null;
        com.talmelor.core.viewmodel.helper.BindedPatient.PatientValidator patientValidator = null;
        com.talmelor.base.core.binding.BindableStringWithError firstNameField = null;
        com.talmelor.core.viewmodel.helper.BindedPatient bindedPatient = null;
        com.talmelor.base.core.binding.BindableStringWithError dobField = null;
        com.talmelor.base.core.binding.BindableErrorField firstNameErrorBinder = null;
        com.talmelor.base.core.binding.BindableString gender = null;
        com.talmelor.base.core.binding.BindableErrorField dobToDisplayErrorBinder = null;
        com.talmelor.core.viewmodel.AddDependentViewModelPatient dependentInfo = this.dependentInfo;
        ActivityAddDependantBinding$OnClickListenerImpl OnClickListenerImpl = null;

        // 0x3f covers all six bits. With a null dependentInfo every local stays null, so each
        // converter below receives null and the confirm button gets a null listener.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (dependentInfo != null) {
                    // read dependentInfo.bindedPatient
                    bindedPatient = dependentInfo.bindedPatient;
                }

            // Example: only the last name observable fired, so dirtyFlags is 0x1; 0x1 & 0x31 is
            // nonzero and this branch runs, but 0x1 & 0x30 is zero, so the validator and listener
            // branches are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (bindedPatient != null) {
                    // read dependentInfo.bindedPatient.lastName
                    lastNameField = bindedPatient.lastName;
                }
                // Puts the current last name observable in slot 0, in place of whatever that slot
                // watched before, so its later changes come back as onFieldChange with slot 0.
                updateRegistration(0, lastNameField);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (bindedPatient != null) {
                    // read dependentInfo.bindedPatient.gender
                    gender = bindedPatient.gender;
                }
                updateRegistration(1, gender);
            }
            // The validator and its three error binders are never registered, so they are reread
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (bindedPatient != null) {
                    // read dependentInfo.bindedPatient.validator
                    patientValidator = bindedPatient.validator;
                }

                    if (patientValidator != null) {
                        // read dependentInfo.bindedPatient.validator.lastName
                        lastNameErrorBinder = patientValidator.lastName;
                        // read dependentInfo.bindedPatient.validator.firstName
                        firstNameErrorBinder = patientValidator.firstName;
                        // read dependentInfo.bindedPatient.validator.dobToDisplay
                        dobToDisplayErrorBinder = patientValidator.dobToDisplay;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (bindedPatient != null) {
                    // read dependentInfo.bindedPatient.firstName
                    firstNameField = bindedPatient.firstName;
                }
                updateRegistration(2, firstNameField);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (bindedPatient != null) {
                    // read dependentInfo.bindedPatient.dobToDisplay
                    dobField = bindedPatient.dobToDisplay;
                }
                updateRegistration(3, dobField);
            }

                // One listener instance is kept across passes and just pointed at the current
                // model; when dependentInfo is null, OnClickListenerImpl stays null.
                if ((dirtyFlags & 0x30L) != 0 && dependentInfo != null) {
                    // read dependentInfo::save
                    if (clickListener == null) {
                        clickListener = new ActivityAddDependantBinding$OnClickListenerImpl();
                    }
                    OnClickListenerImpl = clickListener.setValue(dependentInfo);
                }
        }
        // A null listener here clears the confirm button's click handler, so a click has no model
        // to call.
        if ((dirtyFlags & 0x30L) != 0) {
            this.aPersonalInfoButtonConfirm.setOnClickListener(OnClickListenerImpl);
            Converters.bindErrorField(this.aPersonalInfoInputLayoutBirthday, dobToDisplayErrorBinder);
            Converters.bindErrorField(this.firstNameInputLayout, firstNameErrorBinder);
            Converters.bindErrorField(this.lastNameInputLayout, lastNameErrorBinder);
        }
        // Each update below runs only for the bits in its mask, e.g. a gender change (0x2) reaches
        // only bindRadioGroup.
        if ((dirtyFlags & 0x38L) != 0) {
            Converters.bindError(this.aPersonalInfoEditTextBirthday, dobField);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            Converters.bindError(this.firstNameEditText, firstNameField);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            Converters.bindError(this.lastNameEditText, lastNameField);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            Converters.bindRadioGroup(this.genderRadioGroup, gender);
        }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static ActivityAddDependantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDependantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, attaching the result to
        // root only when attachToRoot is true.
        return (ActivityAddDependantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talmelor.R.layout.activity_add_dependant, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddDependantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDependantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.talmelor.R.layout.activity_add_dependant, null, false), bindingComponent);
    }
    public static ActivityAddDependantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDependantBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException that shows the actual tag.
        if (!"layout/activity_add_dependant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDependantBinding(bindingComponent, view);
    }
}
