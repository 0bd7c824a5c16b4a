/*
 * Shows a patient's editable medical history list and passes saving to an injected view model.
 * onCreate inflates the layout and reads the calling_activity extra to decide whether the screen
 * was opened from RequestConsultationActivity. It then binds views, asks the view model to set up
 * its resources, and fills in the title and list header. The view model is registered with this
 * activity in registerActivityWithViewModel. setUpAdapter, the progress toggles and the
 * profileEdit callbacks are public so that code holding the activity can call them.
 */
package com.talmelor.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.adapter.EditMedicalHistoryAdapter;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
import com.talmelor.event.Event;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

public class EditMedicalHistoryActivity extends BasePatientActivity {

    public static final int PARENT_MEDICAL_HISTORY = 100;
    public static final int PARENT_REQUEST_CONSULTATION = 101;
    /**
     * This is only a starting value; onCreate always overwrites it with one of the two modes.
     */
    int parentMode = PARENT_REQUEST_CONSULTATION;

    @Inject
    EditMedicalHistoryViewModelPatient medicalHistoryViewModel;

    @Bind(R.id.rv_medical_history)
    RecyclerView recyclerView;

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected EditMedicalHistoryViewModelPatient getViewModel() {
        return medicalHistoryViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event mEventTTL) {

    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        medicalHistoryViewModel.registerActivity(this);
    }

    @Bind(R.id.frame_logging)
    View loggingFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_history);
        // A missing intent or missing extra gives null, and null falls through to
        // PARENT_MEDICAL_HISTORY.
        ComponentName callingActivity = getIntent() != null
                ? (ComponentName) getIntent().getParcelableExtra("calling_activity") : null;
        // Full class names are compared with equals, so only RequestConsultationActivity itself
        // selects consultation mode; any other caller, including a subclass, selects
        // medical-history mode.
        if( callingActivity != null && callingActivity.getClassName()
                .equals(RequestConsultationActivity.class.getName()) ){
            parentMode = PARENT_REQUEST_CONSULTATION;
        } else {
            parentMode = PARENT_MEDICAL_HISTORY;
        }
        // Binding must come after setContentView, because the required views are looked up in the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);
        // This runs before setUpUi, which reads actionBarString and listTitleString from the view
        // model.
        medicalHistoryViewModel.setUpResources();
        setUpUi();
    }

    @Override
    public String activityName() {
        return "edit_medical_history";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected boolean shouldPublishOnSystemBehaviourBus() {
        return true;
    }

    /**
     * Only MEDICAL_HISTORY_UPDATED is listed, and the same set instance is returned on every call.
     */
    private HashSet<Event.EventType> eventsToPublish = new HashSet<Event.EventType>(Arrays.asList(
        Event.EventType.MEDICAL_HISTORY_UPDATED
    ));

    @Override
    protected HashSet<Event.EventType> getEventsToPublishOnSystemBus() {
        return eventsToPublish;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen only when it was opened from a consultation request
                if(parentMode == PARENT_REQUEST_CONSULTATION) {
                    finish();
                    isHandled = true;
                }
                // In medical-history mode, Up reaches this point with isHandled still false, and
                // super is not called.
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    public void setUpUi() {

        getSupportActionBar().setTitle(medicalHistoryViewModel.actionBarString);
        TextView allergicText = ButterKnife.findById(this, R.id.tv_family_info);
        allergicText.setText(medicalHistoryViewModel.listTitleString);
        findViewById(R.id.save_button).setVisibility(View.VISIBLE);
        findViewById(R.id.medical_history_scroll).setVisibility(View.GONE);

    }

    /**
     * Uses a LinearLayoutManager, which lays rows out vertically by default. The adapter receives
     * the view model plus its details list and its entire list. recyclerView is null until
     * ButterKnife.bind has run, so this must not be called earlier.
     */
    public void setUpAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        EditMedicalHistoryAdapter medicalHistoryAdapter = new EditMedicalHistoryAdapter(medicalHistoryViewModel,
                medicalHistoryViewModel.getMedicalHistoryDetailsList(),
                medicalHistoryViewModel.getEntireList()
        );

        recyclerView.setAdapter(medicalHistoryAdapter);

    }

    /**
     * The clicked View is ignored, and the view model performs the save.
     */
    public void save(View view) {
        medicalHistoryViewModel.save();
    }

    /**
     * Falls back to a fixed message whenever StringUtils.isEmpty reports the given text as empty.
     */
    public void profileEditFailed(String message) {
        if( StringUtils.isEmpty(message) ){
            showSnackBar("Something went wrong");
        } else {
            showSnackBar(message);
        }
    }
    /**
     * Shows a confirmation and closes the screen in the same call.
     */
    public void profileEditSuccess() {
        showSnackBar("Medical History Updated");
        finish();
    }

    /**
     * This and stopProgressBar toggle loggingFrame, so both need the views to be bound first.
     */
    public void startProgressBar() {
        loggingFrame.setVisibility(View.VISIBLE);
    }

    public void stopProgressBar() {
        loggingFrame.setVisibility(View.GONE);
    }

}
