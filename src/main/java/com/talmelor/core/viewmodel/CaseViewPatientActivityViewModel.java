package com.talmelor.core.viewmodel;

import android.view.View;
import android.widget.RatingBar;

import com.talmelor.activity.CaseViewActivity;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.event.ViewImageEvent;
import com.talmelor.event.Event;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.CaseRating;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.CaseViewPatientCaseHandler;
import unnamed.CaseViewPatientErrorHandler;
import unnamed.CaseViewPatientEventHandler;
import unnamed.CaseViewPatientEventMapper;
import unnamed.CaseViewPatientEventSink;
import unnamed.CaseViewPatientEventTransformer;
import unnamed.CaseViewPatientNextAction;

/**
 * View model of the case summary. The case comes with the ShowCaseEvent that opened the screen, or
 * is fetched by id with `GET patient/{patientId}/case/{caseId}`. It also carries the case rating
 * and the follow-up action.
 */
public class CaseViewPatientActivityViewModel extends AbstractPatientActivityViewModel<CaseViewActivity>
        implements RatingBar.OnRatingBarChangeListener {

    @Inject
    UserRepository userRepository;

    private Case medicalCase;

    private DoctorPublicProfile doctorPublicProfile;

    /**
     * The stars shown, from the saved rating or the user's latest choice.
     */
    private float rating;

    @Inject
    public CaseViewPatientActivityViewModel() {
    }

    /**
     * The ShowCaseEvent is replayed by the behaviour bus on subscription, so the case is set before
     * the screen reads it. Image taps in the posts arrive on the local bus.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(CaseViewPatientEventMapper.getInstance())
                .subscribe(CaseViewPatientEventHandler.create(this)));
        getCompositeSubscription().add(getLocalPublishBus()
                .filter(CaseViewPatientEventTransformer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CaseViewPatientEventSink.create(this)));
    }

    public Case getMedicalCase() {
        return medicalCase;
    }

    private void setMedicalCase(Case medicalCase) {
        this.medicalCase = medicalCase;
        this.doctorPublicProfile = null;
        if (medicalCase.getCaseRating() == null) {
            medicalCase.setCaseRating(new CaseRating());
        }
        medicalCase.getCaseRating().setMedicalCase(medicalCase);
        rating = medicalCase.getCaseRating().getRating();
    }

    public void getCase(long caseId, long patientId) {
        getCompositeSubscription().add(userRepository.getCase(patientId, caseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(CaseViewPatientCaseHandler.create(this))
                        .onError(CaseViewPatientErrorHandler.create(this))
                        .build()));
    }

    /**
     * Loads the profile of the case's doctor, so that a closed case can be followed by a new
     * consultation with the same doctor.
     */
    public void loadDoctorPublicProfile() {
        if (medicalCase.getDoctor() == null || medicalCase.getDoctor().getId() == null) {
            return;
        }
        getCompositeSubscription().add(userRepository
                .getDoctorPublicProfile(medicalCase.getDoctor().getId().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(CaseViewPatientNextAction.create(this))
                        .onError(Throwable::printStackTrace)
                        .build()));
    }

    /**
     * An open case is followed up; for a closed one the doctor's profile opens, where a new
     * consultation can be requested.
     */
    public void followup(View view) {
        if (Case$CaseStatus.OPEN.equals(medicalCase.getStatus())) {
            getLocalPublishBus().onNext(new FollowupConsultEvent(medicalCase));
        } else if (doctorPublicProfile != null) {
            getLocalPublishBus().onNext(new DoctorPublicProfileEvent(doctorPublicProfile));
        }
    }

    public float getRating() {
        return rating;
    }

    public boolean showRating() {
        return medicalCase != null;
    }

    /**
     * A closed case that already has a rating cannot be rated again.
     */
    public boolean allowEditing() {
        return !(Case$CaseStatus.CLOSED.equals(medicalCase.getStatus())
                && medicalCase.getCaseRating().getRating() != 0);
    }

    /**
     * Leaving an unrated case asks for feedback when the doctor has requested it.
     */
    public boolean shouldShowRating() {
        return medicalCase != null && medicalCase.showFeedback();
    }

    public void pushLaunchFeedbackEvent() {
        getLocalPublishBus().onNext(new CaseFeedbackRequestEvent(medicalCase.getCaseRating()));
    }

    /**
     * Only a change made by the user opens the feedback dialog, with the stars chosen.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            this.rating = rating;
            pushLaunchFeedbackEvent();
        }
    }

    public static Boolean isShowCaseEvent(Event event) {
        return event instanceof ShowCaseEvent;
    }

    public static void onShowCaseEvent(CaseViewPatientActivityViewModel viewModel, Event event) {
        Case shownCase = ((ShowCaseEvent) event).data();
        if (shownCase != null) {
            viewModel.setMedicalCase(shownCase);
        }
    }

    public static Boolean isViewImageEvent(Event event) {
        return event instanceof ViewImageEvent;
    }

    public static void onViewImageEvent(CaseViewPatientActivityViewModel viewModel, Event event) {
        viewModel.getActivity().showImageDialog(((ViewImageEvent) event).data());
    }

    public static void onCaseLoaded(CaseViewPatientActivityViewModel viewModel, Case loadedCase) {
        viewModel.setMedicalCase(loadedCase);
        viewModel.getActivity().initializeUiComponents();
    }

    public static void onCaseError(CaseViewPatientActivityViewModel viewModel, Throwable throwable) {
        throwable.printStackTrace();
        viewModel.getActivity().onErrorFetchingCaseDetails();
    }

    public static void onDoctorProfileLoaded(CaseViewPatientActivityViewModel viewModel, Object profile) {
        viewModel.doctorPublicProfile = (DoctorPublicProfile) profile;
    }
}
