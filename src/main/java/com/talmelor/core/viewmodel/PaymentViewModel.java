/*
 * Drives a payment screen: a request event supplies the service request and its payment, and the
 * user can then apply a promo code or credits, reset the payment, and pay or capture it. Each
 * repository call that returns a Payment replaces both the payment field and the payment inside
 * psrResponse, then rebinds the fragment so the shown amounts follow. A SUCCESS result event
 * starts a capture call, and its outcome is published on the activity's local publish bus as a
 * CAPTURED or CAPTURE_FAIL event. listenForEvents has to run before a request event can arrive,
 * since the getters and razorpayPay read fields that only that event sets.
 */
package com.talmelor.core.viewmodel;

import android.util.Log;
import android.widget.EditText;

import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.util.UtilityCurrency;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.fragment.RazorPayFragment;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Currency;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.Payment;
import com.talmelor.model.PaymentCaptureRequest;
import com.talmelor.model.RazorPayPaymentRequest;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.PaymentNextAdapterA;
import unnamed.PaymentResultAdapter;

/**
 * Callbacks are static methods that take the view model as their first argument; the lambdas below
 * pass this to them.
 */
public class PaymentViewModel extends BasePatientFragmentViewModel<PaymentFragment> {

    @Inject
    UserRepository userRepository;

    /**
     * One event object is reused for every publish; each publish overwrites its result (and, on
     * capture, its amount) before sending it, so a subscriber that keeps the reference sees later
     * changes.
     */
    PaymentResultEvent paymentResultEvent = new PaymentResultEvent();
    /**
     * Set to true in afterRegister, after the base registration has run.
     */
    public boolean paymentFragmentEntered = false;
    /**
     * Current charge, replaced on each request event and on each promo, credit or reset result;
     * razorpayPay reads its amount to pay.
     */
    Payment payment;
    /**
     * Response from the last request event; the promo, credit and reset calls take the patient id
     * and request id from it and do nothing while it is null.
     */
    public NewPatientServiceRequestResponse psrResponse;

    @Inject
    public CustomObjectMapper dataMapper;

    @Inject
    public PaymentViewModel() {
    }

    /**
     * Runs the base registration first, then marks the fragment as entered.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();

        paymentFragmentEntered = true;
    }

    /**
     * Both subscriptions go into the fragment's composite subscription, so they end with it. Only
     * the request stream is moved to the main thread, because its handler rebinds the fragment.
     */
    public void listenForEvents() {
        getFragment().getCompositeSubscription().add(getFragment().getActualActivity().getSystemBus()
                .filter(EventFilter.PAYMENT_RESULT)
                .subscribe(o -> handlePaymentResultEvent(this, o)));

        getFragment().getCompositeSubscription().add(getFragment().getActualActivity().getLocalBehaviorBus()
                .filter(EventFilter.PAYMENT_REQUEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> handlePaymentRequestedEvent(this, o)));

        Log.v("PaymentViewModel", "subscriptions added");
    }

    /**
     * Example: with an amount to pay of 0 or less, for instance after credits, no checkout opens
     * and the stored request is captured at once; with 500, options are built from the given
     * response and the current patient, and the payment fragment opens over the activity. The zero
     * check reads the stored payment, not the argument's.
     */
    public void razorpayPay(NewPatientServiceRequestResponse response) {
        // Nothing left to pay: capture directly instead of opening Razorpay
        if (payment.getAmountToPay().compareTo(new BigDecimal(0)) <= 0) {
            PatientServiceRequest request = this.psrResponse.getRequest();
            getFragment().getCompositeSubscription().add(userRepository.capturePayment(request.getPatientId(),
                    request.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder().
                            onNext(PaymentNextAdapterA.create(this))
                            .onError(t -> onPaymentCaptureError(this, t))
                            .setFinishOnComplete().build()));
        } else {
            // Any failure while building the options or opening the fragment is logged, published
            // as a FAILURE result, which comes back through the system bus to show the payment
            // failure dialog.
            try {
                RazorPayFragment razorPayFragment = new RazorPayFragment();
                razorPayFragment.setPayment(response.getPayment());
                // The options are made by serialising the request object with the injected mapper
                // and parsing the text back as JSON; the current patient's international flag goes
                // in as well.
                JSONObject options = new JSONObject(dataMapper.writeValueAsString(new RazorPayPaymentRequest(response, getApplication().getSelf(), getApplication().getSelf().isInternational())));
                Log.d("OPTOINS", options.toString());
                razorPayFragment.open(getFragment().getActualActivity(), options);
            } catch (Exception e) {
                Log.e("PaymentViewModel", "Exception while initializing razor pay fragment", e);
                paymentResultEvent.setPaymentResult(new PaymentResult(PaymentStatus.FAILURE));
                getFragment().getActualActivity().getLocalPublishBus().onNext(paymentResultEvent);
            }
        }
    }

