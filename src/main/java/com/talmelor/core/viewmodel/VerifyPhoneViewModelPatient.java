/*
 * Holds the phone verification screen's state: init loads the signed-in patient into the bound
 * phone and code fields, sendOtp checks the number and, when it differs from the stored one, saves
 * it before asking for a code, and verifyOtp sends the typed code. After a successful send the
 * static callbacks mark a code as awaited, start a 30-second resend countdown and, when SMS may be
 * read, register a receiver that fills the code field; onCallPermissionCheck can start that
 * receiver later. The patient, the awaited flag, the timer and the receiver are the shared state,
 * and onPhoneVerified or unregisterOtpListener stops the last two.
 */
package com.talmelor.core.viewmodel;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;

import com.talmelor.activity.VerifyPhoneActivity;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.EntityValidator;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.event.Event;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.VerifyPhonePatientErrorA;
import unnamed.VerifyPhonePatientErrorE;
import unnamed.VerifyPhonePatientNextB;
import unnamed.VerifyPhonePatientNextC;
import unnamed.VerifyPhonePatientNextD;
import unnamed.VerifyPhonePatientNextResult;

/**
 * Verifies the signed-in patient's phone with a one-time code: `POST user/{id}/sendotp` sends it
 * to the stored number and `POST user/{id}/verify-otp` checks it. A number edited on the screen is
 * saved on the patient before the code is sent.
 */
public class VerifyPhoneViewModelPatient extends AbstractPatientActivityViewModel<VerifyPhoneActivity> {

    /**
     * Screen callbacks for the steps of the verification.
     */
    public interface VerifyPhoneViewModelListener {

        /**
         * Called just before each server request, for sending the code and for verifying it.
         */
        void initiateVerifyOtp();

        /**
         * Called on both error paths, before the message is shown.
         */
        void errorExists();

        /**
         * Called once the send request succeeds, right before the countdown starts.
         */
        void otpRequestSent();

        /**
         * Receives either a local validation message or the server's message for a failed number
         * save.
         */
        void phoneValidationError(String s);

        /**
         * true only when the server answered with Boolean true.
         */
        void otpValidResult(boolean result);

        void showDisclaimer();
    }

    /**
     * Error fields of the phone and code inputs.
     */
    public static class VerifyPhoneVMValidator implements EntityValidator {
        /**
         * Passed to the phone and code fields below, so those fields and this validator hold the
         * same error objects; init clears both.
         */
        public BindableErrorField primaryPhone = new BindableErrorField();
        public BindableErrorField otp = new BindableErrorField();
    }

    /**
     * Time counted down on the screen before asking for the code again.
     */
    private static final long RESEND_COUNTDOWN_MS = 30000;

