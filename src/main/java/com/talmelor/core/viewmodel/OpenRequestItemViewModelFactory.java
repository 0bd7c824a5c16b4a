/*
 * Builds item view models for the consultation list: one kind per PatientServiceRequest and one
 * per Case. Both kinds are inner classes that share the factory's fragment reference and home view
 * model. User actions on an item are forwarded to HomePatientActivityViewModel. Dialogs,
 * attachment mailing, the repository and the subscription builder come from the fragment. Because
 * the fragment is held weakly, fragmentRef.get() returns null once the fragment is collected, and
 * these calls then throw.
 */
package com.talmelor.core.viewmodel;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RatingBar;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.model.Case;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.repository.UserRepository;

import java.lang.ref.WeakReference;

import org.threeten.bp.format.DateTimeFormatter;

import rx.subjects.PublishSubject;

public class OpenRequestItemViewModelFactory {

    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm a");
    /**
     * These are PublishSubjects, so subscribers receive only the items emitted after they
     * subscribe.
     */
    public PublishSubject<PatientServiceRequest> deleteRequestPublisher = PublishSubject.create();
    public PublishSubject<PatientServiceRequest> popUpMenuPublisher = PublishSubject.create();
    /**
     * A weak reference does not stop the fragment from being garbage-collected.
     */
    WeakReference<ConsultationFragment> fragmentRef;
    public HomePatientActivityViewModel homeActivityViewModel;

    public OpenRequestItemViewModelFactory(ConsultationFragment fragment, HomePatientActivityViewModel homeViewModel) {
        this.homeActivityViewModel = homeViewModel;
        fragmentRef = new WeakReference<>(fragment);
    }


    /**
     * Creates view model for psr.
     *
     * @param psr  patient service request
     * @return  represents the view model for patient service request item.
     */
    public OpenRequestItemViewModel create(PatientServiceRequest psr) {

        return new OpenRequestItemViewModel(psr);

    }

    /**
     *
     * @param medicalCase medicalCase model
     * @return the view model for Open Case item
     */
    public OpenCaseItemViewModel create (Case medicalCase) {

        return new OpenCaseItemViewModel(medicalCase);

    }

    /**
     * Request items read the activity from the fragment when they are built, so the fragment must
     * still be reachable when create is called.
     */
    public class OpenRequestItemViewModel extends RequestItemViewModel {


        public OpenRequestItemViewModel(PatientServiceRequest psr) {

            super(psr, fragmentRef.get().getActualActivity());

        }

        @Override
        public void deleteThis(@Nullable View view) {

            // the request is purged only once the user confirms the dialog
            fragmentRef.get().showDeleteServiceRequestConfirmationDialog(
                    (dialog, which) -> homeActivityViewModel.purgeServiceRequest(getPsr())
            );
        }

        @Override
        public void openDetailedPage(@Nullable View view) {

            homeActivityViewModel.showRequest(getPsr());

        }

        @Override
        public void pay(@Nullable View view) {

            homeActivityViewModel.payForServiceRequest(getPsr());
        }
    }

    /**
     * Case items forward opening, follow-up and feedback to the home view model. The repository,
     * subscription builder and attachment mailing are looked up on the fragment each time they are
     * needed.
     */
    public class OpenCaseItemViewModel extends CaseItemViewModel{


        public OpenCaseItemViewModel(Case medicalCase) {
            super(medicalCase,fragmentRef.get().getActualActivity());
        }

        @Override
        public void openDetailedPage(@Nullable View view) {

            homeActivityViewModel.showCase(getMedicalCase());

        }

        @Override
        public void followUpConsult(@Nullable View view) {

            // The follow-up event is published on the home view model's local bus only when
            // showFollowUp allows it; otherwise the tap does nothing.
            if (showFollowUp())
                homeActivityViewModel.getLocalPublishBus()
                        .onNext(new FollowupConsultEvent(getMedicalCase()));

        }

        @Override
        public void createFeedback(View view,RatingBar ratingBar, float rating) {
            homeActivityViewModel.createFeedback(getMedicalCase().getCaseRating(),ratingBar, rating);

        }

        @Override
        protected void emailAttachment(Long caseId, Long patientId) {

            // The fragment's method takes the patient id first, so the two ids are passed in the
            // reverse of this method's own order.
            fragmentRef.get().emailAttachment(patientId, caseId);

        }

        @Override
        public UserRepository getUserRepository() {
            return fragmentRef.get().getUserRepository();
        }

        @Override
        public SubscriptionBuilder getSubscriptionBuilder() {
            return fragmentRef.get().getSubscriptionBuilder();
        }
    }


}
