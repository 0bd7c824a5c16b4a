/*
 * Runs the patient home screen by listening on the app and activity event buses and turning each
 * event into a repository call, a call on the recent-interaction helper, a dialog or an event on
 * the local publish bus. The subscriptions are made in afterRegister, so the activity must be
 * attached by then. Repository results are observed on the Android main thread and end in dialogs,
 * snackbars or local-bus events that the activity reacts to. When no signed-in user is known,
 * payment and case requests are handed to the activity launcher instead of being run. Most
 * handlers are static methods that take the view model as an argument and are wired in as lambdas
 * or method references.
 */
package com.talmelor.core.viewmodel;

import android.util.Log;
import android.widget.RatingBar;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.core.event.EditProfileEvent;
import com.talmelor.core.event.ForceRefreshAfterLoginEvent;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.core.event.GetAmountToPayEvent$Wrapper;
import com.talmelor.core.event.GetCaseEvent;
import com.talmelor.core.event.GetCaseEvent$Wrapper;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.PatientSelectedEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.event.ShowRecentInteractionEvent;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.ShowConfirmationDialogFragment;
import com.talmelor.model.Case;
import com.talmelor.model.CaseRating;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.ServiceRequestFailure;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;
import com.talmelor.throwables.AuthenticationError;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import unnamed.HomePatientCaseOnNext;
import unnamed.HomePatientServiceResponseOnNext;

/**
 * The subscriptions added in afterRegister live in the inherited composite subscription, so they
 * last as long as that subscription does.
 */
public class HomePatientActivityViewModel extends AbstractPatientActivityViewModel<HomeActivity> {

    /**
     * Log tag used by this class's own log lines; the constructor logs under the inherited LOG_TAG
     * instead.
     */
    private final String className = getClass().getSimpleName();
    @Inject
    public UserRepository userRepository;
    /**
     * Set to true by onPaymentResult once a payment reaches CAPTURED status.
     */
    public boolean showConfirmation = false;

    /**
     * Each of these filters is built from EventFilter.filter with the event class it selects.
     */
    public Func1<? super Event, Boolean> caseViewFilter;
    private RecentInteractionHelper recentInteractionHelper;
    public Func1<? super Event, Boolean> recentInteractionFilter;
    public Func1<? super Event, Boolean> serviceRequestFailureFilter;

    @Inject
    public HomePatientActivityViewModel () {
        super();
        // The helper is given this view model, and showCase, showRequest,
        // rescheduleServiceRequest, purgeServiceRequest and fetchRecentInteractions all delegate
        // to it.
        this.recentInteractionHelper = new RecentInteractionHelper(this);
        this.caseViewFilter = EventFilter.filter(ShowCaseEvent.class);
        this.recentInteractionFilter = EventFilter.filter(RecentInteractionHelper.RecentInteractionData.class);
        this.serviceRequestFailureFilter = EventFilter.filter(ServiceRequestFailure.class);
        Log.d(LOG_TAG, "New instance created");
    }

    public RecentInteractionHelper getRecentInteractionHelper () {
        return recentInteractionHelper;
    }

    @Override
    public void afterRegister () {
        // The base registration runs first, before these subscriptions are added to its composite
        // subscription.
        super.afterRegister();
        // The created-request handler may show a dialog, so it is observed on the main thread.
        getCompositeSubscription().add(
                getAppBehaviourBus()
                        .filter(EventFilter.SERVICE_REQUEST_CREATED)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onServiceRequestCreated(this))
        );


