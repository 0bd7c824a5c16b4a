/*
 * Shows one medical case as a list with a follow-up bar below it. The case comes from the view
 * model's current case, or, when both case and patient ids arrive as intent extras, it is
 * requested from the view model by id while a scrim hides the content. On that path the content
 * appears only when initializeUiComponents runs, and this class does not call it there itself.
 * Leaving by back or the up button first asks the view model to push a feedback launch event, once
 * per activity. A CaseFeedbackRequestEvent that reaches fragmentLaunchEventListener then opens
 * FeedbackFragmentPatient with the view model's rating.
 */
package com.talmelor.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.adapter.CaseDetailedViewAdapter;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.fragment.ImageDetailViewDialogFragment;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.util.ListPopUp;
import com.talmelor.view.helper.CaseHideViewHelper;

import javax.inject.Inject;

public class CaseViewActivity extends BasePatientActivity {
    @Inject
    public CaseViewPatientActivityViewModel viewModel;

    @Bind(R.id.linear_layout)
    LinearLayout contentLayout;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.listView)
    RecyclerView listView;
    @Bind(R.id.repeat_case)
    View followUpView;

    @Bind(R.id.user_communication_scrim_container)
    FrameLayout scrimLayout;

    /**
     * Case being shown. It is set to null while a fetch by ids is pending and refilled from the
     * view model in initializeUiComponents.
     */
    private Case medicalCase;

    /**
     * Intent extras, empty string when absent. The fetch path is taken only when both are
     * non-empty.
     */
    private String caseId, patientId;

    /**
     * Starts true and is cleared after the first feedback prompt, so back and up each prompt at
     * most once per activity instance.
     */
    private boolean feedbackPending = true;

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {
        if(event instanceof CaseFeedbackRequestEvent) {
            // This screen owns no rating bar, so null is passed and the fragment receives only the
            // rating value.
            inflateFeedbackFragment(null, viewModel.getRating());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getString with a default returns "" for a missing key or a null value, so the equals
        // calls below never receive null.
        caseId = getIntent().getExtras() != null? getIntent().getExtras().getString("caseid", ""): "";
        patientId = getIntent().getExtras() != null? getIntent().getExtras().getString("patientid", ""): "";

        setContentView(R.layout.case_view_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The toolbar used on the next line is null before this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Case Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reading the view model's current case first lets the screen open without any ids.
        medicalCase = viewModel.getMedicalCase();

        // With no current case and no complete pair of ids to fetch one, there is nothing to show.
        // finish() closes the activity even when the overridden onBackPressed only queues the
        // feedback prompt.
        if(medicalCase == null && (caseId.equals("") || patientId.equals("")))
        {
            onBackPressed();
            finish();
            return;
        }

        // With either id missing, the check above has already made sure a case is held, so it can
        // be shown at once.
        if(caseId.equals("") || patientId.equals(""))
        {
            initializeUiComponents();
        } else
        {
            // Case details are fetched first; the scrim is shown until they arrive
            medicalCase = null;
            scrimLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            // Both ids must parse as long. A non-numeric extra makes Long.parseLong throw
            // NumberFormatException. Example: caseid "42" and patientid "7" request case 42 for
            // patient 7.
            viewModel.getCase(Long.parseLong(caseId), Long.parseLong(patientId));
        }
    }

    @Override
    public String activityName() {
        return "detailed_case_view";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    /**
     * Only a snackbar is shown, so a scrim made visible in onCreate stays up and the content stays
     * hidden.
     */
    public void onErrorFetchingCaseDetails() {
        showSnackBar("Could not fetch case details");
    }

    /**
     * Swaps the scrim for the content, then builds the adapter from the case. After a fetch
     * medicalCase is null, so it is read back from the view model before the adapter is created.
     * The scroll listener is given followUpView, so CaseHideViewHelper can act on the bar while
     * the list scrolls.
     */
    public void initializeUiComponents() {
        scrimLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        if(medicalCase == null)
            medicalCase = viewModel.getMedicalCase();

        CaseDetailedViewAdapter adapter = new CaseDetailedViewAdapter(medicalCase, this);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        initFollowUpButton();
        listView.addOnScrollListener(new CaseHideViewHelper(followUpView));

    }

    /**
     * A CLOSED case triggers loading of the doctor's public profile and labels the bar with the
     * doctor's full name. Visibility is then decided by the OPEN check alone: OPEN shows the bar
     * and every other status hides it.
     */
    public void initFollowUpButton() {
        TextView followUpText = ButterKnife.findById(followUpView, R.id.followup_text);
        if(medicalCase.getStatus().equals(Case$CaseStatus.CLOSED)) {
            viewModel.loadDoctorPublicProfile();
            followUpText.setText(String.format("Consult with %s", medicalCase.getDoctor().getFullName()));
        }
        if(medicalCase.getStatus().equals(Case$CaseStatus.OPEN))
            followUpView.setVisibility(View.VISIBLE);
        else
            followUpView.setVisibility(View.GONE);
    }

    /**
     * The bar is shown only when showRating is true and is read-only unless allowEditing is true.
     * The view model is the change listener, so user edits go straight to it.
     */
    public void setUpCaseDetailsFeedback(RatingBar ratingBar) {
        ratingBar.setVisibility(viewModel.showRating()? View.VISIBLE: View.GONE);
        ratingBar.setIsIndicator(! viewModel.allowEditing());
        ratingBar.setRating(viewModel.getRating());
        ratingBar.setOnRatingBarChangeListener(viewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initializeSubscriptions() {
        super.initializeSubscriptions();
    }

    public void showMenu(ListPopUp listPopUp) {
        listPopUp.showPopupWindow();
    }

    /**
     * The positive button pops the fragment manager's back stack, which removes the top fragment.
     */
    public void showConfirmation() {
        new MaterialDialog.Builder(this)
                .title("Confirmation")
                .content("Thank you for providing feedback for the doctor")
                .positiveText(2131296608)
                .onPositive((dialog, which) -> popFragmentBackStack(this))
                .show();
    }

    public void followup(@Nullable View view) {
        viewModel.followup(view);
    }

    public void feedbackSaveFailed(RatingBar ratingBar) {
        // The bar is reset to 0 so it does not display a rating that was not saved.
        ratingBar.setRating(0);
        Toast.makeText(this, "Sorry, couldn't save feedback", Toast.LENGTH_SHORT).show();
    }

    public static void popFragmentBackStack(CaseViewActivity caseViewActivity) {
        caseViewActivity.getFragmentManager().popBackStack();
    }

    /**
     * The rating is passed in the arguments under "feedback_rating". ratingBar may be null, which
     * is what fragmentLaunchEventListener passes.
     */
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
        // The prompt fires only when all three hold: feedback not yet requested, a rating of
        // exactly 0, and shouldShowRating true. Example: with rating 0, the first press prompts
        // and returns; the second press reaches super.onBackPressed.
        if(feedbackPending && viewModel.getRating() == 0 && viewModel.shouldShowRating())
        {
            viewModel.pushLaunchFeedbackEvent();
            feedbackPending = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Applies the same one-time condition as onBackPressed to the toolbar's up button.
                // When it holds, the event is consumed and true is returned.
                if(feedbackPending && viewModel.getRating() == 0 && viewModel.shouldShowRating())
                {
                    viewModel.pushLaunchFeedbackEvent();
                    feedbackPending = false;
                    return true;
                }
                break;
            default:
                break;
        }

        // Reached for every case that does not prompt, home included, so the item is reported as
        // not handled here.
        return false;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }


    /**
     * The image URL travels in the arguments under its key, and the dialog is shown without a tag.
     */
    public void showImageDialog(String imageUrl) {
        ImageDetailViewDialogFragment fragment = new ImageDetailViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("ImageDetailViewDialogFragment.Image_URL", imageUrl);
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), null);
    }

}
