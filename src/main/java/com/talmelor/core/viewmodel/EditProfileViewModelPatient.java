/*
 * Backs the patient profile edit screen. It keeps a working copy of a patient in self and binds
 * that copy to an EditProfilePatient for the form. It takes relation type and gender from two
 * spinners, and it sends profile updates and one-time-code requests through UserRepository.
 * afterRegister must run first: it subscribes to the local event bus and loads the initial copy of
 * the application's patient, and setPatient later switches to other patients, reusing patientCache
 * per id. Each network call is observed on the main thread and joins the composite subscription.
 * The static methods take the view model as an argument and apply results to self, the cache, the
 * application's patient and the activity's views.
 */
package com.talmelor.core.viewmodel;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;

import com.talmelor.R;
import com.talmelor.activity.EditProfileActivity;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityRelationType;
import com.talmelor.base.core.validator.StaticValidators.EmailValidator;
import com.talmelor.base.core.validator.StaticValidators.PhoneNumberValidator;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.core.viewmodel.helper.EditProfilePatient;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Gender;
import com.talmelor.model.Patient;
import com.talmelor.model.RelationshipType;
import com.talmelor.repository.UserRepository;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.EditProfileDetailErrorHandler;
import unnamed.EditProfileErrorHandler;
import unnamed.EditProfileEventMapper;
import unnamed.EditProfileNextHandler;
import unnamed.EditProfilePatientNextHandler;
import unnamed.EditProfileSecondErrorHandler;
import unnamed.EditProfileSecondTextNextHandler;
import unnamed.EditProfileTextNextHandler;
import unnamed.EditProfileThirdErrorHandler;
import unnamed.EditProfileTwoTextNextHandler;

public class EditProfileViewModelPatient extends AbstractPatientActivityViewModel<EditProfileActivity> implements AdapterView.OnItemSelectedListener {
    @Inject
    CustomObjectMapper objectMapper;
    @Inject
    UserRepository userRepository;


    /**
     * Keyed by patient id. On first sight it stores the copy put into self, not the caller's
     * object; later setPatient calls for that id reuse the stored object as self.
     */
    HashMap<Long, Patient> patientCache = new HashMap<>();
    /**
     * Set by setPatient from self's contact info. Both flags are false when the patient has no
     * contact info.
     */
    public boolean isPhoneVerified;
    public boolean isEmailVerified;
    /**
     * Type tags sent with sendOtp and showOtpDialog. onOtpVerified compares against them to choose
     * whether the email or the phone is written.
     */
    public final static String  TYPE_PHONE="PHONE";
    public final static String  TYPE_EMAIL="EMAIL";

    public ObservableField<String> countryNumberCode = new ObservableField<>();
    private PhoneNumberUtil phoneUtil = PhoneNumberUtil
            .getInstance();

    /**
     * Working copy of the patient being edited. afterRegister and setPatient fill it with a JSON
     * round-trip copy or a cached copy, so form edits do not write into the caller's object
     * directly.
     */
    private Patient self;
    private ColorFilter colorFilter;


    public Patient getSelf() {
        return self;
    }


    public void setSelf(Patient patient) {
        self = patient;
    }


    /**
     * Set only in onItemSelected, and saveDetails copies them into the outgoing patient. Both stay
     * null until a spinner reports a selection.
     */
    private RelationshipType relationType;
    private Gender gender;

    /**
     * Snapshot of the application's family map values, taken in afterRegister. Later changes to
     * the map do not appear in this list.
     */
    public List<Patient> family;

    public EditProfilePatient bindedPatient = new EditProfilePatient();
    public boolean disablePatSelec;

    public EditProfilePatient getBindedPatient() {
        return bindedPatient;
    }

    @Inject
    public EditProfileViewModelPatient() {
    }

    /**
     * True unless self's relationship type is SELF. self and its relationship type must be
     * non-null, because equals is called on that type.
     */
    public boolean showRelationType() {
        return !(self.getRelationshipType().equals(RelationshipType.SELF));
    }


