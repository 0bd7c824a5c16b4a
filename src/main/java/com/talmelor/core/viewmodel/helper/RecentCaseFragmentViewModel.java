/*
 * Keeps the patient's recent-activity list of service requests and cases, sorted in a TreeSet and
 * copied into a plain list for the fragment's adapter. loadData zips the family requests with the
 * family open cases from UserRepository. Purge, payment and summary calls observe their replies on
 * the Android main thread. The static helpers at the bottom take the view model as a parameter and
 * update sortedItems or items, tell the fragment what changed, or publish events. Clicks publish
 * events on the local bus, and the system-bus reactions exist only after afterRegister has
 * subscribed them.
 */
package com.talmelor.core.viewmodel.helper;

import android.util.Log;

import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.event.ExceptionEvent;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.core.event.EditFreeConsultEvent;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.RecentCaseItemClickedEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.viewmodel.BasePatientFragmentViewModel;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.RecentCaseFragment;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

import unnamed.RecentCaseCaseNext;
import unnamed.RecentCaseClearAction;
import unnamed.RecentCaseComparator;
import unnamed.RecentCaseDataAction;
import unnamed.RecentCaseError;
import unnamed.RecentCaseErrorAction;
import unnamed.RecentCaseFailureAction;
import unnamed.RecentCaseMergeFunction;
import unnamed.RecentCaseNextAction;
import unnamed.RecentCaseRequestAction;
import unnamed.RecentCaseResponseHandler;
import unnamed.RecentCaseStringNext;
import unnamed.NoOpErrorHandler;

public class RecentCaseFragmentViewModel extends BasePatientFragmentViewModel<RecentCaseFragment> {

    /**
     * Tags carried by RecentCaseItemClickedEvent so listeners can tell which action a click led
     * to.
     */
    static final String EDIT_FREE_CONSULT = "edit_free_consult";
    static final String OPEN_CASE_DETAIL = "open_case_detail";
    static final String PAY_FOR_REQUEST = "pay_for_request";
    static final String PURGING_PSR = "purging_psr";
    static final String SEND_CONSULTATION_SUMMARY = "send_consultation_summary";
    static final String EDIT_SERVICE_REQUEST = "edit_service_request";

    @Inject
    public RecentCaseFragmentViewModel() {
    }

    @Inject
    UserRepository userRepository;

    /**
     * Flat copy of sortedItems handed to the fragment; getData rebuilds it, while
     * onServiceRequestCreated and onPurgeResponse edit it in place so adapter positions match
     * notifyItemInserted and notifyItemRemoved.
     */
    List<Object> items = new ArrayList<Object>();
    /**
     * Ids of cases added by onCaseUpdated; a hit lets showCase publish the case it was given
     * without calling getCase. Nothing in this class removes ids, so an id stays cached for the
     * view model's lifetime.
     */
    private HashSet<Long> openCaseIds = new HashSet<Long>();

    /**
     * The TreeSet's order and its sense of duplicates come from this comparator, not from equals.
     */
    Comparator<Object> comparator = RecentCaseComparator.create(this);

    /**
     * TreeSet keeps no two elements its comparator ranks as 0, and remove also locates elements
     * through the comparator. So remove(request) in onPurgeResponse and remove(_case) in
     * onCaseUpdated only work when the comparator returns 0 for the object being removed.
     */
    TreeSet<? super Object> sortedItems = new TreeSet<Object>(comparator);

