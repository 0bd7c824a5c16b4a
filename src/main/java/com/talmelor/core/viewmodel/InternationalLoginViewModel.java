/*
 * Drives the international sign-in screen, offering phone sign-in by a one-time code and social
 * sign-in through Facebook or Google. For the phone path, generateOtp validates the number and
 * asks the repository to send a code, and verify then creates the patient from the device id, code
 * and number. The response decides whether the screen refreshes the patient, publishes a
 * registration event or shows field errors. For the social path, a provider token goes to the
 * repository with countryCode, and success continues in socialLoginSuccessFull. The observable
 * flags showScrim and showVerify are toggled by the requests, and request subscriptions go into
 * the composite subscription.
 */
package com.talmelor.core.viewmodel;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.talmelor.R;
import com.talmelor.activity.InternationalLoginActivity;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.base.core.validator.StaticValidators.EmailValidator;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.StaticValidators.PhoneNumberValidator;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.base.rx.OnError;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.event.ForceLoginEvent;
import com.talmelor.core.event.ForceLoginEvent$IntentData;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.LaunchInternationalLogin;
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

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InternationalLoginViewModel extends AbstractPatientActivityViewModel<InternationalLoginActivity> {
    /**
     * Code passed to the activity's displayError when the social-login error handler receives an
     * InternalServerError or BadRequestError.
     */
    public static final int EMAIL_ALREADY_USED = 100;
    private final String tag = getClass().getSimpleName();

    @Inject
    UserRepository userRepository;

    public enum TYPE {
        PHONE, EMAIL
    }

    /**
     * onActivityResult hands this manager every result that is not a successful Google request,
     * which is how the callback registered in loginWithFacebook receives its outcome.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    public ObservableBoolean showScrim = new ObservableBoolean(false);

    /**
     * Runs after a social login. It fetches the signed-in patient and hands it to the activity,
     * then asks whether that patient id is a new registration. RegistrationSuccessEvent with the
     * given source is published only when the answer is true. The second request is nested because
     * it needs the patient id from the first.
     */
    public void socialLoginSuccessFull(RegistrationSuccessEvent.Source source) {
        getCompositeSubscription()
                .add( userRepository.patientSelf()
                        .subscribe(subscriptionBuilder.builder()
                                .onNext((Patient patient) -> {
                                    getActivity().refreshSelf(patient);
                                    getCompositeSubscription()
                                            .add(userRepository.isNewRegistration(patient.getId())
                                                    .subscribe(subscriptionBuilder.builder()
                                                            .onNext((Boolean isNewRegistration) -> {
                                                                if (isNewRegistration) {
                                                                    getLocalPublishBus().onNext(new RegistrationSuccessEvent(source));
                                                                }
                                                            })
                                                            .build()
                                                    ));
                                })
                                .build()
                        ));
    }


    public ObservableBoolean showSocialLogin = new ObservableBoolean(false);

    private String countryCode = new String("");

    /**
     * Both handlers ignore the emitted value and differ only in the event source they pass on.
     */
    private OnNext<? super Object> facebookLoginNext = o -> socialLoginSuccessFull(RegistrationSuccessEvent.Source.FACEBOOK);
    private OnNext<? super Object> googleLoginNext = o -> socialLoginSuccessFull(RegistrationSuccessEvent.Source.GOOGLE);
    /**
     * Shared by the Google and Facebook paths. It always hides the scrim, but shows a message only
     * for server or bad-request errors; any other error is just printed.
     */
    OnError errorHandler = e -> {
        showScrim.set(false);
        e.printStackTrace();
        if (e instanceof InternalServerError || e instanceof BadRequestError) {
            getActivity().displayError(EMAIL_ALREADY_USED);
        }
    };

    /**
     * Holds the data of the last ForceLoginEvent seen on the app behaviour bus; it is set in
     * afterRegister.
     */
    private ForceLoginEvent$IntentData forceLoginData;

    /**
     * userRepository and subscriptionBuilder are assigned by the members injector after this
     * constructor returns, so they are still null inside it.
     */
    @Inject
    InternationalLoginViewModel() {
        super();
    }

    public BindableErrorField mobileNumberErrorField = new BindableErrorField();
    public BindableErrorField otpErrorField = new BindableErrorField();

    @Override
    public void afterRegister() {
        super.afterRegister();

        // Each LaunchInternationalLogin event overwrites countryCode, which both social login
        // calls send. Until such an event arrives or setCountryCode is called, the code stays
        // empty.
        getAppBehaviourBus()
                .filter(event -> event instanceof ForceLoginEvent)
                .subscribe(event -> forceLoginData = ((ForceLoginEvent) event).data());

        getAppBehaviourBus()
                .filter(event -> event instanceof LaunchInternationalLogin)
                .subscribe(subscriptionBuilder.builder()
                        .onNext((LaunchInternationalLogin launchInternationalLogin) -> countryCode = launchInternationalLogin.data())
                        .build());

    }

    /**
     * The mobile field must be present and must be a phone number, and its validation errors are
     * reported through mobileNumberErrorField.
     */
    public BindableStringWithError mobile = new BindableStringWithError(new ArrayList<Validator<String>>() {
        {
            add(new MandatoryValidator());
            add(new PhoneNumberValidator());
        }
    }, mobileNumberErrorField);

    /**
     * The code field only has to be non-empty, and its errors go to otpErrorField.
     */
    public BindableStringWithError otp = new BindableStringWithError(new MandatoryValidator(), otpErrorField);
    public ObservableBoolean showVerify = new ObservableBoolean(false);

    /**
     * Sent with sendOtp as its string form and left at PHONE by this class.
     */
    public OtpActivityViewModel.TYPE validationType = OtpActivityViewModel.TYPE.PHONE;
    public ObservableBoolean usingOtpToSignIn = new ObservableBoolean(false);
    public ObservableField<String> textForEdit = new ObservableField<>("");


    /**
     * Tracks whether the phone field has any text: a length of 0 sets usingOtpToSignIn to false,
     * and a length of 10 sets it to true.
     */
    public void notifyPhoneLength(int length) {
        Log.d(tag, "notifyPhoneLenght() with length = " + length);
        this.usingOtpToSignIn.set(length != 0);
    }

    public void reset() {
        this.mobile.set("");
    }

    /**
     * Does nothing unless the number validates. On a send success it hides the scrim, shows code
     * entry and reports the number in a snackbar. On failure it offers a retry action and hides
     * code entry.
     */
    public void generateOtp() {
        if (mobile.validate()) {
            textForEdit.set(getApplication().getString(R.string.edit_number));
            showScrim.set(true);
            getCompositeSubscription()
                    .add(userRepository.sendOtp(this.mobile.get(), validationType.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(o -> {
                                        showScrim.set(false);
                                        showVerify.set(true);
                                        // The current mobile number is substituted into the format
                                        // string loaded from resources.
                                        getActivity().showSnackBar(String.format(getApplication().getResources().getString(2131296596), mobile.get()));
                                    })
                                    .onError(e -> {
                                        e.printStackTrace();
                                        // The retry calls generateOtp again, so validation runs
                                        // again on whatever number is in the field at that moment.
                                        View.OnClickListener listener = v -> generateOtp();
                                        getActivity().showSnackBarWithAction(getApplication().getResources().getString(2131296464), 2131296636, listener);
                                        showScrim.set(false);
                                        showVerify.set(false);
                                    })
                                    .onComplete(() -> showScrim.set(false))
                                    .build()
                            ));

            // Set right after subscribing, so code entry appears before the send returns. A send
            // error hides it again.
            showVerify.set(true);
        }
    }

    /**
     * Does nothing unless the code is non-empty. The request pairs the code with the number
     * currently in the mobile field, so that number must match the one the code was sent to.
     */
    public void verify() {
        if (otp.validate()) {
            showScrim.set(true);
            NewAndroidUser newAndroidUser = new NewAndroidUser();
            newAndroidUser.setDeviceId(UtilityDeviceId.getUUID(getApplication()));
            newAndroidUser.setOtp(this.otp.get());
            newAndroidUser.setPhoneNumber(this.mobile.get());

            getCompositeSubscription()
                    .add(
                            userRepository.createPatient(newAndroidUser)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(subscriptionBuilder.builder()
                                            .onNext((CreateUserResponse response) -> {
                                                // userCreated refreshes the patient and publishes a
                                                // registration event only for a new patient. A
                                                // duplicate phone or email hides code entry, flags
                                                // the mobile field and offers an action that calls
                                                // editPhoneNumber. An invalid code only flags the
                                                // code field, leaving code entry open for another
                                                // try. Any other error code shows nothing, and only
                                                // onComplete clears the scrim.
                                                if (response.userCreated) {
                                                    getActivity().refreshSelf(response.patient);
                                                    if (response.newPatient) {
                                                        getLocalPublishBus().onNext(new RegistrationSuccessEvent(RegistrationSuccessEvent.Source.PHONE_NUMBER));
                                                    }
                                                } else if (response.errorCode == CreateUserResponse.ErrorCode.PHONE_NUMBER_NOT_UNIQUE) {
                                                    showVerify.set(false);
                                                    String message = getApplication().getResources().getString(2131296421);
                                                    mobileNumberErrorField.setError(message);
                                                    View.OnClickListener listener = v -> editPhoneNumber();
                                                    getActivity().showSnackBarWithAction(message, R.string.edit_number, listener);
                                                } else if (response.errorCode == CreateUserResponse.ErrorCode.INVALID_OTP) {
                                                    String message = getApplication().getResources().getString(2131296477);
                                                    otpErrorField.setError(message);
                                                } else if (response.errorCode == CreateUserResponse.ErrorCode.EMAIL_NOT_UNIQUE) {
                                                    showVerify.set(false);
                                                    String message = getApplication().getResources().getString(2131296420);
                                                    mobileNumberErrorField.setError(message);
                                                    View.OnClickListener listener = v -> editPhoneNumber();
                                                    getActivity().showSnackBarWithAction(message, 2131296427, listener);
                                                }
                                            })
                                            .onError(e -> {
                                                showScrim.set(false);
                                                e.printStackTrace();
                                                // A transport failure offers a retry that re-runs
                                                // verify with the current field values.
                                                View.OnClickListener listener = v -> verify();
                                                getActivity().showSnackBarWithAction(getApplication().getResources().getString(R.string.connection_down), 2131296636, listener);
                                            })
                                            .onComplete(() -> showScrim.set(false))
                                            .build()
                                    ));
        }
    }


    /**
     * Clearing the old error and code before sending means the next verify cannot submit the
     * previous code or show a stale error.
     */
    public void resendOtp() {
        otp.clearError();
        otp.set("");
        generateOtp();
    }

    /**
     * Returns to number entry by hiding the code field and clearing the code, but keeps the mobile
     * number for editing.
     */
    public void editPhoneNumber() {
        showVerify.set(false);
        otp.set("");
    }

    /**
     * Each call returns a new list that is an anonymous ArrayList subclass filled in its
     * initializer; the two methods below work the same way.
     */
    public ArrayList<com.talmelor.base.core.validator.Validator<String>> getEmailValidators() {
        return new ArrayList<Validator<String>>() {
            {
                add(new MandatoryValidator());
                add(new EmailValidator());
            }
        };
    }

    public ArrayList<com.talmelor.base.core.validator.Validator<String>> getPhoneValidators() {
        return new ArrayList<Validator<String>>() {
            {
                add(new MandatoryValidator());
                add(new PhoneNumberValidator());
            }
        };
    }

    public ArrayList<com.talmelor.base.core.validator.Validator<String>> getMandatoryValidator() {
        return new ArrayList<Validator<String>>() {
            {
                add(new MandatoryValidator());
            }
        };
    }


    /**
     * Only publishes LaunchHomeActivity on the local bus and does not close anything here.
     */
    public void finish() {
        getLocalPublishBus().onNext(new LaunchHomeActivity());
    }

    /**
     * GoogleAuthUtil.getToken blocks, so it runs on a new thread while the result is handled on
     * the main thread. A successful token goes to loginViaGoogle. A UserRecoverableAuthException
     * launches its resolution with 667, so the retry comes back here. A non-OK result, including a
     * cancelled Google pick, falls through to the Facebook callback manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 666: account picked, 667: retry after the user resolved a recoverable auth error
        if ((requestCode == 666 || requestCode == 667) && resultCode == Activity.RESULT_OK) {
            // Holds the chosen account's name taken from KEY_ACCOUNT_NAME, and is passed to
            // getToken as the account.
            String accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

            Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object o) {
                    Subscriber<String> subscriber = (Subscriber<String>) o;
                    try {
                        String scopes = "oauth2: email profile";
                        final String s = GoogleAuthUtil.getToken(activity.get(), accountType, scopes);

                        subscriber.onNext(s);
                    }
                    catch (Exception ex) {
                        subscriber.onError(ex);
                    }
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            loginViaGoogle(s);
                        }

                        @Override
                        public void onCompleted() {
                            // Unsubscribes once the single token has been delivered.
                            this.unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof UserRecoverableAuthException) {
                                activity.get().startActivityForResult(((UserRecoverableAuthException) e).getIntent(), 667);
                            } else {
                                errorHandler.onError(e);
                            }
                        }
                    });
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the email and public_profile permissions, then registers the callback. The result
     * arrives through onActivityResult and callbackManager. On success the access token goes to
     * loginViewFacebook. A cancel only hides the scrim, and an error goes to errorHandler.
     */
    public void loginWithFacebook() {
        LoginManager.getInstance()
                .logInWithReadPermissions(activity.get(), new ArrayList<String>() {
                    {
                        add("email");
                        add("public_profile");
                    }
                });

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback() {
            @Override
            public void onSuccess(Object o) {
                String accessToken = ((LoginResult) o).getAccessToken().getToken();
                loginViewFacebook(accessToken);
            }

            @Override
            public void onCancel() {
                InternationalLoginViewModel.this.showScrim.set(false);

            }

            @Override
            public void onError(FacebookException e) {
                errorHandler.onError(e);
            }
        });
    }

    /**
     * Opens an account chooser limited to Google accounts; the choice returns to onActivityResult
     * with request code 666.
     */
    public void pickGoogleAccount() {
        Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE}, false, null, null, null, null);
        activity.get().startActivityForResult(intent, 666);
    }

    /**
     * Shows the scrim and sends the Google token with countryCode. googleLoginNext then continues
     * into socialLoginSuccessFull on the main thread.
     */
    public void loginViaGoogle(String token) {

        showScrim.set(true);

        Observable with = userRepository.loginWithGoogle(token, countryCode)
                .observeOn(AndroidSchedulers.mainThread());

        getCompositeSubscription()
                .add(with.subscribe(subscriptionBuilder.builder()
                        .onNext(googleLoginNext)
                        .onComplete(() -> showScrim.set(false))
                        .onError(errorHandler)
                        .build()
                ));
    }

    /**
     * Follows the same steps as loginViaGoogle for a Facebook token, but also sets
     * setFinishOnComplete on the subscriber builder.
     */
    public void loginViewFacebook(String token) {
        showScrim.set(true);

        Observable with = userRepository.loginWithFacebook(token, countryCode)
                .observeOn(AndroidSchedulers.mainThread());


        getCompositeSubscription()
                .add(with.subscribe(
                        subscriptionBuilder.builder()
                                .onNext(facebookLoginNext)
                                .onError(errorHandler)
                                .onComplete(() -> showScrim.set(false))
                                .setFinishOnComplete()
                                .build()
                ));

    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
