/*
 * Lists a patient's active medications in a vertical RecyclerView, and only logged-in users can
 * open it. The list's adapter comes from the injected ActiveMedicationViewModel, which must
 * already be set when onCreate reads it. The view model also supplies the selected patient id. The
 * add button opens AddMedicationDialogFragment, and refreshMedication closes the screen.
 */
package com.talmelor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.viewmodel.ActiveMedicationViewModel;
import com.talmelor.event.Event;
import com.talmelor.fragment.AddMedicationDialogFragment;

import javax.inject.Inject;

public class ActiveMedicationActivity extends BasePatientActivity {

    @Inject
    ActiveMedicationViewModel activeMedicationViewModel;

    @Bind(R.id.active_medication_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_active_medication);
        ButterKnife.bind(this);
        if (recyclerView != null) {
            // Both adapter and layout manager are set after bind, so recyclerView is populated by
            // the time it is read.
            recyclerView.setAdapter(activeMedicationViewModel.getActiveMedicationRecycleAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public String activityName() {
        return "active_medication";
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // Runs the base registration first, then registers this activity with its own view model.
        activeMedicationViewModel.registerActivity(this);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        // Returns the same injected view model that onCreate takes the adapter from.
        return activeMedicationViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @OnClick(R.id.add_medicine)
    public void addMedicine(View view) {
        AddMedicationDialogFragment addMedicationDialogFragment = new AddMedicationDialogFragment();
        // A new dialog instance is created and shown on every click, under the tag "Dialog".
        addMedicationDialogFragment.show(getFragmentManager(), "Dialog");
    }

    public Long getSelectedPatientId() {
        // Delegates to the view model, which owns which patient is selected.
        return activeMedicationViewModel.getSelectedPatientId();
    }

    public void refreshMedication() {
        // Only finishes this activity; no list reload happens here.
        this.finish();
    }
}
