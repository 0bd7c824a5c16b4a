/*
 * Binds an EditProfileViewModelPatient to a contact form. The patient's first and last name,
 * birthday and gender drive the text fields, their error layouts and a radio group, and
 * showRelationType decides whether the relation row is shown. The four patient fields are observed
 * through updateRegistration slots 0 to 3. A change notification reaches onFieldChange, which sets
 * the matching dirty bit so the runtime schedules executeBindings. executeBindings takes a
 * snapshot of the flags, clears them, re-reads only the values whose masks match and pushes those
 * values to the views through Converters.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talmelor.R;
import com.talmelor.base.core.binding.Converters;

public class FragmentWriteContactsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // These two views carry no expressions, so they are found by id and placed in slots 9 and
        // 10. Slots 0 to 8 are taken by the root and the tagged views.
        viewIndexes.put(R.id.a_add_dependent_rdo, 9);
        viewIndexes.put(R.id.f_write_contacts_spinner_relation, 10);
    }
    // views
    public final android.widget.TextView aAddDependentRdo;
    public final android.widget.EditText fWriteContactsEditTextBirthday;
    public final android.support.design.widget.TextInputLayout fWriteContactsInputLayoutBirthday;
    public final android.widget.Spinner fWriteContactsSpinnerRelation;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.design.widget.TextInputLayout firstNameLayout;
    private final android.widget.EditText firstNameEdit;
    private final android.support.design.widget.TextInputLayout lastNameLayout;
    private final android.widget.EditText lastNameEdit;
    private final android.widget.RadioGroup genderGroup;
    private final android.widget.LinearLayout relationLayout;
    // variables
    private com.talmelor.core.viewmodel.EditProfileViewModelPatient viewModel;
    /**
     * Starts with every bit set, so a rebind is reported as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentWriteContactsBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves the observable slots that updateRegistration uses: 0 for last name, 1 for
        // first name, 2 for gender and 3 for birthday.
        super(bindingComponent, root, 4);
        // Eleven slots: the root at 0, the tagged views at 1 to 8 and the id-only views at 9 and
        // 10. The casts below must match this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIndexes);
        this.aAddDependentRdo = (android.widget.TextView) bindings[9];
        this.fWriteContactsEditTextBirthday = (android.widget.EditText) bindings[6];
        this.fWriteContactsEditTextBirthday.setTag(null);
        this.fWriteContactsInputLayoutBirthday = (android.support.design.widget.TextInputLayout) bindings[5];
        this.fWriteContactsInputLayoutBirthday.setTag(null);
        this.fWriteContactsSpinnerRelation = (android.widget.Spinner) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.firstNameLayout.setTag(null);
        this.firstNameEdit = (android.widget.EditText) bindings[2];
        this.firstNameEdit.setTag(null);
        this.lastNameLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.lastNameLayout.setTag(null);
        this.lastNameEdit = (android.widget.EditText) bindings[4];
        this.lastNameEdit.setTag(null);
        this.genderGroup = (android.widget.RadioGroup) bindings[7];
        this.genderGroup.setTag(null);
        this.relationLayout = (android.widget.LinearLayout) bindings[8];
        this.relationLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads and rebinds every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 26 : // viewModel
                    // Only id 26 is handled. Any other id returns false.
                    setViewModel((com.talmelor.core.viewmodel.EditProfileViewModelPatient) variable);
                    break;
                default :
                    variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.EditProfileViewModelPatient ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. Together with 0x20 it forms the 0x30 mask, which gates
            // the validator, the error layouts and the relation row.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.EditProfileViewModelPatient getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with the slots used in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLastNameChanged(fieldId );
            case 1 :
                return onFirstNameChanged(fieldId );
            case 2 :
                return onGenderChanged(fieldId );
            case 3 :
                return onBirthdayChanged(fieldId );
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onLastNameChanged(int fieldId) {
        // Any other fieldId returns false and sets no bit, so a notification that names one
        // specific property does not trigger a rebind here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is the last-name bit, which the 0x31 mask reads.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is the first-name bit, which the 0x32 mask reads.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGenderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 is the gender bit, which the 0x34 mask reads.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBirthdayChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 is the birthday bit, which the 0x38 mask reads.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that arrives during the
        // pass then sets fresh bits in mDirtyFlags for the next pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmelor.base.core.binding.BindableString patientGender = null;
        int viewModelShowRelationTypeViewGONEViewVISIBLE = 0;
        com.talmelor.core.viewmodel.EditProfileViewModelPatient viewModel = this.viewModel;
        boolean viewModelShowRelationType = false;
        com.talmelor.base.core.binding.BindableStringWithError patientDobToDisplay = null;
        com.talmelor.base.core.binding.BindableErrorField patientValidatorFirstName = null;
        com.talmelor.core.viewmodel.helper.EditProfilePatient patient = null;
        com.talmelor.base.core.binding.BindableStringWithError patientLastName = null;
        com.talmelor.base.core.binding.BindableErrorField patientValidatorDobToDisplay = null;
        com.talmelor.base.core.binding.BindableStringWithError patientFirstName = null;
        com.talmelor.core.viewmodel.helper.EditProfilePatient.PatientValidator patientValidator = null;
        com.talmelor.base.core.binding.BindableErrorField patientValidatorLastName = null;

        // 0x3f covers every input bit; if none is set, nothing is read and no view is touched.
        // Example: after only a first-name notification the flags are 0x2, so only the 0x32 blocks
        // run. They read patient.firstName, re-register slot 1 and call bindError on
        // firstNameEdit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The view model itself changed, or everything was invalidated, so showRelationType is
            // asked again.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showRelationType()
                    viewModelShowRelationType = viewModel.showRelationType();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelShowRelationType) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null view model leaves viewModelShowRelationType false, and that hides the
                // relation row with GONE.
                viewModelShowRelationTypeViewGONEViewVISIBLE = ((viewModelShowRelationType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The patient is read whenever any bit is set, because every field below is reached
            // through it.
            if (viewModel != null) {
                // read viewModel.bindedPatient
                patient = viewModel.getBindedPatient();
            }

            // The validator's error fields are read only when the view model changes or everything
            // is invalidated. This binding does not register them for observation, so a change
            // inside them alone does not rerun this pass.
            if ((dirtyFlags & 0x30L) != 0) {

                if (patient != null) {
                    // read viewModel.bindedPatient.validator
                    patientValidator = patient.validator;
                }


                if (patientValidator != null) {
                    // read viewModel.bindedPatient.validator.dobToDisplay
                    patientValidatorDobToDisplay = patientValidator.dobToDisplay;
                    // read viewModel.bindedPatient.validator.firstName
                    patientValidatorFirstName = patientValidator.firstName;
                    // read viewModel.bindedPatient.validator.lastName
                    patientValidatorLastName = patientValidator.lastName;
                }
            }
            // Re-read on a new view model, on a full refresh or on a first-name notification. A
            // null patient yields null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (patient != null) {
                        // read viewModel.bindedPatient.firstName
                        patientFirstName = patient.firstName;
                    }
                    // Moves the watch in slot 1 to the current first-name object, so a replacement
                    // patient's field is observed instead of the old one. Passing null ends the
                    // watch.
                    updateRegistration(1, patientFirstName);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (patient != null) {
                        // read viewModel.bindedPatient.lastName
                        patientLastName = patient.lastName;
                    }
                    // Works like slot 1, but for the last name in slot 0.
                    updateRegistration(0, patientLastName);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (patient != null) {
                        // read viewModel.bindedPatient.dobToDisplay
                        patientDobToDisplay = patient.dobToDisplay;
                    }
                    // Slot 3 watches the birthday value that feeds the birthday EditText.
                    updateRegistration(3, patientDobToDisplay);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (patient != null) {
                        // read viewModel.bindedPatient.gender
                        patientGender = patient.gender;
                    }
                    // Slot 2 watches gender, which drives the radio group.
                    updateRegistration(2, patientGender);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the birthday value to the birthday EditText whenever the 0x38 mask matches.
            // The value is null when there is no patient.
            Converters.bindError(this.fWriteContactsEditTextBirthday, patientDobToDisplay);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The error layouts and the relation row's visibility share the 0x30 mask, the same
            // mask that guarded the reads of their values.
            Converters.bindErrorField(this.fWriteContactsInputLayoutBirthday, patientValidatorDobToDisplay);
            Converters.bindErrorField(this.firstNameLayout, patientValidatorFirstName);
            Converters.bindErrorField(this.lastNameLayout, patientValidatorLastName);
            this.relationLayout.setVisibility(viewModelShowRelationTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            Converters.bindError(this.firstNameEdit, patientFirstName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            Converters.bindError(this.lastNameEdit, patientLastName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when gender, the view model or a full refresh changed. A null patient
            // passes null to the radio group.
            Converters.bindRadioGroup(this.genderGroup, patientGender);
        }
    }
    public static FragmentWriteContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWriteContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWriteContactsBinding>inflate(inflater, com.talmelor.R.layout.fragment_write_contacts, root, attachToRoot, bindingComponent);
    }
    public static FragmentWriteContactsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWriteContactsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(com.talmelor.R.layout.fragment_write_contacts, null, false), bindingComponent);
    }
    public static FragmentWriteContactsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWriteContactsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a view with no tag, throws.
        if (!"layout/fragment_write_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWriteContactsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bindedPatient.lastName
        flag 1 (0x2L): viewModel.bindedPatient.firstName
        flag 2 (0x4L): viewModel.bindedPatient.gender
        flag 3 (0x8L): viewModel.bindedPatient.dobToDisplay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showRelationType() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showRelationType() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
