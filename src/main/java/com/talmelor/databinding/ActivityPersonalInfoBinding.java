/*
 * Binds a PersonalInformationViewModelPatient to the personal-info form. The constructor pulls 18
 * views out of the inflated layout. setPersonalInfo or setVariable(14, ...) stores the view model,
 * and executeBindings pushes its values into the views. The long mask mDirtyFlags, shared under
 * the object's lock, records what changed: bits 0x1 to 0x20 for the six observed BindedPatient
 * fields, 0x40 for a new view model and 0x80 for invalidateAll. Each field-change callback sets
 * its bit, and executeBindings consumes the whole mask, refreshing only the views whose mask
 * overlaps it. The static inflate and bind helpers all end in the constructor.
 */
package com.talmelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPersonalInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each key number to a slot in the bindings array, filling slots 14 to 17; those four
     * views are never written in executeBindings and keep their tags in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131755330, 14);
        sViewsWithIds.put(2131755333, 15);
        sViewsWithIds.put(2131755334, 16);
        sViewsWithIds.put(2131755335, 17);
    }
    // views
    @NonNull
    public final android.widget.Button aPersonalInfoButtonConfirm;
    @NonNull
    public final android.widget.CheckBox aPersonalInfoCheckboxTermsConditions;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout aPersonalInfoCoordinatorlayout;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText aPersonalInfoEditTextBirthday;
    @NonNull
    public final android.support.design.widget.TextInputLayout aPersonalInfoInputLayoutBirthday;
    @NonNull
    public final android.widget.LinearLayout aPersonalInfoLinearLayoutCorpDetails;
    @NonNull
    public final android.widget.Switch aPersonalInfoSwitchHasAccount;
    @NonNull
    public final android.widget.TextView aPersonalInfoTextCorporatePlanStatus;
    @NonNull
    public final android.support.design.widget.TextInputLayout aPersonalInfoTextLayoutCorpEmail;
    @NonNull
    public final android.widget.TextView aPersonalInfoTextTermsConditions;
    @NonNull
    public final android.widget.TextView aPersonalInfoTextTermsConditionsError;
    @NonNull
    private final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText editTextAccountEmail;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText editTextEmployeeId;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText editTextFirstName;
    @NonNull
    private final android.support.design.widget.TextInputLayout inputLayoutLastName;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText editTextLastName;
    @NonNull
    private final android.widget.RadioGroup radioGroupGender;
    // variables
    @Nullable
    private com.talmelor.core.viewmodel.PersonalInformationViewModelPatient personalInfo;
    // listeners
    private com.talmelor.databinding.ActivityPersonalInfoBinding$OnClickListenerImpl onClickListener;

    /**
     * Starts at -1, with all bits set, so the object counts as pending even before invalidateAll
     * runs. After construction every read and write of it happens inside synchronized(this), and
     * the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * bind checks the root's tag before reaching here, so root is expected to be this layout's
     * root view.
     */
    public ActivityPersonalInfoBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots this binding watches, matching the registration
        // slots 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the layout's views into an 18-slot array, so each index read below must match
        // the position that view takes in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.aPersonalInfoButtonConfirm = (android.widget.Button) bindings[13];
        // Views taken from slots 0 to 13 have their tag cleared after lookup, while the slot 14 to
        // 17 views are left as they are.
        this.aPersonalInfoButtonConfirm.setTag(null);
        this.aPersonalInfoCheckboxTermsConditions = (android.widget.CheckBox) bindings[16];
        this.aPersonalInfoCoordinatorlayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.aPersonalInfoCoordinatorlayout.setTag(null);
        this.aPersonalInfoEditTextBirthday = (android.support.v7.widget.AppCompatEditText) bindings[6];
        this.aPersonalInfoEditTextBirthday.setTag(null);
        this.aPersonalInfoInputLayoutBirthday = (android.support.design.widget.TextInputLayout) bindings[5];
        this.aPersonalInfoInputLayoutBirthday.setTag(null);
        this.aPersonalInfoLinearLayoutCorpDetails = (android.widget.LinearLayout) bindings[9];
        this.aPersonalInfoLinearLayoutCorpDetails.setTag(null);
        this.aPersonalInfoSwitchHasAccount = (android.widget.Switch) bindings[8];
        this.aPersonalInfoSwitchHasAccount.setTag(null);
        this.aPersonalInfoTextCorporatePlanStatus = (android.widget.TextView) bindings[14];
        this.aPersonalInfoTextLayoutCorpEmail = (android.support.design.widget.TextInputLayout) bindings[10];
        this.aPersonalInfoTextLayoutCorpEmail.setTag(null);
        this.aPersonalInfoTextTermsConditions = (android.widget.TextView) bindings[17];
        this.aPersonalInfoTextTermsConditionsError = (android.widget.TextView) bindings[15];
        this.inputLayoutFirstName = (android.support.design.widget.TextInputLayout) bindings[1];
        this.inputLayoutFirstName.setTag(null);
        this.editTextAccountEmail = (android.support.v7.widget.AppCompatEditText) bindings[11];
        this.editTextAccountEmail.setTag(null);
        this.editTextEmployeeId = (android.support.v7.widget.AppCompatEditText) bindings[12];
        this.editTextEmployeeId.setTag(null);
        this.editTextFirstName = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.editTextFirstName.setTag(null);
        this.inputLayoutLastName = (android.support.design.widget.TextInputLayout) bindings[3];
        this.inputLayoutLastName.setTag(null);
        this.editTextLastName = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.editTextLastName.setTag(null);
        this.radioGroupGender = (android.widget.RadioGroup) bindings[7];
        this.radioGroupGender.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even with no view model set.
        // With a null model, the corp details start GONE and both the switch and the account email
        // start enabled.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80 instead of ORing it in. Every mask tested in executeBindings
     * includes 0x80, so the next pass rebinds everything and no finer pending bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is the case from construction until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 14 is recognised. A value of the wrong type fails the cast with ClassCastException,
     * and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // binding id of personalInfo
            case 14 :
                setPersonalInfo((com.talmelor.core.viewmodel.PersonalInformationViewModelPatient) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Null is allowed: the next pass then clears the confirm button's listener, hides the corp
     * details and hands null to every patient-field converter.
     */
    public void setPersonalInfo(@Nullable com.talmelor.core.viewmodel.PersonalInformationViewModelPatient personalInfo) {
        this.personalInfo = personalInfo;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes all
            // views and re-registers all six observed fields.
            mDirtyFlags |= 0x40L;
        }
        // Reports the change under id 14, the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.talmelor.core.viewmodel.PersonalInformationViewModelPatient getPersonalInfo() {
        return personalInfo;
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: 0 email, 1 first name, 2 last
     * name, 3 employee id, 4 gender, 5 date of birth. A true result lets the base class schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountEmailChanged(fieldId);
            case 1 :
                return onFirstNameChanged(fieldId);
            case 2 :
                return onLastNameChanged(fieldId);
            case 3 :
                return onEmployeeIdChanged(fieldId);
            case 4 :
                return onGenderChanged(fieldId);
            case 5 :
                return onDobChanged(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; a change reported for any single named property
     * returns false and leaves the mask untouched. The five handlers below follow the same pattern
     * with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onAccountEmailChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstNameChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLastNameChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmployeeIdChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGenderChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDobChanged(int fieldId) {
        switch (fieldId) {
            case com.talmelor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads from the view model only the values whose bits are set, then writes views under the
     * same masks. Example: a first-name change leaves dirtyFlags at 0x2. The 0xc0 tests fail, so
     * the listener, switch and error layouts are skipped. The 0xc2 test matches, so firstName is
     * reread, re-registered in slot 1 and passed to bindError for editTextFirstName.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean personalInfoIsAlreadyCorpCustomer1 = false;
        com.talmelor.core.viewmodel.PersonalInformationViewModelPatient personalInfo = this.personalInfo;
        int personalInfoIsAlreadyCorpCustomerViewGone = 0;
        boolean personalInfoIsAlreadyCorpCustomerSwitchHasAccount = false;
        com.talmelor.base.core.binding.BindableStringWithError personalInfoBindedPatientAccountEmailId = null;
        com.talmelor.base.core.binding.BindableStringWithError personalInfoBindedPatientFirstName = null;
        com.talmelor.base.core.binding.BindableStringWithError personalInfoBindedPatientLastName = null;
        com.talmelor.base.core.binding.BindableStringWithError personalInfoBindedPatientDobToDisplay = null;
        com.talmelor.base.core.binding.BindableErrorField personalInfoBindedPatientValidatorAccountEmailId = null;
        com.talmelor.base.core.binding.BindableErrorField personalInfoBindedPatientValidatorDobToDisplay = null;
        com.talmelor.base.core.binding.BindableErrorField personalInfoBindedPatientValidatorFirstName = null;
        com.talmelor.databinding.ActivityPersonalInfoBinding$OnClickListenerImpl personalInfoConfirmActionAndroidViewViewOnClickListener = null;
        com.talmelor.base.core.binding.BindableErrorField personalInfoBindedPatientValidatorLastName = null;
        com.talmelor.base.core.binding.BindableString personalInfoBindedPatientEmployeeId = null;
        com.talmelor.base.core.binding.BindableString personalInfoBindedPatientGender = null;
        com.talmelor.core.viewmodel.helper.BindedPatient.PatientValidator personalInfoBindedPatientValidator = null;
        com.talmelor.core.viewmodel.helper.BindedPatient personalInfoBindedPatient = null;

        // 0xff covers bits 0x1 to 0x80, so any field change, a new view model or invalidateAll
        // passes this check.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model these reads are skipped, so isAlreadyCorpCustomer
                    // stays false and the listener stays null. A single OnClickListenerImpl is
                    // created on first use and re-pointed at each new model.
                    if(personalInfo != null) {
                        // read personalInfo.isAlreadyCorpCustomer
                        personalInfoIsAlreadyCorpCustomerSwitchHasAccount = personalInfo.isAlreadyCorpCustomer;
                        // read personalInfo::confirmAction
                        personalInfoConfirmActionAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new com.talmelor.databinding.ActivityPersonalInfoBinding$OnClickListenerImpl()) : onClickListener).setValue(personalInfo));
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(personalInfoIsAlreadyCorpCustomerSwitchHasAccount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !personalInfo.isAlreadyCorpCustomer
                    personalInfoIsAlreadyCorpCustomer1 = !personalInfoIsAlreadyCorpCustomerSwitchHasAccount;
                    // Example: true gives VISIBLE corp details, a checked but disabled switch and
                    // a disabled account email; false gives GONE details, an unchecked switch, and
                    // both enabled.
                    personalInfoIsAlreadyCorpCustomerViewGone = (personalInfoIsAlreadyCorpCustomerSwitchHasAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


                // read personalInfo.bindedPatient
                personalInfoBindedPatient = (personalInfo != null) ? personalInfo.bindedPatient : null;

                // 0xc1 is 0x80 | 0x40 | 0x1, so the email is reread on its own change, on a new
                // view model or on invalidateAll. Each later field uses its own bit the same way.
                if((dirtyFlags & 0xc1L) != 0) {

                        // read personalInfo.bindedPatient.accountEmailId
                        personalInfoBindedPatientAccountEmailId = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.accountEmailId : null;
                        // Slot 0 here matches case 0 in onFieldChange, which sets bit 0x1, so slot
                        // numbers and bits must stay aligned.
                        updateRegistration(0, personalInfoBindedPatientAccountEmailId);
                }
                if((dirtyFlags & 0xc2L) != 0) {

                        // read personalInfo.bindedPatient.firstName
                        personalInfoBindedPatientFirstName = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.firstName : null;
                        updateRegistration(1, personalInfoBindedPatientFirstName);
                }
                if((dirtyFlags & 0xc4L) != 0) {

                        // read personalInfo.bindedPatient.lastName
                        personalInfoBindedPatientLastName = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.lastName : null;
                        updateRegistration(2, personalInfoBindedPatientLastName);
                }


                // read personalInfo.bindedPatient.validator
                personalInfoBindedPatientValidator = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.validator : null;

                // The validator error fields are read only on bit 0x40 or 0x80. They are never
                // registered with this binding, so their own changes set no bit here.
                if((dirtyFlags & 0xc0L) != 0) {

                    // A null view model or a null bindedPatient leaves all four error fields null
                    // for the converters.
                    if(personalInfoBindedPatientValidator != null) {
                        // read personalInfo.bindedPatient.validator.accountEmailId
                        personalInfoBindedPatientValidatorAccountEmailId = personalInfoBindedPatientValidator.accountEmailId;
                        // read personalInfo.bindedPatient.validator.dobToDisplay
                        personalInfoBindedPatientValidatorDobToDisplay = personalInfoBindedPatientValidator.dobToDisplay;
                        // read personalInfo.bindedPatient.validator.firstName
                        personalInfoBindedPatientValidatorFirstName = personalInfoBindedPatientValidator.firstName;
                        // read personalInfo.bindedPatient.validator.lastName
                        personalInfoBindedPatientValidatorLastName = personalInfoBindedPatientValidator.lastName;
                    }
                }

                if((dirtyFlags & 0xc8L) != 0) {

                        // read personalInfo.bindedPatient.employeeId
                        personalInfoBindedPatientEmployeeId = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.employeeId : null;
                        updateRegistration(3, personalInfoBindedPatientEmployeeId);
                }
                if((dirtyFlags & 0xd0L) != 0) {

                        // read personalInfo.bindedPatient.gender
                        personalInfoBindedPatientGender = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.gender : null;
                        updateRegistration(4, personalInfoBindedPatientGender);
                }
                // Date of birth uses bit 0x20, which gives the mask 0xe0, that is 0x80 | 0x40 |
                // 0x20.
                if((dirtyFlags & 0xe0L) != 0) {

                        // read personalInfo.bindedPatient.dobToDisplay
                        personalInfoBindedPatientDobToDisplay = (personalInfoBindedPatient != null) ? personalInfoBindedPatient.dobToDisplay : null;
                        updateRegistration(5, personalInfoBindedPatientDobToDisplay);
                }
        }

        // The listener, switch state, corp-details visibility and the four error layouts depend
        // only on the view model itself, so they are written only for bit 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener, which comes from a null view model, removes any click handler set
            // earlier.
            this.aPersonalInfoButtonConfirm.setOnClickListener(personalInfoConfirmActionAndroidViewViewOnClickListener);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.aPersonalInfoInputLayoutBirthday, personalInfoBindedPatientValidatorDobToDisplay);
            this.aPersonalInfoLinearLayoutCorpDetails.setVisibility(personalInfoIsAlreadyCorpCustomerViewGone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aPersonalInfoSwitchHasAccount, personalInfoIsAlreadyCorpCustomerSwitchHasAccount);
            this.aPersonalInfoSwitchHasAccount.setEnabled(personalInfoIsAlreadyCorpCustomer1);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.aPersonalInfoTextLayoutCorpEmail, personalInfoBindedPatientValidatorAccountEmailId);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.inputLayoutFirstName, personalInfoBindedPatientValidatorFirstName);
            this.editTextAccountEmail.setEnabled(personalInfoIsAlreadyCorpCustomer1);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.inputLayoutLastName, personalInfoBindedPatientValidatorLastName);
        }
        // Each observed field is written under the same mask that was used to read it, so a
        // converter is never handed the null default left by a skipped read.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.aPersonalInfoEditTextBirthday, personalInfoBindedPatientDobToDisplay);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.editTextAccountEmail, personalInfoBindedPatientAccountEmailId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.talmelor.base.core.binding.Converters.bindEditText(this.editTextEmployeeId, personalInfoBindedPatientEmployeeId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.editTextFirstName, personalInfoBindedPatientFirstName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.talmelor.base.core.binding.Converters.bindError(this.editTextLastName, personalInfoBindedPatientLastName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.talmelor.base.core.binding.Converters.bindRadioGroup(this.radioGroupGender, personalInfoBindedPatientGender);
        }
    }

    /**
     * Passes the default DataBindingComponent.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, 2130968627, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968627, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be this layout's root. A different tag, or a null one since equals then returns
     * false, throws a RuntimeException that quotes the tag.
     */
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personalInfo.bindedPatient.accountEmailId
        flag 1 (0x2L): personalInfo.bindedPatient.firstName
        flag 2 (0x4L): personalInfo.bindedPatient.lastName
        flag 3 (0x8L): personalInfo.bindedPatient.employeeId
        flag 4 (0x10L): personalInfo.bindedPatient.gender
        flag 5 (0x20L): personalInfo.bindedPatient.dobToDisplay
        flag 6 (0x40L): personalInfo
        flag 7 (0x80L): null
        flag 8 (0x100L): !personalInfo.isAlreadyCorpCustomer
        flag 9 (0x200L): personalInfo.isAlreadyCorpCustomer
    flag mapping end*/
}