    // Newest first; items that are not equal never compare as 0, so none is dropped from the set.
    public static int compareRecentItems(final Object first, final Object second) {
        // Default 1 puts first after second whenever no branch decides, for example two different
        // requests with the same requested time, or an object of neither type.
        int result = 1;
        if (first.equals(second)) {
            result = 0;
        } else if ((first instanceof PatientServiceRequest) && (second instanceof PatientServiceRequest)) {
            if (!((PatientServiceRequest) first).getRequestedTime().equals(((PatientServiceRequest) second).getRequestedTime())) {
                // Negated so the later time sorts first: if first's last-updated time is later,
                // compareTo is positive and the negation puts first ahead.
                result = -((PatientServiceRequest) first).getLastUpdatedTime().compareTo(((PatientServiceRequest) second).getLastUpdatedTime());
                if (result == 0) {
                    // Requested times were already found to differ, so this fallback breaks a tie
                    // on last-updated time.
                    result = -((PatientServiceRequest) first).getRequestedTime().compareTo(((PatientServiceRequest) second).getRequestedTime());
                }
            }
        } else if ((first instanceof PatientServiceRequest) && (second instanceof Case)) {
            if (!((PatientServiceRequest) first).getRequestedTime().equals(((Case) second).getLastModifiedTime())) {
                result = -((PatientServiceRequest) first).getLastUpdatedTime().compareTo(((Case) second).getLastModifiedTime());
            }
        } else if ((first instanceof Case) && (second instanceof PatientServiceRequest)) {
            if (!((Case) first).getLastModifiedTime().equals(((PatientServiceRequest) second).getRequestedTime())) {
                result = -((Case) first).getLastModifiedTime().compareTo(((PatientServiceRequest) second).getLastUpdatedTime());
            }
        } else if ((first instanceof Case) && (second instanceof Case)) {
            if (!((Case) first).getLastModifiedTime().equals(((Case) second).getLastModifiedTime())) {
                result = -((Case) first).getLastModifiedTime().compareTo(((Case) second).getLastModifiedTime());
            } else if (!((Case) first).getId().equals(((Case) second).getId())) {
                result = -((Case) first).getId().compareTo(((Case) second).getId());
            }
        }
        return result;
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(
                getFragment().getSystemBus()
                        .filter(EventFilter.SERVICE_REQUEST_CREATED)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(RecentCaseDataAction.create(this)));
        getCompositeSubscription().add(
                getFragment().getSystemBus().filter(EventFilter.FORCE_REFRESH_RECENT_INTERACTIONS)
                        .subscribe(RecentCaseClearAction.create(this)));
    }