    @Override
    public void afterRegister() {
        super.afterRegister();

        // Events that pass EditProfileEventMapper's filter are handled on the main thread by a
        // handler built from this view model.
        getCompositeSubscription()
                .add(getLocalPublishBus()
                        .filter(EditProfileEventMapper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(EditProfileNextHandler.create(this))
                                .build())
                );
        // Runs only when the application has a current patient. It takes the family list and a
        // JSON round-trip copy of that patient, so editing the form does not change the
        // application's object.
        try {
            if (getActivity().getPatientApplication().getSelf() != null) {
                family = new ArrayList<Patient>(getApplication().getFamily().values());
                self = objectMapper.readValue(objectMapper.writeValueAsString(activity.get().getPatientApplication().getSelf()), Patient.class);
                bindedPatient.setPatient(self);
            }
        } catch (IOException e) {
            // A failed copy is only logged. self keeps its earlier value, which is null on first
            // registration.
            e.printStackTrace();
        }

    }


    /**
     * Switches the form to another patient; a null patient is ignored. The first time an id is
     * seen, a JSON copy is cached; later calls reuse the cached object, so edits made to it
     * persist across switches. The bound patient's contact info is then replaced with the
     * argument's, and a null email or phone becomes an empty string in the form.
     */
    public void setPatient(Patient patient) {
        if (patient != null) {
            try {
                // Example: calling setPatient twice with a patient of id 7. The first call stores
                // copy c under 7. The second sets self to c again even if the argument changed
                // meanwhile; only contact info is refreshed from it below.
                if (patientCache.get(patient.getId()) == null) {
                    self = objectMapper.readValue(objectMapper.writeValueAsString(patient), Patient.class);
                    patientCache.put(patient.getId(), self);
                } else {
                    self = patientCache.get(patient.getId());
                }

                bindedPatient.setPatient(self);

                bindedPatient.getPatient().setContactInfo(patient.getContactInfo());
                if (bindedPatient.getPatient().getContactInfo() == null) {
                    bindedPatient.email.set("");
                    bindedPatient.phoneNumber.set("");
                } else {
                    if (patient.getContactInfo().getEmail() == null)
                        bindedPatient.email.set("");
                    else
                        bindedPatient.email.set(patient.getContactInfo().getEmail());

                    if (patient.getContactInfo().getPrimaryPhone() == null)
                        bindedPatient.phoneNumber.set("");
                    else
                        bindedPatient.phoneNumber.set(patient.getContactInfo().getPrimaryPhone());
                }
                // Refreshed on every switch, so the flags never carry over from the previously
                // shown patient.
                if (self.getContactInfo() != null) {
                    isPhoneVerified = self.getContactInfo().isPhoneVerified();
                    isEmailVerified = self.getContactInfo().isEmailVerified();
                } else {
                    isPhoneVerified = false;
                    isEmailVerified = false;
                }
            } catch (IOException e) {
                // On a copy failure, self, the cache and the form keep the previous patient.
                e.printStackTrace();
            }

        }
    }


