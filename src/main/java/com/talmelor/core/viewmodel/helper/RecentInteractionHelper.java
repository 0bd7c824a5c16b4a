/*
 * Keeps the patient home screen's open service requests and cases in one sorted set and publishes
 * that set on the view model's local publish bus. fetchRecentInteractions loads both kinds from
 * the user repository together and publishes once both have arrived. Adding, deleting or
 * rescheduling a request, or swapping in a fully fetched case, edits the same set and republishes
 * it. Opening an item becomes a navigation event: chats open a chat screen, other cases a case
 * view, and requests an edit screen. Every subscription goes into the view model's composite
 * subscription, and most results are observed on the Android main thread.
 */
package com.talmelor.core.viewmodel.helper;

import android.util.Log;

import com.talmelor.base.event.ExceptionEvent;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.core.adapter.OpenRequestAdapter$SectionDivider;
import com.talmelor.core.event.EditFreeConsultEvent;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.PublishRecentInteractionsEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.MediumType;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.model.RescheduleServiceRequest;
import com.talmelor.model.RescheduleServiceRequest$RescheduleCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.TreeSet;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RecentInteractionHelper {

    /**
     * Supplies the user repository, the activity, the local publish bus, the composite
     * subscription and the subscriber builder used by every method here.
     */
    private HomePatientActivityViewModel viewModel;
    /**
     * Ascending order: the request with the earlier SLA time comes first.
     */
    Comparator<PatientServiceRequest> slaTimeComparator = RecentInteractionHelper::compareBySla;
    /**
     * Ascending order: the case modified earliest comes first.
     */
    Comparator<Case> lastModifiedComparator = RecentInteractionHelper::compareByLastModified;
    /**
     * Null until the first fetch or addServiceRequest; remove and fetchOpenRequests dereference it
     * directly, so one of those must have run first.
     */
    private RecentInteractionData interactionData;

    /**
     * Ids of cases already fetched in full by showCase, so a later show of the same case goes
     * straight to ShowCaseEvent without a network call; the set is not cleared on refresh.
     */
    private HashSet<Long> shownCaseIds = new HashSet<>();

    public RecentInteractionHelper(HomePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void fetchRecentInteractions(boolean refresh) {
        // With no signed-in self user, nothing is loaded or published.
        if (viewModel.getActivity().getPatientApplication().getSelf() != null) {
            // Cached data is reused unless the caller forces a refresh or nothing has been loaded
            // yet.
            if (null == interactionData || refresh) {
                Long selfId = viewModel.getActivity().getPatientApplication().getSelf().getId();
                if (interactionData == null) {
                    interactionData = new RecentInteractionData();
                } else {
                    // Clearing keeps the same instance instead of creating a new one.
                    interactionData.clear();
                }
                Observable<Collection<PatientServiceRequest>> openRequests = viewModel.userRepository.getFamilyRequests(selfId);
                Observable<Collection<Case>> openCases = viewModel.userRepository.getFamilyCases(selfId, true);
                // zipWith pairs the first emission of each source, so the set is filled only after
                // both requests and cases have arrived; the TreeSet sorts and de-duplicates them
                // by compareInteractions as they go in, and null is returned only to signal
                // completion.
                Observable<Void> zip = openRequests.zipWith(openCases, (requests, cases) -> {
                    interactionData.interactions.addAll(requests);
                    interactionData.interactions.addAll(cases);
                    return null;
                });
                viewModel.getCompositeSubscription().add(zip.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.subscriptionBuilder.builder()
                                .onNext(ignored -> publishRecentInteractions())
                                .onError(throwable -> {
                                    // After the exception event, a PublishRecentInteractionsEvent
                                    // with no data is still sent, so listeners get a publish event
                                    // even when loading fails.
                                    viewModel.getLocalPublishBus().onNext(new ExceptionEvent(throwable));
                                    viewModel.getLocalPublishBus().onNext(new PublishRecentInteractionsEvent());
                                })
                                .setFinishOnComplete()
                                .build()));
            } else {
                // Cached data is republished without a network call.
                publishRecentInteractions();
            }
        }
    }

    /**
     * Reloads only the requests, replacing the ones in the set while keeping the cases. It needs a
     * self user and existing interactionData. There is no observeOn here, so the set is edited on
     * whatever thread the repository emits on, and errors are dropped.
     */
    public void fetchOpenRequests() {
        Long selfId = viewModel.getActivity().getPatientApplication().getSelf().getId();
        Observable<Collection<PatientServiceRequest>> openRequests = viewModel.userRepository.getFamilyRequests(selfId);
        viewModel.getCompositeSubscription().add(openRequests.subscribe(viewModel.subscriptionBuilder.builder()
                .onNext((Collection<PatientServiceRequest> requests) -> {
                    interactionData.refresh(requests);
                    publishRecentInteractions();
                })
                .onError(throwable -> {
                })
                .setFinishOnComplete()
                .build()));
    }

    public RecentInteractionData getRecentInteraction(Long patientId) {
        return interactionData;
    }

    private void publishRecentInteractions() {
        viewModel.getLocalPublishBus().onNext(new PublishRecentInteractionsEvent(interactionData));
    }

    /**
     * TreeSet.remove finds the element through the comparator, so it matches only when
     * compareInteractions returns 0, which its first check gives for equal objects.
     */
    public void remove(PatientServiceRequest serviceRequest) {
        interactionData.interactions.remove(serviceRequest);
        publishRecentInteractions();
    }

    /**
     * The server deletes first; the local set changes only after the server confirms.
     */
    public void purgeServiceRequest(PatientServiceRequest serviceRequest) {
        Observable<ResponseBody> purgeResponse = viewModel.userRepository.purgeServiceRequest(serviceRequest.getPatient().getId(),
                serviceRequest.getId()).observeOn(AndroidSchedulers.mainThread());
        viewModel.getCompositeSubscription().add(purgeResponse.subscribe(viewModel.subscriptionBuilder.builder()
                .onNext((ResponseBody body) -> {
                    String result;
                    try {
                        // If reading the body fails, the result is treated as "false", so the item
                        // stays in the list and the snackbar is shown.
                        result = body.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = "false";
                    }
                    // the server answers "true" when the request was deleted
                    if (result.equals("true")) {
                        remove(serviceRequest);
                    } else {
                        viewModel.getActivity().showSnackBar("Cannot delete this request at this =moment");
                    }
                })
                .onError(throwable -> viewModel.getLocalPublishBus().onNext(new ExceptionEvent(throwable)))
                .setFinishOnComplete().build()));
    }

    /**
     * Besides fetchRecentInteractions, this is the only place that creates the data object, so a
     * request can be added before the list has loaded.
     */
    public void addServiceRequest(PatientServiceRequest serviceRequest) {
        if (null == interactionData) {
            interactionData = new RecentInteractionData();
        }
        interactionData.add(serviceRequest);
        publishRecentInteractions();
    }

    /**
     * Closed chats open the case detail, other chats open the chat by the case id as a string, and
     * non-chat cases are shown from the cache or fetched first.
     */
    public void showCase(Case aCase) {
        Log.d("RecentInteractionHelper", "showcase");
        if (null != aCase && MediumType.CHAT.equals(aCase.getMedium()) && Case$CaseStatus.CLOSED.equals(aCase.getStatus())) {
            viewModel.getLocalPublishBus().onNext(new LaunchChatCaseDetail(aCase));
        } else if (null != aCase && MediumType.CHAT.equals(aCase.getMedium())) {
            viewModel.getLocalPublishBus().onNext(new LaunchChatWithContextId(aCase.getId().toString()));
        } else {
            if (shownCaseIds.contains(aCase.getId())) {
                viewModel.getLocalPublishBus().onNext(new ShowCaseEvent(aCase));
            } else {
                viewModel.getCompositeSubscription()
                        .add(viewModel.userRepository.getCase(aCase.getPatientId(), aCase.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel
                                .subscriptionBuilder.builder()
                                .onNext((Case fetchedCase) -> {
                                    // Swaps the list entry for the fetched copy, so the cache
                                    // holds the full case for later shows. A case from a link can
                                    // come before the list has loaded.
                                    if (interactionData != null) {
                                        // Removing first matters because the fetched copy can
                                        // carry a newer modified time: an entry at 10:00 and a
                                        // copy at 10:05 compare as different, so adding alone
                                        // would keep both.
                                        interactionData.interactions.remove(aCase);
                                        interactionData.interactions.add(fetchedCase);
                                    }
                                    shownCaseIds.add(fetchedCase.getId());
                                    // The fetched copy's medium is checked again; the chat events
                                    // are built from the original aCase, while ShowCaseEvent gets
                                    // the fetched copy.
                                    if (MediumType.CHAT.equals(fetchedCase.getMedium())) {
                                        if (Case$CaseStatus.CLOSED.equals(fetchedCase.getStatus())) {
                                            viewModel.getLocalPublishBus().onNext(new LaunchChatCaseDetail(aCase));
                                        } else {
                                            viewModel.getLocalPublishBus().onNext(new LaunchChatWithContextId(aCase.getId().toString()));
                                        }
                                    } else {
                                        viewModel.getLocalPublishBus().onNext(new ShowCaseEvent(fetchedCase));
                                    }
                                })
                                .onError(throwable -> {
                                    // Turns off the activity's progress bar before showing the
                                    // error snackbar.
                                    viewModel.getActivity().showProgressBar(false);
                                    HomePatientActivityViewModel.showErrorSnackBar(viewModel, throwable);
                                })
                                .setFinishOnComplete()
                                .build()));
            }
        }
    }

    public void showRequest(PatientServiceRequest request) {
        Log.d("RecentInteractionHelper", "showcase");
        // Only the FREE class opens the free-consult editor; every other class, including null,
        // opens the general request editor.
        if (PatientServiceRequest$ServiceClass.FREE.equals(request.getServiceClass()))
            viewModel.getLocalPublishBus().onNext(new EditFreeConsultEvent(request));
        else viewModel.getLocalPublishBus().onNext(new EditServiceRequestEvent(request));
    }

    /**
     * Sends empty summary and notes with a fixed patient-asked code; on success it reloads the
     * requests so the new times reorder the set.
     */
    public void rescheduleServiceRequest(Long patientId, Long requestId, LocalDateTime rescheduleTime) {
        RescheduleServiceRequest reschedule = new RescheduleServiceRequest();
        reschedule.setSummary("");
        reschedule.setNotes("");
        reschedule.setRescheduleTime(rescheduleTime);
        reschedule.setCode(RescheduleServiceRequest$RescheduleCode.PATIENT_ASKED_FOR_RESCHEDULE);
        Observable<ResponseBody> copy = viewModel.userRepository.rescheduleServiceRequest(patientId, requestId, reschedule).observeOn(AndroidSchedulers.mainThread());
        viewModel.getCompositeSubscription().add(copy.subscribe(viewModel.subscriptionBuilder.builder()
                .onNext(ignored -> fetchOpenRequests())
                .onError(throwable -> {
                    HomePatientActivityViewModel.showErrorSnackBar(viewModel, throwable);
                })
                .setFinishOnComplete().build()));
    }

    public static class RecentInteractionData {
        Comparator<Object> interactionComparator = RecentInteractionData::compareInteractions;
        /**
         * The TreeSet uses the comparator for both order and identity: two items that compare as 0
         * are treated as one, and the later add is ignored.
         */
        TreeSet<Object> interactions = new TreeSet<>(interactionComparator);

        public RecentInteractionData() {
        }

        public void add(PatientServiceRequest serviceRequest) {

            interactions.add(serviceRequest);
        }

        /**
         * Returns the live set itself, so callers see later changes, and their edits change the
         * helper's data.
         */
        public Collection<Object> getRecentInteractions() {
            boolean hasRequest = false, hasCase = false;
            for (Object object : interactions) {
                if (object instanceof PatientServiceRequest) hasRequest = true;
                if (object instanceof Case) hasCase = true;
                if (hasRequest && hasCase) {
                    break;
                }
            }
            return interactions;
        }

        public void clear() {
            interactions.clear();
        }

        /**
         * Example: with requests R1, R2 and case C1 in the set, refresh([R3]) leaves C1 and R3.
         * Requests are collected first and removed afterwards because removing while iterating a
         * TreeSet throws ConcurrentModificationException.
         */
        public void refresh(Collection<PatientServiceRequest> oRequests) {
            Collection<PatientServiceRequest> toRemove = new ArrayList<>();
            for (Object interaction : interactions) {
                if (interaction instanceof PatientServiceRequest) toRemove.add((PatientServiceRequest) interaction);
            }
            interactions.removeAll(toRemove);
            interactions.addAll(oRequests);
        }

        // Orders section dividers, requests and cases; requests and cases most recently updated first.
        public static int compareInteractions(Object o1, Object o2) {
            // Equal items return 0 here. Two requests or two cases with the same timestamp are
            // ordered by id, and a request sorts before a case with the same timestamp.
            if (o1.equals(o2)) return 0;
            // Divider ONE sorts before any other divider.
            if (o1 instanceof OpenRequestAdapter$SectionDivider && o2 instanceof OpenRequestAdapter$SectionDivider) {
                return (o1 == OpenRequestAdapter$SectionDivider.ONE ? -1 : 1);
            } else if (o1 instanceof OpenRequestAdapter$SectionDivider && o2 instanceof PatientServiceRequest) {
                // Divider ONE sorts before requests; any other divider sorts after them.
                return o1 == OpenRequestAdapter$SectionDivider.ONE ? -1 : 1;
            } else if (o1 instanceof OpenRequestAdapter$SectionDivider && o2 instanceof Case) {
                // Every divider sorts before every case.
                return -1;
            }
            if (o1 instanceof PatientServiceRequest && o2 instanceof PatientServiceRequest) {
                PatientServiceRequest p1 = (PatientServiceRequest) o1;
                PatientServiceRequest p2 = (PatientServiceRequest) o2;
                // Example: updated at 10:00 versus 09:00, compareTo is positive and negated to
                // negative, so 10:00 comes first; on equal times, ids 3 and 7 put 3 first.
                return !p1.getLastUpdatedTime().equals(p2.getLastUpdatedTime()) ? -p1.getLastUpdatedTime().compareTo(p2.getLastUpdatedTime()) : Long.compare(p1.getId(), p2.getId());
            } else if (o1 instanceof PatientServiceRequest && o2 instanceof OpenRequestAdapter$SectionDivider) {
                // Mirror of the divider-versus-request rule with the sign reversed.
                return o2 == OpenRequestAdapter$SectionDivider.ONE ? 1 : -1;
            } else if (o1 instanceof PatientServiceRequest && o2 instanceof Case) {
                PatientServiceRequest p1 = (PatientServiceRequest) o1;
                Case p2 = (Case) o2;
                return !p1.getLastUpdatedTime().equals(p2.getLastModifiedTime()) ? -p1.getLastUpdatedTime().compareTo(p2.getLastModifiedTime()) : -1;
            }
            if (o1 instanceof Case && o2 instanceof PatientServiceRequest) {
                Case c1 = (Case) o1;
                PatientServiceRequest br = (PatientServiceRequest) o2;
                return !c1.getLastModifiedTime().equals(br.getLastUpdatedTime()) ? -c1.getLastModifiedTime().compareTo(br.getLastUpdatedTime()) : 1;
            } else if (o1 instanceof Case && o2 instanceof OpenRequestAdapter$SectionDivider) {
                return 1;
            } else if (o1 instanceof Case && o2 instanceof Case) {
                Case c1 = (Case) o1;
                Case c2 = (Case) o2;
                return (!c1.getLastModifiedTime().equals(c2.getLastModifiedTime())) ? -c1.getLastModifiedTime().compareTo(c2.getLastModifiedTime()) : Long.compare(c1.getId(), c2.getId());
            }
            // Any other pair of types returns 1, placing o1 after o2.
            return 1;
        }
    }

    public static int compareBySla(PatientServiceRequest p1, PatientServiceRequest p2) {
        // A null SLA time on p1 throws NullPointerException.
        return p1.getSlaTime().compareTo(p2.getSlaTime());
    }

    public static int compareByLastModified(Case c1, Case c2) {
        return c1.getLastModifiedTime().compareTo(c2.getLastModifiedTime());
    }

}