        // Payment results come from the activity's system bus, so getActivity() must already
        // return the attached activity.
        getCompositeSubscription().add(getActivity()
                        .getSystemBus()
                        .filter(EventFilter.PAYMENT_RESULT)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onPaymentResult(this))
        );

        // Selecting a patient forces a refresh of recent interactions; there is no observeOn here,
        // so the handler runs on whatever thread emits the event.
        getCompositeSubscription().add(getActivity()
                        .getAppPublishBus()
                        .filter(HomePatientActivityViewModel::isPatientSelectedEvent)
                        .subscribe(event -> fetchRecentInteractions(true))
        );

        getCompositeSubscription().add(getAppPublishBus()
                .filter(HomePatientActivityViewModel::isForceRefreshAfterLoginEvent)
                .subscribe(event -> refreshAfterLogin(this))
        );

        getCompositeSubscription().add(getAppBehaviourBus()
                        .filter(HomePatientActivityViewModel::isGetAmountToPayEvent)
                        .subscribe(event -> payOnAmountEvent(this, event))
        );

        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(HomePatientActivityViewModel::isGetCaseEvent)
                .subscribe(event -> loadCaseOnEvent(this, event)));

    }

    /**
     * The dialog can be dismissed by the user and is shown with an empty fragment tag.
     */
    public void showConfirmation(){
        ShowConfirmationDialogFragment showConfirmationDialog =  new ShowConfirmationDialogFragment();
        showConfirmationDialog.setCancelable(true);
        showConfirmationDialog.show(getActivity().getFragmentManager(), "");
    }

    // Asks the user to complete the profile; confirming opens the profile editor
    private void showRetryDialog () {
        // The dialog cannot be cancelled, so its positive button, which publishes
        // EditProfileEvent, is the way out.
        MaterialDialog confirmationDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.title_missing_profile_info)
                .content(R.string.missing_profile_info)
                .positiveText(R.string.title_take_tour)
                .onPositive((dialog, which) -> publishEditProfile(this))
                .cancelable(false)
                .build();
        confirmationDialog.show();
    }

    public void payForServiceRequest (PatientServiceRequest serviceRequest) {
        // A request without a patient throws a NullPointerException here.
        Long patientId = serviceRequest.getPatient().getId();
        Long serviceRequestId = serviceRequest.getId();

        payForServiceRequest(patientId, serviceRequestId);
    }

    public void payForServiceRequest (Long patientId, Long serviceRequestId) {
        Log.d(className, "patientId = " + patientId + ", serviceRequestId = " + serviceRequestId);
        // This subscription goes to the activity's composite subscription rather than the view
        // model's, so it is tied to the activity.
        getActivity().getCompositeSubscription().add(
                userRepository
                        .getPayment(patientId, serviceRequestId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder
                                .builder()
                                .onNext(HomePatientServiceResponseOnNext.create(this))
                                .setFinishOnComplete()
                                .build())
        );
    }

    public void showCase(Case mCase) {
        recentInteractionHelper.showCase(mCase);
        // The progress bar is turned on after the helper has been given the case.
        activity.get().showProgressBar(true);
    }

    public void showRequest(PatientServiceRequest psr) {
        recentInteractionHelper.showRequest(psr);
    }

    public void rescheduleServiceRequest(Long patientId, Long serviceRequestId, LocalDateTime reschedulingDateTime) {
        recentInteractionHelper.rescheduleServiceRequest(patientId, serviceRequestId, reschedulingDateTime);
    }

    public void purgeServiceRequest(PatientServiceRequest serviceRequest) {
        recentInteractionHelper.purgeServiceRequest(serviceRequest);
    }

    public void fetchRecentInteractions(boolean forceRefresh) {
        Log.v(className, "force and get recent interactions? : " + forceRefresh);
        recentInteractionHelper.fetchRecentInteractions(forceRefresh);
    }

    public void createFeedback(CaseRating caseRating, RatingBar ratingBar, float rating) {
        // The rating event is published on the local bus before the feedback fragment is inflated.
        getLocalPublishBus().onNext(new CaseFeedbackRequestEvent(caseRating));
        getActivity().inflateFeedbackFragment(ratingBar, rating);
    }

    public void sendConsultationSummary(Long patientId, Long caseId, String summary){
        getCompositeSubscription().add(
                userRepository
                        .sendConsultationSummary(patientId, caseId, summary)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(result -> showPrescriptionsSent(this, summary))
                                .onError(error -> showErrorSnackBar(this, error))
                                .build())
        );
    }

    public void getCase(Long patientId, Long caseId) {
        // The case is fetched only when a signed-in user exists; errors go to handleCaseError,
        // which always ends by publishing LaunchHomeActivity.
        if (getApplication().getSelf() != null){
            getCompositeSubscription().add(
                    userRepository
                            .getCase(patientId, caseId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(HomePatientCaseOnNext.create(this))
                                    .onError(throwable -> handleCaseError(this, throwable))
                                    .build())
            );
        } else {
            // Home fetches it once the patient has signed in
            getApplication().getActivityLauncher().setEventToBeLaunched(new GetCaseEvent(patientId, caseId));
        }

    }

    /**
     * Adds the new request to the helper, asks for the recent-interaction view, and then checks
     * the user's contact info. A missing ContactInfo, a blank email or a blank primary phone each
     * lead to the retry dialog; for example, an email with an empty phone still shows it.
     */
    public static Action1<Object> onServiceRequestCreated (HomePatientActivityViewModel viewModel) {
        return (Object event) -> {
            NewPatientServiceRequestResponse response = ((ServiceRequestCreatedEvent) event).data();
            PatientServiceRequest serviceRequest = response.getRequest();
            viewModel.recentInteractionHelper.addServiceRequest(serviceRequest);
            viewModel.getLocalPublishBus().onNext(new ShowRecentInteractionEvent());

            ContactInfo contactInfo = viewModel.getApplication().getSelf().getContactInfo();
            if (contactInfo != null) {
                if (StringUtils.isBlank(contactInfo.getEmail()) || StringUtils.isBlank
                        (contactInfo.getPrimaryPhone())) {
                    viewModel.showRetryDialog();
                }
            } else {
                viewModel.showRetryDialog();
            }
        };
    }

    public static Action1<Object> onPaymentResult (HomePatientActivityViewModel viewModel) {
        return event -> {
            // Only CAPTURED payments trigger the forced refresh and set the flag; all other
            // statuses are ignored.
            if (((PaymentResultEvent) event).data().status == PaymentViewModel.PaymentStatus.CAPTURED) {
                viewModel.fetchRecentInteractions(true);

                viewModel.showConfirmation = true;
            }
        };
    }

    public static Boolean isPatientSelectedEvent (Event event) {
        return event instanceof PatientSelectedEvent;
    }

    public static Boolean isForceRefreshAfterLoginEvent (Event event) {
        return event instanceof ForceRefreshAfterLoginEvent;
    }
    public static void refreshAfterLogin (HomePatientActivityViewModel viewModel) {
        viewModel.fetchRecentInteractions(true);
    }

    public static Boolean isGetAmountToPayEvent (Event event) {
        return event instanceof GetAmountToPayEvent;
    }
    public static void payOnAmountEvent (HomePatientActivityViewModel viewModel, Event event) {
        // Without a signed-in user the whole event is stored rather than its ids, so it can be
        // delivered again later.
        if (viewModel.getApplication().getSelf() == null) {
            // Home asks for it once the patient has signed in
            viewModel.getApplication().getActivityLauncher().setEventToBeLaunched(event);
            return;
        }
        // The wrapper's patientId and requestId go straight into the id-based
        // payForServiceRequest.
        GetAmountToPayEvent$Wrapper wrapper = ((GetAmountToPayEvent) event).data();
        viewModel.payForServiceRequest(wrapper.patientId, wrapper.requestId);
    }

    public static Boolean isGetCaseEvent (Event event) {
        return event instanceof GetCaseEvent;
    }
    public static void loadCaseOnEvent (HomePatientActivityViewModel viewModel, Event event) {
        // No sign-in check is needed here, because getCase itself defers to the activity launcher
        // when there is no signed-in user.
        GetCaseEvent$Wrapper wrapper = ((GetCaseEvent) event).data();
        viewModel.getCase(wrapper.patientId, wrapper.caseId);
    }

    public static void publishEditProfile (HomePatientActivityViewModel viewModel) {
        viewModel.getLocalPublishBus().onNext(new EditProfileEvent());
    }

    /**
     * A response that carries a payment publishes PaymentRequestedEvent so the payment flow can
     * start; a response without one only forces a refresh of recent interactions.
     */
    public static Action1<NewPatientServiceRequestResponse> onServiceRequestResponse (HomePatientActivityViewModel viewModel) {
        return (NewPatientServiceRequestResponse response) -> {

            if (response.getPayment() != null) {
                Log.d(viewModel.className, "payForServiceRequest() = " + response.getPayment().toString());
                viewModel.getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
            } else {
                viewModel.fetchRecentInteractions(true);
            }
        };
    }

    public static void showPrescriptionsSent (HomePatientActivityViewModel viewModel, String name) {
        // The dialog text appends the string passed in, which sendConsultationSummary supplies as
        // the summary.
        viewModel.getActivity().showDialog("Success", "Prescriptions sent to " + name);
    }

    public static void showErrorSnackBar (HomePatientActivityViewModel viewModel, Throwable throwable) {
        // The generic text stays unless the error is a RestApiException whose error object has a
        // non-blank message; for example, a RestApiException with a message of only spaces still
        // shows the generic text.
        String message = "Something went wrong";

        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;

            if (exception.getError() != null) {
                if (StringUtils.isNotBlank(exception.getError().getMessage())) {
                    message = exception.getError().getMessage();
                }
            }
        }

        viewModel.getActivity().showSnackBar(message);
    }

    public static void showCaseAction (HomePatientActivityViewModel viewModel, Case mCase) {
        viewModel.showCase(mCase);
    }

    public static void handleCaseError (HomePatientActivityViewModel viewModel, Throwable throwable) {
        // The toast appears only for AuthenticationError, but every error, of any kind, ends by
        // publishing LaunchHomeActivity on the local bus.
        throwable.printStackTrace();
        if (throwable instanceof AuthenticationError){
            Toast.makeText(viewModel.getApplication(), "You are not authrorized to view the case summary", Toast.LENGTH_LONG).show();
        }
        viewModel.getLocalPublishBus().onNext(new LaunchHomeActivity());

    }

}
