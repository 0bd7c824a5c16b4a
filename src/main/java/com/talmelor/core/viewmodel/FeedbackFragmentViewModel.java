/*
 * Backs the feedback dialog for a case rating. The fragment's rating bar reports user touches
 * here, pullRatingReasons fetches the reason codes the user can pick, and saveFeedback writes the
 * stored rating and typed text into caseRating and sends it through UserRepository. Results come
 * back on the Android main thread and reach the fragment through its ratingSaved flag,
 * showConfirmation, reasonCodesLoaded and showError. caseRating must be assigned before either
 * network call, and both subscriptions join the composite subscription held by the base class.
 */
package com.talmelor.core.viewmodel;

import android.view.View;
import android.widget.RatingBar;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.UserRepositoryHelper;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.model.CaseRating;
import com.talmelor.model.CaseRatingReasonCode;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class FeedbackFragmentViewModel extends BasePatientDialogFragmentViewModel<FeedbackFragmentPatient> implements RatingBar.OnRatingBarChangeListener {

    @Inject
    UserRepository userRepository;

    public CaseRating caseRating;
    private float rating;

    public boolean otherReasonChecked = false;
    public List<CaseRatingReasonCode> reasonCodes = new ArrayList<>();

    @Inject
    public FeedbackFragmentViewModel() {}

    /**
     * Declared before feedback because field initializers run in text order; if it were moved
     * below, feedback would receive a null error field.
     */
    public BindableErrorField feedbackErrorField = new BindableErrorField();
    public BindableStringWithError feedback = new BindableStringWithError(new MandatoryValidator(), feedbackErrorField);

    @Override
    public void afterRegister() {
        super.afterRegister();
    }

    public void saveFeedback(View view) {
        // Nothing is sent without a case rating, and the mandatory text check applies only when
        // the other-reason option is checked; with it unchecked the text is not validated.
        if (caseRating == null || (otherReasonChecked && !feedback.validate())) {
            return;
        }
        // rating stays 0 until the user touches the bar or setRating is called.
        caseRating.setRating(rating);
        caseRating.setRatingText(feedback.get());
        getCompositeSubscription().add(userRepository
                .updateCaseRating(
                        caseRating.getMedicalCase().getPatientId(),
                        caseRating.getMedicalCase().getId(),
                        caseRating)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder().onNext(succeedEvent -> {
                    getFragment().ratingSaved = true;
                    getFragment().showConfirmation();
                }).onError(error -> {
                    error.printStackTrace();
                    getFragment().showError(UserRepositoryHelper.getFormattedError(error));
                }).setFinishOnComplete().build()));
    }

    /**
     * Dereferences caseRating, so it must be assigned first; the server list replaces reasonCodes
     * as a whole before the fragment is told the codes are loaded.
     */
    public void pullRatingReasons() {
        getCompositeSubscription().add(userRepository
                .getRatingReasons(caseRating.getMedicalCase().getPatientId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.<List<CaseRatingReasonCode>>builder().onNext(data -> {
                    reasonCodes = data;
                    getFragment().reasonCodesLoaded();
                }).onError(error -> {
                    if (error instanceof RestApiException) {
                        RestApiException e = (RestApiException) error;
                        // Only a 400 response shows the server's message, and it falls back to the
                        // exception's own message when getError() is null.
                        if (e.getHttpStatus() == 400) {
                            getFragment().showError(e.getError() != null ? e.getError().getMessage() : e.getMessage());
                        } else {
                            getFragment().showError("");
                        }

                    }
                }).setFinishOnComplete().build()));
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Updates that do not come from the user are ignored, so only a touch changes the stored
        // rating and notifies the fragment.
        if (fromUser) {
            this.rating = rating;
            getFragment().ratingChanged(this.rating);
        }
    }

    public float getRating() {
        return rating;
    }

    /**
     * The int is widened to float, so 4 is stored as 4.0.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }
}
