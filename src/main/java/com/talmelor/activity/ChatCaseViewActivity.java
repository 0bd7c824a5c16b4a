/*
 * Shows the chat for one medical case. The case is set on the data binding, the messages fill a
 * recycler view from the view model's adapter, and a rating bar handles feedback. Feedback opens
 * through the local publish bus: the subscription made in registerFragmentLaunchers turns each
 * CaseFeedbackRequestEvent into a FeedbackFragmentPatient linked to this screen's rating bar. The
 * first back or up action with a rating of 0 asks the view model to push that launch event instead
 * of leaving.
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;
import com.talmelor.databinding.ActivityChatCaseBinding;
import com.talmelor.event.Event;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.view.WrapContentLinearLayoutManager;

import javax.inject.Inject;

public class ChatCaseViewActivity extends BasePatientActivity {

    ActivityChatCaseBinding binding;


    @Bind(R.id.case_discuss_recyclerview)
    RecyclerView recyclerView;

    @Bind(R.id.ratingBar)
    RatingBar ratingBar;

    @Inject
    ChatCaseViewActivityViewModel chatViewModel;

    @Bind(R.id.empty_view)
    View emptyView;

    /**
     * Cleared after the first prompt, so the next back or up action proceeds.
     */
    private boolean feedbackPending = true;



    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String activityName() {
        return "chat_case_view_activity";
    }

    @Override
    protected void registerFragmentLaunchers() {
        // Added to the composite subscription alongside the activity's other subscriptions. The
        // filter keeps only CaseFeedbackRequestEvent, and each one that passes opens the feedback
        // fragment.
        getCompositeSubscription().add(getLocalPublishBus().filter(ChatCaseViewActivity::isFeedbackRequestEvent)
                .subscribe(getSubscriptionBuilder().builder()
                        .onNext(event -> launchFeedbackFragment(this)).build()));
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return chatViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {
        // no op
    }


    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        chatViewModel.registerActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout, sets it and returns the binding.
        // ButterKnife.bind must come after it so the bound views exist.
        binding  =  DataBindingUtil.setContentView(this, R.layout.activity_chat_case);
        binding.setMedicalCase(chatViewModel.getMedicalCase());
        ButterKnife.bind(this);

        recyclerView.setAdapter(chatViewModel.getAdapter());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A chat size of 0 or less shows the empty view. This class sets that visibility only
        // here.
        emptyView.setVisibility(chatViewModel.getChatSize() <= 0 ? View.VISIBLE: View.GONE);
        initCaseDetailsFeedback();

    }

    @OnClick(R.id.doctor_profile)
    public void onViewEmButtonClick(View view){
        // Publishes a ShowCaseEvent carrying the current case on the local bus, instead of opening
        // a screen directly.
        getLocalPublishBus().onNext(new ShowCaseEvent(chatViewModel.getMedicalCase()));
    }

    /**
     * Shown per showRating and read-only unless allowEditing. The view model is the listener, so
     * user rating changes go to it.
     */
    public void initCaseDetailsFeedback() {
        ratingBar.setVisibility(chatViewModel.showRating()? View.VISIBLE: View.GONE);
        ratingBar.setIsIndicator(! chatViewModel.allowEditing());
        ratingBar.setRating(chatViewModel.getRating());
        ratingBar.setOnRatingBarChangeListener(chatViewModel);
    }

    /**
     * The boxed Boolean return type lets this method reference act as the Rx filter predicate.
     */
    public static Boolean isFeedbackRequestEvent(Event event) {
        return event instanceof CaseFeedbackRequestEvent;
    }

    /**
     * Static so the subscription lambda can pass the activity in. It hands over the bound rating
     * bar and the view model's current rating.
     */
    public static void launchFeedbackFragment(ChatCaseViewActivity chatCaseViewActivity) {
        chatCaseViewActivity.inflateFeedbackFragment(chatCaseViewActivity.ratingBar, chatCaseViewActivity.chatViewModel.getRating());
    }

    public void inflateFeedbackFragment(@Nullable RatingBar ratingBar, float rating) {
        FeedbackFragmentPatient fragment = new FeedbackFragmentPatient();
        fragment.setLastPageRatingBar(ratingBar);
        Bundle bundle = new Bundle();
        bundle.putFloat("feedback_rating", rating);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "FeedbackFragmentPatient");
    }

    @Override
    public void onBackPressed() {
        // There is no shouldShowRating check here, so on the first press any rating of exactly 0
        // prompts. Example: rating 0 prompts, while rating 3 goes straight to super.onBackPressed.
        if(feedbackPending && chatViewModel.getRating() == 0)
        {
            chatViewModel.pushLaunchFeedbackEvent();
            feedbackPending = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Applies the same one-time rule to the up button. It returns true when it prompts
                // and false otherwise.
                if(feedbackPending && chatViewModel.getRating() == 0)
                {
                    chatViewModel.pushLaunchFeedbackEvent();
                    feedbackPending = false;
                    return true;
                }
                break;
            default:
                break;
        }


        return false;
    }
}
