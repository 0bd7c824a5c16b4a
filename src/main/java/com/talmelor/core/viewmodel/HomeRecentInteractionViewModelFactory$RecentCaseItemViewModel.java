/*
 * View model for one case row in the recent-interactions list. Row actions such as opening the
 * detail page, emailing an attachment, starting a follow-up consult and giving feedback are
 * forwarded to the RecentCaseFragment that the factory holds through a weak reference. The
 * repository and subscription builder also come from that fragment, or from the activity when no
 * factory is set.
 */
package com.talmelor.core.viewmodel;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RatingBar;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.RecentCaseItemClickedEvent;
import com.talmelor.model.Case;
import com.talmelor.repository.UserRepository;

public class HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel extends CaseItemViewModel {

    final HomeRecentInteractionViewModelFactory factory;

    public HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel(HomeRecentInteractionViewModelFactory factory, Case mCase) {
        // The fragment must still be reachable when the row is created, because its activity is
        // passed to the superclass.
        super(mCase, factory.fragmentRef.get().getActualActivity());
        this.factory = factory;
    }

    @Override
    public UserRepository getUserRepository() {
        // With no factory the repository comes from the activity's application component;
        // otherwise it comes from the fragment.
        return factory == null ? activityRef.get().getApplicationComponent().userRepository() : factory.fragmentRef.get().getUserRepository();
    }

    @Override
    public SubscriptionBuilder getSubscriptionBuilder() {
        return factory == null ? activityRef.get().getSubscriptionBuilder() : factory.fragmentRef.get().getSubscriptionBuilder();
    }

    @Override
    protected void emailAttachment(Long caseId, Long attachmentId) {
        factory.fragmentRef.get().emailAttachment(caseId, attachmentId);
    }

    @Override
    public void openDetailedPage(View view) {
        // The fragment's showCase receives this row's case.
        factory.fragmentRef.get().showCase(getMedicalCase());
    }

    @Override
    public void followUpConsult(@Nullable View view) {
        // Nothing is published unless showFollowUp() allows it; when it does, the follow-up event
        // goes out first, followed by a click event labelled "start_follow_up".
        if(showFollowUp()){
            factory.fragmentRef.get().getLocalPublishBus().onNext(new FollowupConsultEvent(getMedicalCase()));
            factory.fragmentRef.get().getLocalPublishBus().onNext(new RecentCaseItemClickedEvent("start_follow_up"));
        }
    }

    @Override
    public void createFeedback(View view, RatingBar ratingBar, float rating) {
        // Only the case's rating, not the whole case, is passed on together with the rating bar
        // and its value.
        factory.fragmentRef.get().createFeedback(getMedicalCase().getCaseRating(), ratingBar, rating);
    }

}