    /**
     * Does nothing when the application has no self user. Otherwise zipWith pairs one emission
     * from each repository stream, so the merge function runs only once both have delivered, and
     * an error from either stream reaches RecentCaseErrorAction.
     */
    public void loadData(){
        Observable<Collection<PatientServiceRequest>> serviceRequestsObs = null;
        Observable<Collection<Case>> casesObs = null;

        if (getApplication().getSelf() != null) {
            Long userId = getFragment().getPatientApplication().getSelf().getId();
            serviceRequestsObs = userRepository.getFamilyRequests(userId);
            casesObs = userRepository.getFamilyOpenCases(userId, true);

            Func2<Collection<PatientServiceRequest>, Collection<Case>, Void> merge = RecentCaseMergeFunction.create(this);

            Observable<Void> merged = serviceRequestsObs.zipWith(casesObs, merge);

            Observable<Void> obs = merged.observeOn(AndroidSchedulers.mainThread());


            // Held by the fragment's composite subscription, while the other calls in this class
            // use the view model's own.
            getFragment().getCompositeSubscription().add(obs.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder().onNext(
                            RecentCaseNextAction.create(this)
                    ).onError(RecentCaseErrorAction.create(this))
                            .setFinishOnComplete().build()));

        }
    }

    /**
     * Rebuilds items from sortedItems in comparator order and returns the same list object each
     * time, so a caller holding it sees later edits.
     */
    public List<Object> getData(){
        items.clear();
        items.addAll(sortedItems);
        return items;
    }

    /**
     * Free requests open the free-consult editor and every other service class the service-request
     * editor; each path publishes its edit event before the matching click tag.
     */
    public void showRequest(PatientServiceRequest request) {
        if (PatientServiceRequest$ServiceClass.FREE.equals(request.getServiceClass())) {
            getLocalPublishBus().onNext(new EditFreeConsultEvent(request));
            getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(EDIT_FREE_CONSULT));
        } else {
            getLocalPublishBus().onNext(new EditServiceRequestEvent(request));
            getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(EDIT_SERVICE_REQUEST));
        }
    }

    /**
     * Asks the server to delete the request; the reply goes to RecentCaseRequestAction along with
     * the request, and errors go to RecentCaseFailureAction.
     */
    public void purgeServiceRequest(PatientServiceRequest request) {
        Long patientId = request.getPatient().getId();
        Observable<ResponseBody> obs = userRepository.purgeServiceRequest(patientId, request.getId()).observeOn(AndroidSchedulers.mainThread());
        getCompositeSubscription().add(obs.subscribe(subscriptionBuilder.builder().onNext(
                RecentCaseRequestAction.create(this, request)
        ).onError(RecentCaseFailureAction.create(this))
                .setFinishOnComplete().build()));
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * The click tag is published before anything else. Non-chat cases whose id is cached publish
     * ShowCaseEvent with the given case at once, while other non-chat cases fetch the full case
     * first. Chat cases launch chat, as case detail when closed and by context id otherwise.
     */
    public void showCase(Case _case) {
        getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(OPEN_CASE_DETAIL));
        if ((_case ==null) || !MediumType.CHAT.equals(_case.getMedium()))
            if (openCaseIds.contains(_case.getId())) {
                getLocalPublishBus().onNext(new ShowCaseEvent(_case));
            } else {
                Long patientId = _case.getPatientId();
                // The fetched case reaches RecentCaseCaseNext together with the original, whose id
                // and patient id built the request.
                getCompositeSubscription().add(
                        userRepository.getCase(patientId, _case.getId()).subscribe(
                                subscriptionBuilder.builder()
                                        .onNext(RecentCaseCaseNext.create(this, _case))
                                        .onError(NoOpErrorHandler.getInstance()).setFinishOnComplete().build()));
            } else {
            if (MediumType.CHAT.equals(_case.getMedium()) && Case$CaseStatus.CLOSED.equals(_case.getStatus())) {
                getLocalPublishBus().onNext(new LaunchChatCaseDetail(_case));
            } else {
                getLocalPublishBus().onNext(new LaunchChatWithContextId(_case.getId().toString()));
            }
        }
    }

    /**
     * The click tag is published right after subscribing, before the payment reply arrives; the
     * reply goes to RecentCaseResponseHandler, and no error handler is set here.
     */
    public void payForServiceRequest(Long patientId, Long serviceRequestId) {
        Log.d(this.getClass().getSimpleName(), "patientId = " + patientId + ", serviceRequestId = " + serviceRequestId);
        getCompositeSubscription().add(userRepository.getPayment(patientId, serviceRequestId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder().onNext(RecentCaseResponseHandler.create(this)).setFinishOnComplete().build()));
        getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(PAY_FOR_REQUEST));
    }

    /**
     * Publishes the click tag first, then sends the summary; unlike the other calls here,
     * setFinishOnComplete is not set on this subscriber.
     */
    public void sendConsultationSummary(Long patientId, Long serviceRequestId, String summary) {
        getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(SEND_CONSULTATION_SUMMARY));
        getCompositeSubscription().add(userRepository.sendConsultationSummary(patientId, serviceRequestId, summary).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriptionBuilder.builder().onNext(RecentCaseStringNext.create(this, summary)).onError(RecentCaseError.create(this)).build()));
    }

    /**
     * Puts the new request at position 0 of items only, not in sortedItems, so the next getData or
     * replaceItems drops it unless the server's lists include it.
     */
    public static void onServiceRequestCreated(RecentCaseFragmentViewModel fragmentViewModel, Object event) {
        NewPatientServiceRequestResponse requestResponse = ((ServiceRequestCreatedEvent) event).data();
        PatientServiceRequest serviceRequest = requestResponse.getRequest();
        fragmentViewModel.items.add(0, serviceRequest);
        fragmentViewModel.getFragment().notifyItemInserted(0);
    }

    public static void refreshData(RecentCaseFragmentViewModel recentCaseFragmentViewModel) {
        recentCaseFragmentViewModel.loadData();
    }

    /**
     * Replaces the whole sorted set with both collections, then refreshes items. It returns null
     * to fit a Func2 with a Void result, the shape loadData's zip uses. The raw Collection
     * parameters let any element type reach the comparator.
     */
    public static Void replaceItems(RecentCaseFragmentViewModel recentCaseFragmentViewModel, Collection list, Collection list2) {
        recentCaseFragmentViewModel.sortedItems.clear();
        recentCaseFragmentViewModel.sortedItems.addAll(list);
        recentCaseFragmentViewModel.sortedItems.addAll(list2);
        recentCaseFragmentViewModel.getData();
        return null;
    }

    public static void notifyDataChanged(RecentCaseFragmentViewModel recentCaseFragmentViewModel) {
        recentCaseFragmentViewModel.getFragment().notifyDataSetChanged();
    }

    public static void showLoadFailure(RecentCaseFragmentViewModel recentCaseFragmentViewModel) {
        recentCaseFragmentViewModel.getFragment().dataLoadFailed();
    }

    /**
     * Any body other than exactly true shows a snackbar instead, including a read failure that
     * leaves the default false.
     */
    public static void onPurgeResponse(RecentCaseFragmentViewModel viewModel, PatientServiceRequest request, ResponseBody t) {
        String response = "false";
        try {
            response = t.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response.equals("true")) {
            // Index is taken before removal because notifyItemRemoved needs the old position; a
            // request missing from items gives -1.
            int index = viewModel.items.indexOf(request);
            viewModel.sortedItems.remove(request);
            viewModel.items.remove(request);
            viewModel.getFragment().notifyItemRemoved(index);
            viewModel.getLocalPublishBus().onNext(new RecentCaseItemClickedEvent(PURGING_PSR));
        } else {
            (viewModel.getFragment()).getActualActivity().showSnackBar("Cannot delete this request at the moment");
        }
    }

    public static void forwardError(RecentCaseFragmentViewModel viewModel, Throwable t) {
        (viewModel).getLocalPublishBus().onNext(new ExceptionEvent(t));
    }

    /**
     * A payment in the reply publishes PaymentRequestedEvent; with no payment the list is reloaded
     * instead.
     */
    public static void onPaymentResponse(RecentCaseFragmentViewModel recentCaseFragmentViewModel, NewPatientServiceRequestResponse response) {
        if (response.getPayment() != null) {
            Log.d(recentCaseFragmentViewModel.getClass().getSimpleName(), "payForServiceRequest() = " + response.getPayment().toString());
            recentCaseFragmentViewModel.getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
        } else {
            recentCaseFragmentViewModel.loadData();
        }
    }

    /**
     * Swaps the stale case for the fetched one in the sorted set and caches its id so the next
     * showCase skips the fetch; items is not rebuilt here. The chat events use the original case,
     * and ShowCaseEvent uses the updated one.
     */
    public static void onCaseUpdated(RecentCaseFragmentViewModel fragmentViewModel, Case _case, Case updatedCase) {
        fragmentViewModel.sortedItems.remove(_case);
        fragmentViewModel.sortedItems.add(updatedCase);
        fragmentViewModel.openCaseIds.add(updatedCase.getId());
        if (MediumType.CHAT.equals(updatedCase.getMedium())) {
            if (Case$CaseStatus.CLOSED.equals(updatedCase.getStatus())) {
                fragmentViewModel.getLocalPublishBus().onNext(new LaunchChatCaseDetail(_case));
            } else {
                fragmentViewModel.getLocalPublishBus().onNext(new LaunchChatWithContextId(_case.getId().toString()));
            }
        } else {
            fragmentViewModel.getLocalPublishBus().onNext(new ShowCaseEvent(updatedCase));
        }
    }

    public static void showPrescriptionsSent(RecentCaseFragmentViewModel fragmentViewModel, String summary) {
        fragmentViewModel.getFragment().getActualActivity().showDialog("Success", "Prescriptions sent to " + summary);
    }

    /**
     * Uses the server's message only when the throwable is a RestApiException whose error exists
     * and has a non-blank message; otherwise the generic text is shown.
     */
    public static void showErrorMessage(RecentCaseFragmentViewModel viewModel, Throwable t) {
        String message = "Something went wrong";
        if ((t instanceof RestApiException)
                && (((RestApiException) t).getError() != null)) {
            if (StringUtils.isNotBlank(((RestApiException) t).getError().getMessage())) {
                message = ((RestApiException) t).getError().getMessage();
            }
        }
        (viewModel).getFragment().getActualActivity().showSnackBar(message);
    }
}
