/*
 * Dialog fragment where a patient rates a case and, for ratings of 3 or below, picks reasons from
 * a multi-choice list and may add free text. onCreate reads the initial rating from the arguments
 * into the view model. onCreateView binds views and the view model and routes rating bar changes
 * to the view model. onStart subscribes to case feedback request events and asks the view model to
 * pull reasons. saveFeedback gathers the checked reasons into the view model's case rating before
 * saving, and showConfirmation offers a store rating prompt or a plain thank-you. On dismissal the
 * calling screen's rating bar is reset or updated, or a case view activity is finished.
 */
package com.talmelor.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;
import com.talmelor.databinding.FragmentFeedbackBinding;
import com.talmelor.event.Event;
import com.talmelor.model.CaseRatingReasonCode;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class FeedbackFragmentPatient extends BasePatientDialogFragment<BasePatientActivity> {
    /**
     * Argument key holding the initial rating as a float; onCreate truncates it to an int, so 3.5
     * becomes 3.
     */
    public static final String FEEDBACK_RATING = "feedback_rating";
    @Inject
    FeedbackFragmentViewModel viewModel;
    @Bind(R.id.rb_feedback)
    RatingBar ratingBar;
    @Bind(R.id.text_container)
    View textContainer;
    @Bind(R.id.tv_feedback)
    EditText editText;
    @Bind(R.id.low_feedback_container)
    View lowFeedbackContainer;
    @Bind(R.id.reason_list)
    ListView reasonList;
    /**
     * Kept so that checkOther can look up the 'other' row, which is not a bound field.
     */
    View rootView;
    String[] sampleReasons = new String[]{"Lorem ipsum", "Dolor sit", "Lorem ipsum dolor"};
    /**
     * First adapter set on the list; saveFeedback reads the list's current adapter instead of this
     * field.
     */
    FeedbackFragmentPatient$ReasonAdapter reasonAdapter;
    /**
     * Rating bar of the calling screen; it is reset or updated when this dialog is dismissed.
     */
    public RatingBar lastPageRatingBar;
    /**
     * Read on dismissal: false makes the calling screen's rating bar reset to 0, true copies the
     * view model's rating onto it.
     */
    public boolean ratingSaved = false;

    /**
     * Filter predicate for the local event bus subscription in onStart.
     */
    public static Boolean isCaseFeedbackRequest(Event event) {
        return event instanceof CaseFeedbackRequestEvent;
    }

    /**
     * The event must be a CaseFeedbackRequestEvent, as the filter in onStart ensures; any other
     * event makes the cast throw ClassCastException.
     */
    public static void assignCaseRating(FeedbackFragmentPatient fragment, Event event) {
        CaseFeedbackRequestEvent requestEvent = (CaseFeedbackRequestEvent) event;
        fragment.viewModel.caseRating = requestEvent.data();
    }

    /**
     * Marks the app as rated before launching, so showConfirmation no longer offers the prompt
     * even if the store cannot be opened. It tries the store app first; when no activity handles
     * that intent, it opens the store's web page.
     */
    public static void rateInMarket(FeedbackFragmentPatient fragment, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean("application_rated", true).apply();
        Uri uri = Uri.parse("market://details?id=com.talmelor");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            fragment.getActualActivity().startActivity(goToMarket);
            // Shrinks the bar to as many stars as the truncated rating, so a rating of 4 leaves 4
            // filled stars, and locks it against further input.
            fragment.ratingBar.setNumStars((int) fragment.viewModel.getRating());
            fragment.ratingBar.setIsIndicator(true);
        } catch (ActivityNotFoundException e) {
            fragment.getActualActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.talmelor")));
            fragment.ratingBar.setNumStars((int) fragment.viewModel.getRating());
            fragment.ratingBar.setIsIndicator(true);
        }
    }

    /**
     * Each of the four dismiss helpers only closes this dialog; they back the buttons and dismiss
     * listeners of the two prompts in showConfirmation.
     */
    public static void dismissRatingPrompt(FeedbackFragmentPatient fragment) {
        fragment.dismiss();
    }

    public static void dismissConfirmation(FeedbackFragmentPatient fragment) {
        fragment.dismiss();
    }

    public static void dismissOnRatingClosed(FeedbackFragmentPatient fragment) {
        fragment.dismiss();
    }

    public static void dismissOnConfirmationClosed(FeedbackFragmentPatient fragment) {
        fragment.dismiss();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an inflater there is nothing to build, so no view is returned.
        if (null == inflater) return null;
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        // The bound fields used below stay null until this call.
        ButterKnife.bind(this, rootView);
        ratingBar.setRating(viewModel.getRating());
        // The view model implements the rating bar's change listener, so user changes go to it
        // rather than to this fragment.
        ratingBar.setOnRatingBarChangeListener(viewModel);
        FragmentFeedbackBinding binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(viewModel);
        // Starts from whatever reason codes the view model already holds; reasonCodesLoaded later
        // swaps in a new adapter over the view model's list.
        reasonAdapter = new FeedbackFragmentPatient$ReasonAdapter(this, getActualActivity(), viewModel.reasonCodes);
        reasonList.setAdapter(reasonAdapter);
        // Multiple choice lets saveFeedback read every checked row from getCheckedItemPositions.
        reasonList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        reasonList.setDivider(null);
        // Same threshold as ratingChanged: a rating of 3 shows the reasons, a rating of 4 hides
        // them.
        if (viewModel.getRating() > 3) {
            lowFeedbackContainer.setVisibility(View.GONE);
        } else {
            lowFeedbackContainer.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.registerFragment(this);
        // Retaining the instance keeps this fragment and its fields across configuration changes,
        // while the views are rebuilt in onCreateView.
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, R.style.FeedbackDialog);
        Bundle args = getArguments();
        // Arguments must be set; a missing key reads as 0.0 from getFloat, giving a rating of 0
        // and a visible reason list.
        viewModel.setRating((int) args.getFloat(FEEDBACK_RATING));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only case feedback request events pass the filter, and each one replaces the view
        // model's case rating, which saveFeedback later fills with reasons.
        getCompositeSubscription().add(getLocalBehaviourBus().filter(FeedbackFragmentPatient::isCaseFeedbackRequest)
                .subscribe(event -> assignCaseRating(this, event)));
        viewModel.pullRatingReasons();
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    public void showConfirmation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActualActivity());
        // The store prompt needs a rating of at least 4 and an unset rated flag; for example,
        // rating 5 with the flag already set falls through to the plain confirmation.
        if (viewModel.getRating() >= 4 && !sharedPreferences.getBoolean("application_rated", false)) {
            // Closing the prompt with either button, or in any other way, also closes this
            // feedback dialog.
            new MaterialDialog.Builder(getActualActivity())
                    .title("Rate the app")
                    .content("We are glad that we could help you out with your concerns. Would you spend a little time to rate our app ?")
                    .positiveText(R.string.feedback)
                    .negativeText(R.string.no)
                    .onPositive((dialog, which) -> rateInMarket(this, sharedPreferences))
                    .onNegative((dialog, which) -> dismissRatingPrompt(this))
                    .dismissListener(dialog -> dismissOnRatingClosed(this))
                    .show();
        } else {
            new MaterialDialog.Builder(getActualActivity())
                    .title("Confirmation")
                    .content("Thank you for providing feedback for the doctor")
                    .positiveText(R.string.feedback)
                    .onPositive((dialog, which) -> dismissConfirmation(this))
                    .dismissListener(dialog -> dismissOnConfirmationClosed(this))
                    .show();
        }
    }

    /**
     * Uses the same threshold as onCreateView with a float, so 3.0 shows the reasons and 3.5 hides
     * them.
     */
    public void ratingChanged(float rating) {
        if (rating <= 3) {
            lowFeedbackContainer.setVisibility(View.VISIBLE);
        } else {
            lowFeedbackContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.save_rating)
    public void saveFeedback(@Nullable View view) {
        // Walks every row and keeps the items marked true in the checked positions; for example,
        // rows 0 and 2 checked out of three gives those two codes.
        Set<CaseRatingReasonCode> codes = new HashSet<>();
        SparseBooleanArray booleanArray = reasonList.getCheckedItemPositions();
        // Reads the list's current adapter, which may be the one set by reasonCodesLoaded rather
        // than reasonAdapter.
        for (int i = 0; i < reasonList.getAdapter().getCount(); i++) {
            if (booleanArray.get(i)) {
                codes.add(((FeedbackFragmentPatient$ReasonAdapter) reasonList.getAdapter()).getItem(i));
            }
        }
        // Needs a case rating already on the view model, normally set from a case feedback request
        // event; the reasons are attached before saving.
        viewModel.caseRating.setReasonCodes(codes);
        // The editor-action path calls the view model's save directly with a null view and does
        // not run this reason collection.
        viewModel.saveFeedback(view);
    }

    @OnClick(R.id.other)
    public void checkOther(@Nullable View view) {
        // Looked up from rootView on each click; toggling here and then copying isChecked keeps
        // the row and the view model's flag in step.
        CheckedTextView otherButton = ButterKnife.findById(rootView, R.id.other);
        otherButton.toggle();
        viewModel.otherReasonChecked = otherButton.isChecked();
        // The free-text container is visible exactly while 'other' is checked.
        if (!otherButton.isChecked()) {
            textContainer.setVisibility(View.GONE);
        } else {
            textContainer.setVisibility(View.VISIBLE);
        }
    }

    public void reasonCodesLoaded() {
        // Builds a new adapter over the view model's current list and sets it on the list in place
        // of reasonAdapter.
        reasonList.setAdapter(new FeedbackFragmentPatient$ReasonAdapter(this, getActualActivity(), viewModel.reasonCodes));
    }

    public void showError(String errorText) {
        // Only non-empty error text reaches the snackbar.
        if (!StringUtils.isEmpty(errorText)) {
            getActualActivity().showSnackBar(errorText);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The calling screen's bar is reset to 0 when the rating is unsaved and takes the view
        // model's rating when it is saved; with no such bar, the activity is finished only if it
        // is a case view activity.
        if (lastPageRatingBar != null && !ratingSaved) {
            lastPageRatingBar.setRating(0);
        } else if (lastPageRatingBar != null) {
            lastPageRatingBar.setRating(viewModel.getRating());
        } else if (lastPageRatingBar == null) {
            if (getActualActivity() instanceof CaseViewActivity) {
                getActualActivity().finish();
            }
        }
    }

    public RatingBar getLastPageRatingBar() {
        return lastPageRatingBar;
    }

    public void setLastPageRatingBar(RatingBar lastPageRatingBar) {
        this.lastPageRatingBar = lastPageRatingBar;
    }
}