    /**
     * One listener serves both spinners and tells them apart by view id. A relation-type selection
     * also pushes the last chosen gender back into the form.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spRelationType) {
            relationType = UtilityRelationType.getValue((String) adapterView.getSelectedItem());
            if (gender != null) {
                bindedPatient.gender.set(gender.toString());
            }
        }
        if (adapterView.getId() == R.id.spGender) {
            final String text = (String) adapterView.getSelectedItem();
            // Matching upper-cases the text and compares it with each Gender's toString, so
            // "female" is compared as "FEMALE". If nothing matches, gender stays null.
            Gender gender = null;
            if (text != null)
                for (Gender g : Gender.values()) {
                    if (g.toString().equals(text.toUpperCase())) {
                        gender = g;
                        break;
                    }
                }
            // On a miss this field becomes null while the form keeps its previous gender text.
            // saveDetails sends this field, not the text.
            this.gender = gender;

            if (gender != null) {
                bindedPatient.gender.set(gender.toString());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Runs only if the bound form validates. It sends a JSON copy of the bound patient, with
     * relation type and gender taken from the spinner fields rather than from the patient, so both
     * are null unless the spinners reported a selection. The same copy is handed to the success
     * handler.
     */
    public void saveDetails() {
        if (bindedPatient.validate()) {
            try {
                final Patient updatePatient = objectMapper.readValue(objectMapper.writeValueAsString(bindedPatient.getPatient()), Patient.class);
                updatePatient.setRelationshipType(relationType);
                updatePatient.setGender(gender);
                Observable<ResponseBody> objectObservable = userRepository.updatePatient(updatePatient);

                getCompositeSubscription().add(
                        objectObservable.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(subscriptionBuilder.builder()
                                        .onNext(EditProfilePatientNextHandler.create(this, updatePatient))
                                        .onError(EditProfileErrorHandler.create(this))
                                        .setFinishOnComplete()
                                        .build())
                );
            } catch (IOException e) {
                // A failed copy is only logged, and no request is sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in this order, and the first failure is reported through phoneValidationError:
     * blank, missing "+", unparsable, then invalid for the number's region. Only a number that
     * passes all of them requests a one-time code of type PHONE.
     */
    public  void verifyPhone(String  phone){
        Observable<ResponseBody>  observable=null;
        if (StringUtils.isBlank(phone)) {
            getActivity().phoneValidationError("Cannot be empty");
        } else if (!phone.contains("+")) {
            getActivity().phoneValidationError("Please specify country code");
        } else {
            Phonenumber.PhoneNumber nProto = null;
            try {
                // With a null default region, libphonenumber needs the number to carry its own
                // country code; that is why "+" is checked above.
                nProto = phoneUtil.parse(phone, null);
            } catch (NumberParseException e) {
                e.printStackTrace();
                getActivity().phoneValidationError("Please supply a valid number with country code");
            }
            // After a parse failure nProto stays null, so no second error is reported.
            if (nProto != null) {
                // Example: "+1…" has country code 1, which libphonenumber maps to region "US", and
                // the validator is built for that region.
                String regionCode = phoneUtil.getRegionCodeForCountryCode(nProto.getCountryCode());
                PhoneNumberValidator validator = new PhoneNumberValidator(regionCode);
                if (!validator.validate(phone)) {
                    getActivity().phoneValidationError("Please enter a valid number");
                } else {
                    observable = userRepository.sendOtp(phone,TYPE_PHONE);
                    getCompositeSubscription().add(observable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(EditProfileTextNextHandler.create(this, phone))
                                    .onError(EditProfileSecondErrorHandler.create(this))
                                    .setFinishOnComplete()
                                    .build()));
                }
            }
        }
    }

    /**
     * The blank check and the format check report through emailValidationError. An address that
     * passes both requests a one-time code of type EMAIL.
     */
    public void verifyEmail(String email){
        Observable<ResponseBody>  observable=null;
        if (StringUtils.isBlank(email)) {
            getActivity().emailValidationError("Cannot be empty");
        } else if (!new EmailValidator().validate(email)) {
            getActivity().emailValidationError("Please enter a valid email");
        } else {
            observable = userRepository.sendOtp(email,TYPE_EMAIL);
            getCompositeSubscription().add(observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder()
                            .onNext(EditProfileSecondTextNextHandler.create(this, email))
                            .onError(EditProfileThirdErrorHandler.create(this))
                            .setFinishOnComplete()
                            .build()));
        }

    }

    public void verifyOTP(String email, String phone,  String  otp){
        // bindedPatient must already hold a patient, because its id is read before the request is
        // built.
        Observable<ResponseBody> observable=userRepository.verifyAndUpdate(bindedPatient.getPatient().getId(),email,phone,otp);
        getCompositeSubscription().add(
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(EditProfileTwoTextNextHandler.create(this, otp, email))
                                .onError(EditProfileDetailErrorHandler.create(this))
                                .setFinishOnComplete()
                                .build())
        );
    }