    /**
     * Word boundaries on both sides keep longer numbers out: in "Your code is 482913." the match
     * is "482913", while a ten-digit run such as a phone number gives no match at all.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b(\\d{4,8})\\b");

    @Inject
    UserRepository userRepository;

    @Inject
    PermissionManager permissionManager;

    public VerifyPhoneVMValidator validator = new VerifyPhoneVMValidator();

    /**
     * Holds the number as typed; sendOtp trims it before checking and saving.
     */
    public BindableStringWithError primaryPhone =
            new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.primaryPhone);

    /**
     * Its validate() gates verifyOtp: no request is sent when it fails.
     */
    public BindableStringWithError otp =
            new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.otp);

    /**
     * Taken from the application in init; sendOtp, requestOtp and verifyOtp dereference it, so
     * init or setPatient must have supplied a non-null patient first.
     */
    private Patient patient;

    /**
     * The stored number while an edited one is being saved, put back if the save fails.
     */
    private String phoneBeforeUpdate;

    /**
     * Whether the stored number was verified, put back with it if the save fails.
     */
    private boolean phoneVerifiedBeforeUpdate;

    /**
     * Set only after a send succeeds and cleared by init; it decides whether a later permission
     * check starts SMS reading.
     */
    private boolean otpSent = false;

    /**
     * At most one countdown runs: starting a new one cancels the old.
     */
    private CountDownTimer resendTimer;

    private BroadcastReceiver otpListener;

    /**
     * The context the receiver was registered on, kept because Android requires unregistering from
     * that same context.
     */
    private Context otpListenerContext;

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    @Inject
    public VerifyPhoneViewModelPatient() {
    }

    /**
     * A permission granted while the code is awaited lets the SMS be read.
     */
    @Override
    public void afterRegister() {
        // init runs on every registration, so the fields are reset from the current patient each
        // time the view model is attached.
        super.afterRegister();
        init();
        // No observeOn here, so permission events are handled on whatever thread the local bus
        // emits them.
        getCompositeSubscription().add(getLocalPublishBus()
                .filter(VerifyPhoneViewModelPatient::isPermissionResultEvent)
                .subscribe(subscriptionBuilder.builder()
                        .onNext(VerifyPhonePatientNextD.create(this))
                        .build()));
    }

    /**
     * Starts again from the signed-in patient: its number in the phone field, an empty code.
     */
    public void init() {
        patient = getApplication().getSelf();
        ContactInfo contactInfo = patient == null ? null : patient.getContactInfo();
        // A patient without contact info shows an empty phone field instead of failing.
        primaryPhone.set(contactInfo == null ? "" : contactInfo.getPrimaryPhone());
        otp.set("");
        validator.primaryPhone.clearError();
        validator.otp.clearError();
        // A code sent before this reset no longer counts as awaited.
        otpSent = false;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public boolean isPhoneVerified() {
        // False whenever the patient or its contact info is missing.
        return patient != null && patient.getContactInfo() != null
                && patient.getContactInfo().isPhoneVerified();
    }

    public BindableStringWithError getPrimaryPhone() {
        return primaryPhone;
    }

    public BindableStringWithError getOtp() {
        return otp;
    }

    public VerifyPhoneVMValidator getValidator() {
        return validator;
    }

    /**
     * The number must be in international form, e.g. "+919812345678", and valid for the region of
     * its country code.
     */
    public void sendOtp(View view) {
        // The trimmed text is both what is validated and what is saved.
        String phone = primaryPhone.get().trim();
        String error = validatePhone(phone);
        // A failed check stops here, before the screen is told a request started and before any
        // state changes.
        if (error != null) {
            getActivity().phoneValidationError(error);
            return;
        }
        validator.primaryPhone.clearError();
        getActivity().initiateVerifyOtp();

        ContactInfo contactInfo = patient.getContactInfo();
        // An unchanged number needs no save, so the code is requested at once; the comparison is
        // exact, so the same digits written with spaces count as a new number and are saved first.
        if (contactInfo != null && phone.equals(contactInfo.getPrimaryPhone())) {
            requestOtp();
        } else {
            if (contactInfo == null) {
                contactInfo = new ContactInfo();
                patient.setContactInfo(contactInfo);
            }
            // The old number and flag are kept before they are overwritten, so onPhoneUpdateError
            // can put them back.
            phoneBeforeUpdate = contactInfo.getPrimaryPhone();
            phoneVerifiedBeforeUpdate = contactInfo.isPhoneVerified();
            contactInfo.setPrimaryPhone(phone);
            // A new number starts unverified, both here and in the patient being saved.
            contactInfo.setPhoneVerified(false);
            // The code is requested only after the save succeeds, because the server sends it to
            // the number it has stored.
            getCompositeSubscription().add(userRepository.updatePatient(patient)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder()
                            .onNext(body -> requestOtp())
                            .onError(VerifyPhonePatientErrorA.create(this))
                            .build()));
        }
    }

    /**
     * Returns null for a valid number, otherwise the message for phoneValidationError; the cheap
     * checks run before parsing.
     */
    private String validatePhone(String phone) {
        if (StringUtils.isBlank(phone)) {
            return "Cannot be empty";
        }
        if (!phone.contains("+")) {
            return "Please specify country code";
        }
        Phonenumber.PhoneNumber number;
        try {
            // With no default region the parser relies on the number carrying its own country
            // code.
            number = phoneUtil.parse(phone, null);
        } catch (NumberParseException e) {
            return "Please supply a valid number with country code";
        }
        // e.g. "+919812345678" parses to country code 91, whose main region is "IN", and the
        // project's validator then checks the number against that region.
        String regionCode = phoneUtil.getRegionCodeForCountryCode(number.getCountryCode());
        if (!new StaticValidators.PhoneNumberValidator(regionCode).validate(phone)) {
            return "Please enter a valid number";
        }
        return null;
    }

    /**
     * The code goes to the number stored on the server. When SMS may be read, the code is filled
     * in as it arrives.
     */
    private void requestOtp() {
        // canReadSms() is read when the request is made, not when it answers; a permission granted
        // afterwards is left to onCallPermissionCheck.
        getCompositeSubscription().add(userRepository.sendOtp(patient.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(canReadSms()
                                ? VerifyPhonePatientNextC.create(this)
                                : VerifyPhonePatientNextB.create(this))
                        .onError(VerifyPhonePatientErrorE.create(this))
                        .build()));
    }

    public void verifyOtp(View view) {
        // A failed check stops before the screen is told a request started.
        if (!otp.validate()) {
            return;
        }
        getActivity().initiateVerifyOtp();
        // The code is sent with surrounding spaces dropped.
        getCompositeSubscription().add(userRepository.verifyOtp(patient.getId(), otp.get().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(VerifyPhonePatientNextResult.create(this))
                        .onError(VerifyPhonePatientErrorE.create(this))
                        .build()));
    }

    public void showDisclaimer(View view) {
        getActivity().showDisclaimer();
    }

    /**
     * Marks the number verified on the patient held here; the screen copies it onto self.
     */
    public void onPhoneVerified() {
        // Without contact info there is no flag to set, but the timer and receiver are still
        // stopped.
        if (patient.getContactInfo() != null) {
            patient.getContactInfo().setPhoneVerified(true);
        }
        unregisterOtpListener();
    }

    private boolean canReadSms() {
        // Only RECEIVE_SMS is checked, the permission the SMS_RECEIVED broadcast needs.
        return permissionManager.isPermissionGranted(Manifest.permission.RECEIVE_SMS);
    }

    private void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Ticks once a second for 30 seconds; onTick passes the milliseconds left and onFinish
        // calls the no-argument updateTimer.
        resendTimer = new CountDownTimer(RESEND_COUNTDOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can still fire after the screen has gone, hence the null checks.
                if (getActivity() != null) {
                    getActivity().updateTimer(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    getActivity().updateTimer();
                }
            }
        };
        resendTimer.start();
    }

    /**
     * Listens for the SMS that carries the code and puts the first run of 4 to 8 digits into the
     * code field.
     */
    private void registerOtpListener() {
        // At most one receiver at a time, and none without an activity to register on.
        if (otpListener != null || getActivity() == null) {
            return;
        }
        otpListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The messages of one broadcast are scanned in order; the first with a match wins
                // and the rest are ignored.
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Matcher matcher = OTP_PATTERN.matcher(sms.getMessageBody());
                    if (matcher.find()) {
                        // A receiver registered without a handler runs on the main thread, so the
                        // bound field is set there.
                        otp.set(matcher.group(1));
                        return;
                    }
                }
            }
        };
        otpListenerContext = getActivity();
        otpListenerContext.registerReceiver(otpListener,
                new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    /**
     * Stops the resend countdown and the SMS listener.
     */
    public void unregisterOtpListener() {
        // Both parts are nulled after stopping, so calling this again does nothing.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        if (otpListener != null) {
            otpListenerContext.unregisterReceiver(otpListener);
            otpListener = null;
            otpListenerContext = null;
        }
    }

    public static Boolean isPermissionResultEvent(Event event) {
        return event instanceof PermissionResultEvent;
    }

    public static void onOtpRequestSent(VerifyPhoneViewModelPatient viewModel) {
        // The flag is set before the timer starts, so a permission check that comes after this can
        // start the receiver.
        viewModel.otpSent = true;
        viewModel.getActivity().otpRequestSent();
        viewModel.startResendTimer();
    }

    public static void onOtpRequestSentAndAutoRead(VerifyPhoneViewModelPatient viewModel) {
        // Runs the plain send steps first, then starts reading SMS.
        onOtpRequestSent(viewModel);
        viewModel.registerOtpListener();
    }

    /**
     * After a permission result, the SMS is read if a code is awaited and reading is now allowed.
     */
    public static void onCallPermissionCheck(VerifyPhoneViewModelPatient viewModel) {
        // registerOtpListener ignores a second call, so a receiver already running is not doubled.
        if (viewModel.otpSent && viewModel.canReadSms()) {
            viewModel.registerOtpListener();
        }
    }

    public static void onOtpVerifyResult(VerifyPhoneViewModelPatient viewModel, Object result) {
        // Anything but Boolean true, including null, counts as a wrong code.
        viewModel.getActivity().otpValidResult(Boolean.TRUE.equals(result));
    }

    /**
     * The edited number could not be saved: the server's message is shown on the phone field.
     */
    public static void onPhoneUpdateError(VerifyPhoneViewModelPatient viewModel, Throwable throwable) {
        throwable.printStackTrace();
        // getContactInfo is non-null here because sendOtp creates it before saving; the number and
        // flag go back to their values from before the edit.
        viewModel.patient.getContactInfo().setPrimaryPhone(viewModel.phoneBeforeUpdate);
        viewModel.patient.getContactInfo().setPhoneVerified(viewModel.phoneVerifiedBeforeUpdate);
        viewModel.getActivity().errorExists();
        String message = "Could not update the phone number";
        // Falls back to the generic text unless the error is a RestApiException with a non-blank
        // message.
        if (throwable instanceof RestApiException && ((RestApiException) throwable).getError() != null
                && StringUtils.isNotBlank(((RestApiException) throwable).getError().getMessage())) {
            message = ((RestApiException) throwable).getError().getMessage();
        }
        viewModel.getActivity().phoneValidationError(message);
    }

    public static void onErrorExists(VerifyPhoneViewModelPatient viewModel) {
        // Takes no error, so only the generic text is shown.
        viewModel.getActivity().errorExists();
        viewModel.getActivity().showSnackBar("Something went wrong, please try again");
    }
}