    /**
     * On SUCCESS the user is blocked before the capture call starts, the result is stored on the
     * shared event, and the payment id from the capture request picks the payment to capture;
     * errors go to logPaymentCaptureError. FAILURE only shows the failure dialog, and CAPTURED and
     * CAPTURE_FAIL are ignored here.
     */
    public void onPayment(PaymentResult result) {
        if(result.status == PaymentStatus.SUCCESS) {

            getFragment().blockUserUntilPaymentCaptured();
            paymentResultEvent.setPaymentResult(result);

            getFragment().getCompositeSubscription().add(
                    userRepository.capturePayment(result.paymentCaptureRequest.getPaymentId().longValue(), result.paymentCaptureRequest)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(PaymentResultAdapter.create(this, result))
                                    .onError(t -> logPaymentCaptureError(this, t))
                                    .setFinishOnComplete()
                                    .build()));
        } else if(result.status == PaymentStatus.FAILURE) {
            getFragment().showPaymentFailureDialog();
        }
    }

    /**
     * The cast relies on the PAYMENT_RESULT filter letting only PaymentResultEvent through; any
     * other type would throw ClassCastException.
     */
    public static void handlePaymentResultEvent(PaymentViewModel viewModel, Object data) {
        PaymentResultEvent eventData = (PaymentResultEvent)data;
        viewModel.onPayment(eventData.data());
    }

    /**
     * Both fields are set before the fragment is bound, so any getter called during binding sees
     * the new response.
     */
    public static void handlePaymentRequestedEvent(PaymentViewModel viewModel, Object data) {
        viewModel.psrResponse = ((PaymentRequestedEvent)data).data();
        viewModel.payment = viewModel.psrResponse.getPayment();
        viewModel.getFragment().bindViewModel(((PaymentRequestedEvent)data).data());
    }

    /**
     * Publishes a fresh CAPTURED result with the amount to pay cut to an int, e.g. 499.50 becomes
     * 499, then shows the success dialog.
     */
    public static void publishPaymentCaptured(PaymentViewModel viewModel) {
        viewModel.paymentResultEvent.setPaymentResult(new PaymentResult(PaymentStatus.CAPTURED));
        viewModel.paymentResultEvent.setPayment(viewModel.payment.getAmountToPay().intValue());
        viewModel.getFragment().getActualActivity().getLocalPublishBus().onNext(viewModel.paymentResultEvent);
        viewModel.getFragment().showPaymentSuccessDialog();
    }

    /**
     * Like the display getters below, this reads psrResponse directly, so it needs a request event
     * to have arrived first.
     */
    public String getCurrency() {
        return UtilityCurrency.getCurrencySymbol(getApplication(), psrResponse.getPayment().getCurrency());
    }

    /**
     * Display strings come from the payment's to-display values, not from the amount to pay that
     * razorpayPay checks.
     */
    public String getDisplayTotalAmount() {
        return psrResponse.getPayment().getTotalAmountToDisplay().toString();
    }

    public String getDisplayAmountToPay() {
        return psrResponse.getPayment().getAmountToPayToDisplay().toString();
    }

    /**
     * Wallet cash is shown only for INR payments; the == comparison works because Currency is
     * compared as an enum constant.
     */
    public boolean shouldShowWalletCash() {
        return (psrResponse.getPayment().getCurrency() == Currency.INR);
    }

    public String getCashCreditsToDisplay() {
        return psrResponse.getPayment().getCashCreditsToDisplay().toString();
    }

    public String getPromotionalCreditString() {
        return psrResponse.getPayment().getPromotionalCreditsToDisplay().toString();
    }

    /**
     * On success the returned Payment replaces the current one and a snackbar confirms it; on
     * error the server's message or a default text is shown.
     */
    public void applyPromoCode(String promoCode, EditText promoCodeEt) {
        if (psrResponse != null) {
            PatientServiceRequest request = this.psrResponse.getRequest();
            getFragment().getCompositeSubscription().add(userRepository.applyPromoCode(request.getPatientId(),
                    request.getId(),
                    promoCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder().
                            onNext(o -> onPromoCodeApplied(this, o))
                            .onError(t -> onPromoCodeError(this, t))
                            .setFinishOnComplete().build()));
        }
    }

    /**
     * Success rebinds through onRewardPointsApplied; errors show a snackbar rather than the
     * fragment's error view.
     */
    public void applyPromoCredit() {
        if(psrResponse != null) {
            PatientServiceRequest request = this.psrResponse.getRequest();
            getFragment().getCompositeSubscription().add(userRepository.applyPromotionalCredits(request.getPatientId(),
                    request.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder().
                            onNext(o -> onRewardPointsApplied(this, o))
                            .onError(t -> onRewardPointsError(this, t))
                            .setFinishOnComplete().build()));
        }
    }

    /**
     * The returned Payment goes through onPromotionalCreditsApplied, the same update as the other
     * calls.
     */
    public void resetPayment() {
        if(psrResponse != null) {
            PatientServiceRequest request = this.psrResponse.getRequest();
            getFragment().getCompositeSubscription().add(userRepository.resetPayment(request.getPatientId(),
                    request.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder().
                            onNext(o -> onPromotionalCreditsApplied(this, o))
                            .onError(t -> onPromotionalCreditsError(this, t))
                            .setFinishOnComplete().build()));
        }
    }

    /**
     * Sets the given result to CAPTURED in place, so the caller's object changes too, then
     * publishes it and shows the success dialog. Unlike publishPaymentCaptured it keeps the
     * capture request and does not set the amount.
     */
    public static void publishCapturedResult(PaymentViewModel viewModel, PaymentResult result) {
        Log.d("PaymentViewModel", "Payment captured publishing now");
        result.status = PaymentStatus.CAPTURED;
        viewModel.paymentResultEvent.setPaymentResult(result);
        viewModel.getFragment().getActualActivity().getLocalPublishBus().onNext(viewModel.paymentResultEvent);
        viewModel.getFragment().showPaymentSuccessDialog();
    }

    /**
     * Uses the server's message when the exception is a RestApiException whose error has a
     * non-blank message, otherwise the generic text; e.g. a blank server message keeps the generic
     * text. Then publishes CAPTURE_FAIL with code 100 and shows the capture failure dialog.
     */
    public static void onPaymentCaptureError(PaymentViewModel viewModel, Throwable throwable) {
        String message = "Something went wrong";
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            if (exception.getError() != null) {
                if (StringUtils.isNotBlank(exception.getError().getMessage())) {
                    message = exception.getError().getMessage();
                }
            }
        }
        viewModel.getFragment().showError(message);

        viewModel.paymentResultEvent.setPaymentResult(new PaymentResult("Unable to updateSlot MediDesk with payment, please contact customer support", 100, PaymentStatus.CAPTURE_FAIL));
        viewModel.getFragment().getActualActivity().getLocalPublishBus().onNext(viewModel.paymentResultEvent);
        viewModel.getFragment().showCaptureFailureDialog();
    }

    /**
     * Publishes the same CAPTURE_FAIL result as onPaymentCaptureError, but shows no error message;
     * the stack trace is only printed.
     */
    public static void logPaymentCaptureError(PaymentViewModel viewModel, Throwable throwable) {
        throwable.printStackTrace();

        viewModel.paymentResultEvent.setPaymentResult(new PaymentResult("Unable to updateSlot MediDesk with payment, please contact customer support", 100, PaymentStatus.CAPTURE_FAIL));
        viewModel.getFragment().getActualActivity().getLocalPublishBus().onNext(viewModel.paymentResultEvent);
        viewModel.getFragment().showCaptureFailureDialog();
    }

    /**
     * The cast assumes the repository emits a Payment. Both fields are updated so that razorpayPay
     * and the display getters read the same payment.
     */
    public static void onPromoCodeApplied(PaymentViewModel viewModel, Object data) {
        Payment payment = (Payment) data;
        viewModel.payment = payment;
        viewModel.psrResponse.setPayment(payment);
        viewModel.getFragment().bindViewModel(viewModel.psrResponse);
        viewModel.getFragment().getActualActivity().showSnackBar("Promo code applied");
    }

    /**
     * A non-blank message from the server replaces the default text.
     */
    public static void onPromoCodeError(PaymentViewModel viewModel, Throwable throwable) {
        String message = "Couldn't validate promo Code";
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            if (exception.getError() != null) {
                if (!StringUtils.isBlank(exception.getError().getMessage())) {
                    message = exception.getError().getMessage();
                }
            }
        }
        viewModel.getFragment().showError(message);
    }

    /**
     * The same update as onPromoCodeApplied, without the snackbar.
     */
    public static void onRewardPointsApplied(PaymentViewModel viewModel, Object data) {
        Payment payment = (Payment) data;
        viewModel.payment = payment;
        viewModel.psrResponse.setPayment(payment);
        viewModel.getFragment().bindViewModel(viewModel.psrResponse);
    }

    /**
     * Reported through a snackbar, not through showError like the other errors.
     */
    public static void onRewardPointsError(PaymentViewModel viewModel, Throwable throwable) {
        String message = "Couldn't use reward points";
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            if (exception.getError() != null) {
                if (!StringUtils.isBlank(exception.getError().getMessage())) {
                    message = exception.getError().getMessage();
                }
            }
        }
        viewModel.getFragment().getActualActivity().showSnackBar(message);
    }

    /**
     * Handles reset results with the same update as onRewardPointsApplied.
     */
    public static void onPromotionalCreditsApplied(PaymentViewModel viewModel, Object data) {
        Payment payment = (Payment) data;
        viewModel.payment = payment;
        viewModel.psrResponse.setPayment(payment);
        viewModel.getFragment().bindViewModel(viewModel.psrResponse);
    }

    /**
     * The default text is kept unless the exception carries a non-blank server message.
     */
    public static void onPromotionalCreditsError(PaymentViewModel viewModel, Throwable throwable) {
        String message = "Failed to updateSlot request";
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            if (exception.getError() != null) {
                if (!StringUtils.isBlank(exception.getError().getMessage())) {
                    message = exception.getError().getMessage();
                }
            }
        }
        viewModel.getFragment().showError(message);
    }

    /**
     * status starts as FAILURE, so the two-argument constructor gives a FAILURE result. onPayment
     * reads paymentCaptureRequest on SUCCESS, so a SUCCESS result has to come from the
     * capture-request constructor.
     */
    public static class PaymentResult {

        public String failureResponse;
        public int failureCode;
        public PaymentStatus status = PaymentStatus.FAILURE;
        public PaymentCaptureRequest paymentCaptureRequest;

        public PaymentResult(PaymentStatus status) {
            this.status = status;
        }

        public PaymentResult(PaymentCaptureRequest paymentCaptureRequest){
            this.paymentCaptureRequest = paymentCaptureRequest;
            this.status = PaymentStatus.SUCCESS;
        }

        public PaymentResult(String failureResponse, int failureCode) {
            this.failureCode = failureCode;
            this.failureResponse = failureResponse;
        }

        public PaymentResult(String failureResponse, int failureCode,
                             PaymentStatus status) {
            this.failureCode = failureCode;
            this.failureResponse = failureResponse;
            this.status = status;
        }
    }

    /**
     * This class publishes FAILURE, CAPTURED and CAPTURE_FAIL; onPayment acts only on SUCCESS and
     * FAILURE.
     */
    public enum PaymentStatus {
        SUCCESS,
        FAILURE,
        CAPTURED,
        CAPTURE_FAIL
    }

}
