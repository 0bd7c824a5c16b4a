/*
 * Connects an edit-profile screen's views to an EditProfileViewModelPatient. The constructor pulls
 * the views out of the inflated tree by slot number. Observables from the view model's bound
 * patient are registered in eight listener slots, and each change sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views: name, birthday, email and phone errors and text, height and
 * weight fields, and the visibility of the contact card and the radio container. With no view
 * model set, both containers end up hidden and every bound value is null.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talmelor.activity.EditProfileActivity;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.core.viewmodel.helper.EditProfilePatient;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.Patient;

public class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings gets null and resolves every view from this
     * single tree.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 16 to 28; those views are located by id rather than by a
     * binding tag, which is why the constructor never clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CardView aEditProfileContactContainer;
    public final RelativeLayout aEditProfileCoordinator;
    public final TextInputEditText aEditProfileEditTextBirthday;
    public final TextInputEditText aEditProfileEditTextEmail;
    public final TextInputEditText aEditProfileEditTextPhone;
    public final TextInputLayout aEditProfileEmailTextlayout;
    public final FrameLayout aEditProfileFrameLogging;
    public final Spinner aEditProfileGenderSpinner;
    public final EditText aEditProfileHeightFeet;
    public final EditText aEditProfileHeightInches;
    public final TextView aEditProfileHeightLabel;
    public final TextInputLayout aEditProfileInputLayoutBirthday;
    public final Button aEditProfileMedicalHistory;
    public final TextInputLayout aEditProfilePhoneTextlayout;
    public final Spinner aEditProfileRelationSpinner;
    public final Button aEditProfileSave;
    public final TextView aEditProfileUnitFeet;
    public final TextView aEditProfileUnitInches;
    public final TextView aEditProfileUnitKg;
    public final EditText aEditProfileWeight;
    public final RadioButton fReqConsultAddDepend;
    public final LinearLayout fReqConsultRadioDisabler;
    public final RadioGroup fReqConsultationPatientRg;
    /**
     * Bits 1 to 128 mark the eight observables in slots 0 to 7 (lastName, firstName, dobToDisplay,
     * email, phone, heightFeet, heightInch, weight), 256 marks a new view model and 1024 a full
     * refresh; executeBindings adds higher bits only to its local copy.
     */
    private long mDirtyFlags;
    /**
     * Views reached only through this class, filled from the fixed slots 4 and 6 to 10 of the
     * bindings array.
     */
    private final AppCompatEditText mboundView10;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextInputLayout mboundView7;
    private final AppCompatEditText mboundView8;
    private final TextInputLayout mboundView9;
    /**
     * Source of every bound value; may be null, in which case executeBindings falls back to null
     * text and hidden containers.
     */
    private EditProfileViewModelPatient mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131755249, 16);
        sViewsWithIds.put(2131755250, 17);
        sViewsWithIds.put(2131755253, 18);
        sViewsWithIds.put(2131755255, 19);
        sViewsWithIds.put(2131755257, 20);
        sViewsWithIds.put(2131755258, 21);
        sViewsWithIds.put(2131755261, 22);
        sViewsWithIds.put(2131755263, 23);
        sViewsWithIds.put(2131755265, 24);
        sViewsWithIds.put(2131755267, 25);
        sViewsWithIds.put(2131755268, 26);
        sViewsWithIds.put(2131755248, 27);
        sViewsWithIds.put(2131755269, 28);
    }

    /**
     * Accepts and discards the activity, and getAction always returns null; executeBindings never
     * reads an action, so variable id 2 has no effect on the views.
     */
    public void setAction(EditProfileActivity editProfileActivity) {
    }

    public EditProfileActivity getAction() {
        return null;
    }

    /**
     * The field is written outside the lock and only the flag update is synchronized; bit 256
     * makes every mask containing 1280 pass, so all patient observables are re-fetched and
     * re-registered from the new model. requestRebind then schedules executeBindings instead of
     * running it here.
     */
    public void setViewModel(EditProfileViewModelPatient viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Id 26 is the same variable id setVariable routes here, so listeners on this binding see
        // the change under that id.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public EditProfileViewModelPatient getViewModel() {
        return this.mViewModel;
    }

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable listener slots, matching the localFieldId values 0 to
        // 7 handled by onFieldChange.
        super(bindingComponent, root, 8);
        // Overwritten immediately by invalidateAll, which assigns 1024 rather than OR-ing into
        // this value.
        this.mDirtyFlags = -1;
        // Fills a 29-entry array in which slot 0 is the root, tagged views land in their tag's
        // slot and id-only views land where sViewsWithIds places them; unknown slots stay null, so
        // each cast below depends on the layout matching these numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.aEditProfileContactContainer = (CardView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free for other use.
        this.aEditProfileContactContainer.setTag(null);
        this.aEditProfileCoordinator = (RelativeLayout) bindings[0];
        this.aEditProfileCoordinator.setTag(null);
        this.aEditProfileEditTextBirthday = (TextInputEditText) bindings[12];
        this.aEditProfileEditTextBirthday.setTag(null);
        this.aEditProfileEditTextEmail = (TextInputEditText) bindings[3];
        this.aEditProfileEditTextEmail.setTag(null);
        this.aEditProfileEditTextPhone = (TextInputEditText) bindings[5];
        this.aEditProfileEditTextPhone.setTag(null);
        this.aEditProfileEmailTextlayout = (TextInputLayout) bindings[18];
        this.aEditProfileFrameLogging = (FrameLayout) bindings[28];
        this.aEditProfileGenderSpinner = (Spinner) bindings[21];
        this.aEditProfileHeightFeet = (EditText) bindings[13];
        this.aEditProfileHeightFeet.setTag(null);
        this.aEditProfileHeightInches = (EditText) bindings[14];
        this.aEditProfileHeightInches.setTag(null);
        this.aEditProfileHeightLabel = (TextView) bindings[22];
        this.aEditProfileInputLayoutBirthday = (TextInputLayout) bindings[11];
        this.aEditProfileInputLayoutBirthday.setTag(null);
        this.aEditProfileMedicalHistory = (Button) bindings[26];
        this.aEditProfilePhoneTextlayout = (TextInputLayout) bindings[19];
        this.aEditProfileRelationSpinner = (Spinner) bindings[20];
        this.aEditProfileSave = (Button) bindings[27];
        this.aEditProfileUnitFeet = (TextView) bindings[23];
        this.aEditProfileUnitInches = (TextView) bindings[24];
        this.aEditProfileUnitKg = (TextView) bindings[25];
        this.aEditProfileWeight = (EditText) bindings[15];
        this.aEditProfileWeight.setTag(null);
        this.fReqConsultAddDepend = (RadioButton) bindings[17];
        this.fReqConsultRadioDisabler = (LinearLayout) bindings[1];
        this.fReqConsultRadioDisabler.setTag(null);
        this.fReqConsultationPatientRg = (RadioGroup) bindings[16];
        this.mboundView10 = (AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root so the library can look it up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 1024 alone; every mask tested in executeBindings contains
     * 1024, so one full pass refreshes all views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        // A full refresh is only scheduled here; no view changes until the binding pass runs.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings has work left.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for the two ids this layout declares; any other id returns false without
     * touching state, and a wrong type under id 26 fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                return true;
            case 26:
                setViewModel((EditProfileViewModelPatient) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot passed to
     * updateRegistration, so slot 0 maps to lastName through slot 7 to weight. Returning true is
     * what schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLastName(fieldId);
            case 1:
                return onChangeFirstName(fieldId);
            case 2:
                return onChangeDobToDisplay(fieldId);
            case 3:
                return onChangeEmail(fieldId);
            case 4:
                return onChangePhoneNumber(fieldId);
            case 5:
                return onChangeHeightFeet(fieldId);
            case 6:
                return onChangeHeightInch(fieldId);
            case 7:
                return onChangeWeight(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1, which data binding uses for a change of the whole observable;
     * other field ids return false and cause no rebind.
     */
    private boolean onChangeLastName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFirstName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 reaches the birthday error binding through mask 1284 (1024 plus 256 plus 4).
     */
    private boolean onChangeDobToDisplay(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEmail(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 drives both the phone text and its label through mask 1296 (1024 plus 256 plus 16).
     */
    private boolean onChangePhoneNumber(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeightFeet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeightInch(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 128 refreshes only the weight field through mask 1408 (1024 plus 256 plus 128).
     */
    private boolean onChangeWeight(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs as two phases: first compute values and re-register observables for the dirty bits,
     * then push values into views under the same masks. Each mask is 1024 plus 256 plus one field
     * bit, so a new view model or a full refresh redoes everything, while a single field change
     * touches one view.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditProfileViewModelPatient viewModel = this.mViewModel;
        BindableErrorField dobToDisplay = null;
        BindableStringWithError emailString = null;
        BindableStringWithError phoneString = null;
        BindableString heightFeetString = null;
        BindableString heightInchString = null;
        BindableString weightString = null;
        BindableErrorField lastName;
        BindableErrorField firstName;
        int contactVisibility;
        boolean isEmailEmpty;
        BindableStringWithError dobToDisplayString;
        int radioDisablerVisibility;
        BindableStringWithError firstNameString;
        boolean isPhoneEmpty;
        BindableStringWithError lastNameString;
        // 1535 is 1024 plus bits 1 to 256, so this block runs when any observable, the view model
        // or a full refresh is pending.
        if ((1535 & dirtyFlags) != 0) {
            // 1280 is 1024 plus 256: the container visibilities and validator error fields depend
            // only on the view model, not on any single observable.
            if ((1280 & dirtyFlags) != 0) {
                boolean disablePatSelec;
                boolean isUserContact;
                if (viewModel != null) {
                    disablePatSelec = viewModel.disablePatSelec;
                    isUserContact = viewModel.showContactDetails();
                } else {
                    isUserContact = false;
                    disablePatSelec = false;
                }
                // The extra bits set here and below go only into the local copy and record which
                // branch was taken; they are never written back to mDirtyFlags.
                if ((1280 & dirtyFlags) != 0) {
                    if (disablePatSelec) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((1280 & dirtyFlags) != 0) {
                    if (isUserContact) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, disablePatSelec true shows
                // the radio container, while a null view model leaves both flags false and hides
                // both containers.
                radioDisablerVisibility = disablePatSelec ? 0 : 8;
                contactVisibility = isUserContact ? 0 : 8;
            } else {
                // These defaults are never applied, because the apply step at mask 1280 is skipped
                // in the same case.
                radioDisablerVisibility = 0;
                contactVisibility = 0;
            }
            EditProfilePatient editProfilePatient;
            if (viewModel != null) {
                editProfilePatient = viewModel.getBindedPatient();
            } else {
                editProfilePatient = null;
            }
            // 1281 adds bit 1. updateRegistration puts lastName in slot 0, replacing whatever that
            // slot watched before; passing null just drops the old listener.
            if ((1281 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    lastNameString = editProfilePatient.lastName;
                } else {
                    lastNameString = null;
                }
                updateRegistration(0, lastNameString);
            } else {
                lastNameString = null;
            }
            if ((1282 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    firstNameString = editProfilePatient.firstName;
                } else {
                    firstNameString = null;
                }
                updateRegistration(1, firstNameString);
            } else {
                firstNameString = null;
            }
            // The validator's error fields are not observables here, so they are re-read only when
            // the view model changes or on a full refresh.
            if ((1280 & dirtyFlags) != 0) {
                EditProfilePatient.PatientValidator validator;
                if (editProfilePatient != null) {
                    validator = editProfilePatient.validator;
                } else {
                    validator = null;
                }
                if (validator != null) {
                    dobToDisplay = validator.dobToDisplay;
                    firstName = validator.firstName;
                    lastName = validator.lastName;
                } else {
                    // dobToDisplay keeps its null initial value in this branch, so all three error
                    // fields are cleared together.
                    lastName = null;
                    firstName = null;
                }
            } else {
                lastName = null;
                firstName = null;
            }
            if ((1284 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    dobToDisplayString = editProfilePatient.dobToDisplay;
                } else {
                    dobToDisplayString = null;
                }
                updateRegistration(2, dobToDisplayString);
            } else {
                dobToDisplayString = null;
            }
            if ((1288 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    emailString = editProfilePatient.email;
                } else {
                    emailString = null;
                }
                updateRegistration(3, emailString);
                // Bit 65536 marks an empty email and bit 32768 a non-empty one; only the latter
                // lets the verification lookup below read the contact info.
                isEmailEmpty = StringUtils.isEmpty(emailString != null ? emailString.get() : null);
                if ((1288 & dirtyFlags) != 0) {
                    if (isEmailEmpty) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
            } else {
                isEmailEmpty = false;
            }
            if ((1296 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    phoneString = editProfilePatient.phoneNumber;
                } else {
                    phoneString = null;
                }
                updateRegistration(4, phoneString);
                // Same scheme for phone: 4096 means empty and 2048 non-empty.
                isPhoneEmpty = StringUtils.isEmpty(phoneString != null ? phoneString.get() : null);
                if ((1296 & dirtyFlags) != 0) {
                    if (isPhoneEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            } else {
                isPhoneEmpty = false;
            }
            // 1312 adds bit 32; the height and weight blocks below leave their locals null when
            // skipped, and their apply steps use the same masks.
            if ((1312 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    heightFeetString = editProfilePatient.heightFeet;
                } else {
                    heightFeetString = null;
                }
                updateRegistration(5, heightFeetString);
            }
            if ((1344 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    heightInchString = editProfilePatient.heightInch;
                } else {
                    heightInchString = null;
                }
                updateRegistration(6, heightInchString);
            }
            if ((1408 & dirtyFlags) != 0) {
                if (editProfilePatient != null) {
                    weightString = editProfilePatient.weight;
                } else {
                    weightString = null;
                }
                updateRegistration(7, weightString);
            }
        } else {
            // Nothing is dirty, so every value gets a default that the apply phase never uses.
            lastName = null;
            firstName = null;
            phoneString = null;
            emailString = null;
            isPhoneEmpty = false;
            contactVisibility = 0;
            dobToDisplayString = null;
            radioDisablerVisibility = 0;
            isEmailEmpty = false;
            lastNameString = null;
            dobToDisplay = null;
            firstNameString = null;
        }
        boolean isEmailVerified;
        boolean isPhoneVerified;
        // 34816 is 32768 plus 2048, so contact info is read only when email or phone was found
        // non-empty in this pass. Example: a non-empty email with an empty phone sets 32768 and
        // 4096, so only isEmailVerified can be read here.
        if ((34816 & dirtyFlags) != 0) {
            Patient self;
            if (viewModel != null) {
                self = viewModel.getSelf();
            } else {
                self = null;
            }
            ContactInfo contactInfo;
            if (self != null) {
                contactInfo = self.getContactInfo();
            } else {
                contactInfo = null;
            }
            // Reads as (bit set and contactInfo non-null) ? isEmailVerified() : false, so a
            // missing patient or contact info counts as unverified.
            isEmailVerified = (32768 & dirtyFlags) != 0 && contactInfo != null ? contactInfo.isEmailVerified() : false;
            isPhoneVerified = (2048 & dirtyFlags) != 0 && contactInfo != null ? contactInfo.isPhoneVerified() : false;
        } else {
            isPhoneVerified = false;
            isEmailVerified = false;
        }
        int phoneLabelVisibility;
        if ((1296 & dirtyFlags) != 0) {
            // An empty phone is treated as verified, overriding the false left by the lookup
            // above.
            if (isPhoneEmpty) {
                isPhoneVerified = true;
            }
            if ((1296 & dirtyFlags) != 0) {
                if (isPhoneVerified) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            phoneLabelVisibility = 8;
        } else {
            phoneLabelVisibility = 0;
        }
        int emailLabelVisibility;
        if ((1288 & dirtyFlags) != 0) {
            // An empty email is likewise treated as verified, whatever the contact info says.
            if (isEmailEmpty) {
                isEmailVerified = true;
            }
            if ((1288 & dirtyFlags) != 0) {
                if (isEmailVerified) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            emailLabelVisibility = 8;
        } else {
            emailLabelVisibility = 0;
        }
        // Apply phase: each view is written only under the same mask that computed its value, so
        // views untouched by this pass keep their state.
        if ((1280 & dirtyFlags) != 0) {
            this.aEditProfileContactContainer.setVisibility(contactVisibility);
            // Error-field bindings come from the validator and are refreshed together with the
            // container visibilities.
            Converters.bindErrorField(this.aEditProfileInputLayoutBirthday, dobToDisplay);
            this.fReqConsultRadioDisabler.setVisibility(radioDisablerVisibility);
            Converters.bindErrorField(this.mboundView7, firstName);
            Converters.bindErrorField(this.mboundView9, lastName);
        }
        if ((1284 & dirtyFlags) != 0) {
            // The birthday text field and its surrounding layout are bound separately: the layout
            // to the validator's error field, the text to the patient's dobToDisplay string.
            Converters.bindError(this.aEditProfileEditTextBirthday, dobToDisplayString);
        }
        if ((1288 & dirtyFlags) != 0) {
            // The adapter leaves the field alone when its text already matches, so a rebind during
            // typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.aEditProfileEditTextEmail, Converters.convertBindableToString(emailString));
            this.mboundView4.setVisibility(emailLabelVisibility);
        }
        if ((1296 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.aEditProfileEditTextPhone, Converters.convertBindableToString(phoneString));
            this.mboundView6.setVisibility(phoneLabelVisibility);
        }
        if ((1312 & dirtyFlags) != 0) {
            Converters.bindEditText(this.aEditProfileHeightFeet, heightFeetString);
        }
        if ((1344 & dirtyFlags) != 0) {
            Converters.bindEditText(this.aEditProfileHeightInches, heightInchString);
        }
        if ((1408 & dirtyFlags) != 0) {
            Converters.bindEditText(this.aEditProfileWeight, weightString);
        }
        if ((1281 & dirtyFlags) != 0) {
            // Slot 10 holds the last-name editor and slot 8 the first-name editor, each bound to
            // its patient string under its own field bit.
            Converters.bindError(this.mboundView10, lastNameString);
        }
        if ((1282 & dirtyFlags) != 0) {
            Converters.bindError(this.mboundView8, firstNameString);
        }
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with this numeric id and returns its binding, so the
        // cast holds only if that layout maps to this class.
        return (ActivityEditProfileBinding) DataBindingUtil.inflate(inflater, 2130968615, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds, so the tag check in bind applies.
        return bind(inflater.inflate(2130968615, null, false), bindingComponent);
    }

    public static ActivityEditProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag proves the view came from the layout this class maps; any other view, including
     * one with a null tag, throws a RuntimeException instead of binding.
     */
    public static ActivityEditProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_edit_profile_0".equals(view.getTag())) {
            return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
