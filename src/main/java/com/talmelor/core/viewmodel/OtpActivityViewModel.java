/*
 * Drives the phone-number sign-in screen: it fills a map from region codes to dialing prefixes,
 * follows country changes arriving on the app and local buses, validates the mobile number,
 * requests a one-time code and then submits it to create the patient. Facebook and Google sign-in
 * are offered as alternatives, and both end in socialLoginSuccessFull, which refreshes the patient
 * and announces new registrations. Observable flags such as showScrim and showVerify feed the
 * bound UI and are flipped by the network callbacks, which are added to the composite
 * subscription. afterRegister must run before any country is set, because setCountryCode reads the
 * map it builds. The activity must forward onActivityResult here, or neither the Google picker nor
 * the Facebook callback ever completes.
 */
package com.talmelor.core.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.talmelor.activity.OtpActivity;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.base.rx.OnError;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.core.event.ForceLoginEvent;
import com.talmelor.core.event.ForceLoginEvent$IntentData;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.LaunchLoginScreen;
import com.talmelor.event.RegistrationSuccessEvent;
import com.talmelor.model.CreateUserResponse;
import com.talmelor.model.NewAndroidUser;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;
import com.talmelor.throwables.BadRequestError;
import com.talmelor.throwables.InternalServerError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtpActivityViewModel extends AbstractPatientActivityViewModel<OtpActivity> {

    /**
     * Message code passed to displayError when a social login fails with InternalServerError or
     * BadRequestError.
     */
    public static final int EMAIL_ALREADY_USED = 100;
    private final String tag = getClass().getSimpleName();
    @Inject
    UserRepository userRepository;
    /**
     * Receives the activity results that onActivityResult forwards and dispatches them to the
     * Facebook callback registered in loginWithFacebook.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    public ObservableBoolean showScrim = new ObservableBoolean(false);
    /**
     * True while the phone field holds at least one character, as reported through
     * notifyPhoneLength.
     */
    public ObservableBoolean usingOtpToSignIn = new ObservableBoolean(false);
    public ObservableBoolean showSocialLogin = new ObservableBoolean(false);
    /**
     * Payload of the latest ForceLoginEvent; each new event on the app bus overwrites it.
     */
    private ForceLoginEvent$IntentData intentData;
    /**
     * Keyed by lowercase ISO region code, valued by "+" and the dialing code; afterRegister
     * replaces this map with a fully populated one.
     */
    private HashMap<String, String> countryCodes = new HashMap<>(100);
    public ObservableField<String> countryNumberCode = new ObservableField<>();
    /**
     * Region code from LaunchLoginScreen or CountryChosen; it drives the phone validator, the
     * dialing prefix of the full number and the location sent on sign-up.
     */
    public String countryCode = new String("");
    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * Both handlers ignore the emitted value and only tag the follow-up patient fetch with the
     * source, Facebook here and Google on the next line.
     */
    OnNext<? super Object> socialLoginNext = o -> socialLoginSuccessFull(RegistrationSuccessEvent.Source.FACEBOOK);
    OnNext<? super Object> registrationNext = o -> socialLoginSuccessFull(RegistrationSuccessEvent.Source.GOOGLE);
    /**
     * Hides the scrim and prints the error; only InternalServerError and BadRequestError produce a
     * visible message, and all other errors are just logged.
     */
    OnError errorHandler = e -> {
        showScrim.set(false);
        e.printStackTrace();
        if (e instanceof InternalServerError || e instanceof BadRequestError) {
            getActivity().displayError(EMAIL_ALREADY_USED);
        }
    };
    public BindableErrorField mobileNumberErrorField = new BindableErrorField();
    public BindableErrorField otpErrorField = new BindableErrorField();
    /**
     * Starts with only the mandatory check; generateOtp swaps in a region-aware validator set on
     * every call.
     */
    public BindableStringWithError mobile
            = new BindableStringWithError(new MobileValidators(this), mobileNumberErrorField);
    public BindableStringWithError otp
            = new BindableStringWithError(new StaticValidators.MandatoryValidator(), otpErrorField);
    public ObservableBoolean showVerify = new ObservableBoolean(false);
    /**
     * Its enum name is sent as the validation type in sendOtp; it defaults to PHONE.
     */
    public TYPE validationType = TYPE.PHONE;
    public ObservableField<String> textForEdit = new ObservableField<>("");

    @Inject
    public OtpActivityViewModel() {
    }

    /**
     * Chains two requests: patientSelf loads the signed-in patient and refreshes the activity,
     * then isNewRegistration asks about that patient's id, and a RegistrationSuccessEvent with the
     * given source is published only when the answer is true, so returning users just get the
     * refresh.
     */
    public void socialLoginSuccessFull(RegistrationSuccessEvent.Source source) {

        getCompositeSubscription().add(
                userRepository
                        .patientSelf()
                        .subscribe(
                                subscriptionBuilder.builder()
                                        .onNext((Patient patient) -> {
                                            getActivity().refreshSelf(patient);
                                            getCompositeSubscription().add(
                                                    userRepository
                                                            .isNewRegistration(patient.getId())
                                                            .subscribe(
                                                                    subscriptionBuilder.builder()
                                                                            .onNext((Boolean isNew) -> {
                                                                                if (isNew) {
                                                                                    getLocalPublishBus().onNext(new RegistrationSuccessEvent(source));
                                                                                }
                                                                            })
                                                                            .build()
                                                            )
                                            );
                                        })
                                        .build()
                        )
        );
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        // Builds the map once per registration; for example region "IN" becomes key "in" with
        // value "+91", while regions libphonenumber does not know get code 0 and so map to "+0".
        String[] countries = Locale.getISOCountries();
        countryCodes = new HashMap<>(countries.length);
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        for (String country : countries) {
            String code = "+" + instance.getCountryCodeForRegion(country);
            countryCodes.put(country.toLowerCase(), code);
        }
        // Keeps only the data of ForceLoginEvent and ignores all other events on the app bus.
        getAppBehaviourBus()
                .filter(event -> event instanceof ForceLoginEvent)
                .subscribe(event -> intentData = ((ForceLoginEvent) event).data());

        // A launch event carries a region code, which sets both countryCode and the displayed
        // dialing prefix.
        getAppBehaviourBus()
                .filter(event -> event instanceof LaunchLoginScreen)
                .subscribe(event -> {
                    countryCode = ((LaunchLoginScreen) event).data();
                    setCountryCode(countryCode);
                });

        // Country picks are observed on the main thread because the handler updates bound fields
        // and the activity; the choice is also stored on the application.
        getLocalPublishBus()
                .filter(event -> event instanceof CountryChosen)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder
                        .builder()
                        .onNext(o -> {
                            String country = ((CountryChosen) o).data();
                            setCountryCode(country);
                            getActivity().getPatientApplication().setCountry(country);
                        })
                        .build());
    }

    public void notifyPhoneLength(int length) {
        Log.d(tag, "notifyPhoneLenght() with length = " + length);
        // A length of 0 gives false, and any other length gives true.
        usingOtpToSignIn.set(length != 0);
    }

    public void reset() {
        mobile.set("");
    }

    /**
     * Validates the number for the current region, then asks the server to send a code to the full
     * international number. On success the verify step and a confirmation snackbar appear; on
     * failure a snackbar offers a retry that calls this method again.
     */
    public void generateOtp() {
        // Clearing first stops repeated calls from stacking duplicate validators and makes the
        // phone check follow the region chosen since the last call.
        if (mobile.getValidators().size() != 0) mobile.getValidators().clear();
        mobile.getValidators().add(new StaticValidators.PhoneNumberValidator(countryCode));
        mobile.getValidators().add(new StaticValidators.MandatoryValidator());
        if (mobile.validate()) {
            textForEdit.set(getApplication().getString(2131296428));
            showScrim.set(true);
            getCompositeSubscription().add(userRepository.sendOtp(getFullPhoneNumber(), validationType.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            subscriptionBuilder
                                    .builder()
                                    .onNext(o -> {
                                        showScrim.set(false);
                                        showVerify.set(true);
                                        getActivity().showSnackBar(String.format(
                                                getApplication().getResources().getString(2131296596), mobile.get()));
                                    })
                                    .onError(e -> {
                                        e.printStackTrace();
                                        // Retry action offered on the snack bar
                                        View.OnClickListener listener = v -> generateOtp();
                                        getActivity().showSnackBarWithAction(
                                                getApplication().getResources().getString(2131296464), 2131296636, listener);
                                        showScrim.set(false);
                                        showVerify.set(false);
                                    })
                                    .onComplete(() -> showScrim.set(false))
                                    .build()
                    )
            );
            // The verify step is shown as soon as the request is sent; the onError branch sets it
            // back to false.
            showVerify.set(true);
        }
    }

    /**
     * Prefixes the dialing code of countryCode; for example region "in" and mobile "9876543210"
     * give "+919876543210", so the field must hold the national number without its country prefix.
     */
    private String getFullPhoneNumber() {
        return "+" + phoneNumberUtil.getCountryCodeForRegion(countryCode.toUpperCase(Locale.ROOT)) + mobile.get();
    }

    /**
     * Submits the entered code together with the device UUID, the full number and the region as
     * location. A response that created the user refreshes the patient and announces only
     * brand-new patients. Error codes for a duplicate phone or email send the user back to phone
     * entry with a snackbar; an invalid code marks only the OTP field, so the verify step stays
     * open. Any other error code changes nothing beyond the scrim.
     */
    public void verify() {
        if (otp.validate()) {
            showScrim.set(true);
            NewAndroidUser user = new NewAndroidUser();
            user.setDeviceId(UtilityDeviceId.getUUID(getApplication()));
            user.setOtp(otp.get());
            user.setPhoneNumber(getFullPhoneNumber());
            user.setLocation(countryCode);
            getCompositeSubscription().add(userRepository.createPatient(user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder()
                            .onNext((CreateUserResponse response) -> {
                                if (response.userCreated) {
                                    getActivity().refreshSelf(response.patient);
                                    if (response.newPatient) {
                                        getLocalPublishBus().onNext(
                                                new RegistrationSuccessEvent(RegistrationSuccessEvent.Source.PHONE_NUMBER));
                                    }
                                } else if (response.errorCode == CreateUserResponse.ErrorCode.PHONE_NUMBER_NOT_UNIQUE) {
                                    showVerify.set(false);
                                    String error = getApplication().getResources().getString(2131296421);
                                    mobileNumberErrorField.setError(error);
                                    View.OnClickListener listener = v -> editPhoneNumber();
                                    getActivity().showSnackBarWithAction(error, 2131296428, listener);
                                } else if (response.errorCode == CreateUserResponse.ErrorCode.INVALID_OTP) {
                                    String error = getApplication().getResources().getString(2131296477);
                                    otpErrorField.setError(error);
                                } else if (response.errorCode == CreateUserResponse.ErrorCode.EMAIL_NOT_UNIQUE) {
                                    showVerify.set(false);
                                    String error = getApplication().getResources().getString(2131296420);
                                    mobileNumberErrorField.setError(error);
                                    View.OnClickListener listener = v -> editPhoneNumber();
                                    getActivity().showSnackBarWithAction(error, 2131296427, listener);
                                }
                            })
                            .onError(e -> {
                                showScrim.set(false);
                                e.printStackTrace();
                                View.OnClickListener listener = v -> verify();
                                getActivity().showSnackBarWithAction(
                                        getApplication().getResources().getString(2131296383), 2131296636, listener);
                            })
                            .onComplete(() -> showScrim.set(false))
                            .build())
            );
        }
    }

    public void resendOtp() {
        // The old code and its error are cleared first so a stale value is not shown or
        // resubmitted with the new code.
        otp.clearError();
        otp.set("");
        generateOtp();
    }


    public void editPhoneNumber() {
        // Returns to phone entry while keeping the typed number, so the user can correct it
        // instead of retyping.
        showVerify.set(false);
        otp.set("");
    }

    /**
     * Each of these getters returns a fresh list, so callers may change it without affecting the
     * others.
     */
    public ArrayList<Validator<String>> getEmailValidators() {
        return new EmailValidators(this);
    }

    public ArrayList<Validator<String>> getPhoneValidators() {
        return new PhoneValidators(this);
    }

    public ArrayList<Validator<String>> getMandatoryValidator() {
        return new MandatoryValidators(this);
    }


    public void finish() {
        // Navigation is only requested on the local bus; whoever listens there performs it.
        getLocalPublishBus().onNext(new LaunchHomeActivity());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 666 and 667 come from pickGoogleAccount and from the recoverable-auth retry; with
        // result -1 the chosen account name is read from "authAccount" and exchanged for a token
        // off the main thread. Every other result, including a failed Google pick, goes to the
        // Facebook callback manager.
        if ((requestCode == 666 || requestCode == 667) && resultCode == -1) {
            String phoneToken = data.getStringExtra("authAccount");
            Observable.create(new GoogleTokenSource(this, phoneToken))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GoogleLoginSubscriber(this));
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loginWithFacebook() {
        // Requests the email and public_profile permissions; the registered callback only fires
        // once onActivityResult forwards the login result to callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity.get(), new FacebookPermissions(this));

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    public void pickGoogleAccount() {
        // The picker offers only accounts of type "com.google"; the choice returns through
        // onActivityResult with request code 666.
        Intent intent = AccountPicker
                .newChooseAccountIntent(null,
                        null,
                        new String[]{"com.google"},
                        false,
                        null,
                        null,
                        null,
                        null);

        activity.get().startActivityForResult(intent, 666);
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // The lookup uses lowercase keys, so "IN" and "in" find the same entry; a region missing
        // from the map sets the prefix to null, and a null argument throws at toLowerCase.
        this.countryNumberCode.set(countryCodes.get(countryCode.toLowerCase()));
    }

    public enum TYPE {
        PHONE,
        EMAIL
    }

    /**
     * Ready-made validator lists, each with the mandatory check added first.
     */
    static final class EmailValidators extends ArrayList<Validator<String>> {
        final OtpActivityViewModel model;

        EmailValidators(OtpActivityViewModel model) {
            super();
            this.model = model;
            add(new StaticValidators.MandatoryValidator());
            add(new StaticValidators.EmailValidator());
        }
    }

    static final class PhoneValidators extends ArrayList<Validator<String>> {
        final OtpActivityViewModel model;

        PhoneValidators(OtpActivityViewModel model) {
            super();
            this.model = model;
            add(new StaticValidators.MandatoryValidator());
            // This phone validator takes no region, unlike the one that generateOtp adds.
            add(new StaticValidators.PhoneNumberValidator());
        }
    }

    static final class MobileValidators extends ArrayList<Validator<String>> {
        final OtpActivityViewModel model;

        MobileValidators(OtpActivityViewModel model) {
            super();
            this.model = model;
            add(new StaticValidators.MandatoryValidator());
        }
    }

    static final class MandatoryValidators extends ArrayList<Validator<String>> {
        final OtpActivityViewModel model;

        MandatoryValidators(OtpActivityViewModel model) {
            super();
            this.model = model;
            add(new StaticValidators.MandatoryValidator());
        }
    }

    static final class FacebookPermissions extends ArrayList<String> {
        final OtpActivityViewModel model;

        FacebookPermissions(OtpActivityViewModel model) {
            super();
            this.model = model;
            add("email");
            add("public_profile");
        }
    }

    /**
     * Handles the outcome of the Facebook login: success exchanges the access token and the
     * current region for an app login, whose result goes to socialLoginNext; cancel only hides the
     * scrim; errors go through the shared errorHandler.
     */
    public static final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        final OtpActivityViewModel model;

        FacebookLoginCallback(OtpActivityViewModel model) {
            this.model = model;
        }

        @Override
        public final void onSuccess(LoginResult loginResult) {
            model.showScrim.set(true);
            Observable observable = model.userRepository
                    .loginWithFacebook(loginResult.getAccessToken().getToken(),
                            model.countryCode)
                    .observeOn(AndroidSchedulers.mainThread());

            model.getCompositeSubscription()
                    .add(observable.subscribe(
                            model.subscriptionBuilder
                                    .builder()
                                    .onNext(model.socialLoginNext)
                                    .onError(model.errorHandler)
                                    .onComplete(() -> model.showScrim.set(false))
                                    .setFinishOnComplete()
                                    .build())
                    );
        }

        @Override
        public final void onCancel() {
            model.showScrim.set(false);
        }

        @Override
        public final void onError(FacebookException facebookException) {
            model.errorHandler.onError(facebookException);
        }

    }

    /**
     * Emits one Google OAuth token for the picked account, or an error if fetching it fails.
     * onActivityResult subscribes to it on a new thread because GoogleAuthUtil.getToken blocks and
     * must not run on the main thread.
     */
    static final class GoogleTokenSource implements Observable.OnSubscribe {
        final OtpActivityViewModel model;
        final String phoneToken;

        GoogleTokenSource(OtpActivityViewModel model, String phoneToken) {
            this.model = model;
            this.phoneToken = phoneToken;
        }

        @Override
        public final void call(Object o) {
            Subscriber subscriber = (Subscriber)o;
            try {
                subscriber.onNext(GoogleAuthUtil.getToken((Context) model.activity.get(), phoneToken, "oauth2: email profile"));
            } catch (Exception exception) {
                subscriber.onError(exception);
            }
            subscriber.onCompleted();
        }
    }

    /**
     * Consumes the Google token: onNext exchanges it for an app login, whose result goes to
     * registrationNext. When an error means the user must grant consent, its intent is started
     * with request code 667, and the result comes back through onActivityResult, which fetches the
     * token again.
     */
    public static final class GoogleLoginSubscriber extends Subscriber {
        final OtpActivityViewModel model;

        GoogleLoginSubscriber(OtpActivityViewModel model) {
            super();
            this.model = model;
        }

        @Override
        public final void onNext(Object o) {
            String token = (String) o;
            model.showScrim.set(true);
            Observable observable = model.userRepository
                    .loginWithGoogle(token, model.countryCode)
                    .observeOn(AndroidSchedulers.mainThread());

            model.getCompositeSubscription()
                    .add(observable.subscribe(
                            model.subscriptionBuilder
                                    .builder()
                                    .onNext(model.registrationNext)
                                    .onComplete(() -> model.showScrim.set(false))
                                    .onError(model.errorHandler)
                                    .build())
                    );
        }

        @Override
        public final void onCompleted() {
            // Unsubscribes once the token source completes, releasing this subscriber.
            unsubscribe();
        }

        @Override
        public final void onError(Throwable throwable) {
            if (throwable instanceof UserRecoverableAuthException) {
                model.activity.get().startActivityForResult(((UserRecoverableAuthException)throwable).getIntent(), 667);
            } else {
                model.errorHandler.onError(throwable);
            }
        }

    }

}