    /**
     * Returns an empty list, never null, when GET_ACCOUNTS is not granted. Otherwise it returns
     * the names of all accounts of type "com.google".
     */
    public  ArrayList<String>  loadPhoneAccounts() {
        ArrayList<String> possibleEmails = null;
        if (ActivityCompat.checkSelfPermission(activity.get(), Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            possibleEmails = new ArrayList<>();
        } else {
            Account[] accounts = AccountManager.get(activity.get()).getAccountsByType("com.google");
            possibleEmails = new ArrayList<>(5);

            for (Account account : accounts) {
                possibleEmails.add(account.name);
            }

        }
        return possibleEmails;
    }


    /**
     * Applies the filter stored by getBandWDrawable. Before that call colorFilter is null, and
     * setting a null filter clears any filter on the drawable.
     */
    public Drawable resetColorFilter(Drawable drawable) {
        drawable.setColorFilter(colorFilter);
        return drawable.mutate();
    }

    /**
     * Saturation 0 turns the drawable greyscale. The method also builds and keeps the filter from
     * EditProfileViewModelPatient$SaturatedColorMatrix for later use by resetColorFilter.
     */
    public Drawable getBandWDrawable(Drawable drawable) {

        float saturation = 0.0f;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix cm2 = new EditProfileViewModelPatient$SaturatedColorMatrix(this);
        colorFilter = new ColorMatrixColorFilter(cm2);
        ColorFilter filter = new ColorMatrixColorFilter(cm);
        drawable.setColorFilter(filter);
        return drawable.mutate();
    }


    /**
     * The inverse of showRelationType, but read from the bound patient. Because SELF.equals is
     * called on the constant, a null relationship type gives false instead of throwing.
     */
    public boolean showContactDetails() {
        return RelationshipType.SELF.equals(bindedPatient.getPatient().getRelationshipType());
    }

    /**
     * Filter predicate: true only for CountryChosen events.
     */
    public static Boolean isCountryChosenEvent(Event event) {
        return event instanceof CountryChosen;
    }

    /**
     * The event data is a region code, and the form gets "+" followed by its dialling code; for
     * example "IN" gives "+91". libphonenumber returns 0 for an unknown region, which gives "+0".
     * The cast fails for any other event type, so events must be filtered first, for example with
     * isCountryChosenEvent.
     */
    public static void onCountryChosen(EditProfileViewModelPatient vm, Object event) {
        final String  countryCode=((CountryChosen) event).data();
        vm.bindedPatient.countryNumberCode.set("+" + vm.phoneUtil.getCountryCodeForRegion(countryCode));

    }

    /**
     * Makes the saved copy the new self, pushes it to the application and the cache, then reruns
     * setPatient so the form and the verification flags match what was sent. The cache put must
     * come before setPatient, so that the lookup there returns this object rather than an older
     * cached copy.
     */
    public static void onPatientUpdated(EditProfileViewModelPatient vm, Patient updatePatient){
        vm.self = updatePatient;
        vm.getActivity().getPatientApplication().updatePatient(vm.self);
        vm.patientCache.put(vm.self.getId(), vm.self);
        vm.setPatient(vm.self);
        vm.getActivity().profileUpdated();
    }

    /**
     * Only a RestApiException is acted on. With status 400, the error code picks the target:
     * DUPLICATE_PHONE_NUMBER goes to the phone field and DUPLICATE_EMAIL_ID to the email field,
     * each with the server's message, and any other 400 shows nothing. Any other status calls
     * profileUpdateFailed with an empty message.
     */
    public static void onUpdateError(EditProfileViewModelPatient vm, Throwable  e){
        if (e instanceof RestApiException) {
            RestApiException exp = (RestApiException) e;
            if (exp.getHttpStatus() == 400) {
                if (exp.getError() != null && exp.getError().getCode().equals("DUPLICATE_PHONE_NUMBER")) {
                    final String message = exp.getError() == null ? exp.getMessage() : exp.getError().getMessage();
                    vm.getActivity().phoneValidationError(message);
                }
                if (exp.getError() != null && exp.getError().getCode().equals("DUPLICATE_EMAIL_ID")) {
                    final String message = exp.getError() == null ? exp.getMessage() : exp.getError().getMessage();
                    vm.getActivity().emailValidationError(message);
                }
            } else
                vm.getActivity().profileUpdateFailed("");
        }
    }

    public static  void onPhoneOtpSent(EditProfileViewModelPatient  vm,  String  regNo){
       vm.getActivity().showOtpDialog(regNo,TYPE_PHONE);
    }

    /**
     * Shows the server's error message when it is present and non-blank, otherwise the generic
     * text. onEmailOtpError and onOtpVerifyError follow the same rule for their own fields.
     */
    public static void onPhoneOtpError(EditProfileViewModelPatient vm,  final  Throwable e){
        String errorMessage = "Something went wrong";
        if (e instanceof RestApiException) {
            RestApiException exp = (RestApiException) e;
            if (exp.getError() != null)
                errorMessage = StringUtils.isNotBlank(exp.getError().getMessage()) ? exp.getError().getMessage() : "Something went wrong";
        }
        vm.getActivity().phoneValidationError(errorMessage);
    }
    public static  void onEmailOtpSent(EditProfileViewModelPatient  vm,  String  regNo){
        vm.getActivity().showOtpDialog(regNo,TYPE_EMAIL);
    }

    public static void onEmailOtpError(EditProfileViewModelPatient vm,  final  Throwable e){
        String errorMessage = "Something went wrong";
        if (e instanceof RestApiException) {
            RestApiException exp = (RestApiException) e;
            if (exp.getError() != null)
                errorMessage = StringUtils.isNotBlank(exp.getError().getMessage()) ? exp.getError().getMessage() : "Something went wrong";
        }
        vm.getActivity().emailValidationError(errorMessage);
    }


    /**
     * type chooses which contact field is written and marked verified, in both the bound patient
     * and self; the otp argument is the value written. Both patients need non-null contact info.
     * self is then pushed to the application and the cache, and setPatient refreshes the form, in
     * the same order as onPatientUpdated.
     */
    public static void onOtpVerified(EditProfileViewModelPatient vm, final  String type, final  String otp){
        if(TYPE_EMAIL.equals(type)){
            vm.bindedPatient.email.set(otp);
            vm.bindedPatient.getPatient().getContactInfo().setEmailVerified(true);
            vm.self.getContactInfo().setEmailVerified(true);
            vm.self.getContactInfo().setEmail(otp);
        }
        if(TYPE_PHONE.equals(type)){
            vm.bindedPatient.phoneNumber.set(otp);
            vm.bindedPatient.getPatient().getContactInfo().setPhoneVerified(true);
            vm.self.getContactInfo().setPhoneVerified(true);
            vm.self.getContactInfo().setPrimaryPhone(otp);
        }
        vm.getActivity().getPatientApplication().updatePatient(vm.self);
        vm.patientCache.put(vm.self.getId(), vm.self);
        vm.setPatient(vm.self);
       vm.getActivity().contactDetailsUpdated();
    }

    public static  void onOtpVerifyError (EditProfileViewModelPatient vm,  Throwable e){
        String errorMessage = "Something went wrong";
        if (e instanceof RestApiException) {
            RestApiException exp = (RestApiException) e;
            if (exp.getError() != null)
                errorMessage = StringUtils.isNotBlank(exp.getError().getMessage()) ? exp.getError().getMessage() : "Something went wrong";
        }
        vm.getActivity().otpValidationError(errorMessage);
    }


    /**
     * Must be declared above newPassword and confirmPassword, which read validator.newPassword and
     * validator.confirmPassword while they initialise. Declared later, this field would still be
     * null at that point.
     */
    public EditProfileViewModelPatient$ProfileValidator validator =  new EditProfileViewModelPatient$ProfileValidator();

    /**
     * newPassword must be declared before confirmPassword:
     * EditProfileViewModelPatient$ConfirmPasswordValidators reads owner.newPassword in its
     * constructor, and fields initialise in declaration order.
     */
    public   BindableStringWithError newPassword =  new BindableStringWithError(new EditProfileViewModelPatient$NewPasswordValidators(this), validator.newPassword);

    public   BindableStringWithError confirmPassword = new BindableStringWithError(new EditProfileViewModelPatient$ConfirmPasswordValidators(this), validator.confirmPassword);
}
