/*
 * Screen whose injected view model fetches the online doctors once it is created. It launches no
 * fragments, ignores fragment-launch events and can be opened without login.
 */
package com.talmelor.activity;

import android.os.Bundle;

import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel;
import com.talmelor.event.Event;

import javax.inject.Inject;

/**
 * Host for DoctorFilterPatientActivityViewModel, which asks the server for the online doctors when
 * the screen is created.
 */
public class DoctorFilterActivity extends BasePatientActivity {

    @Inject
    DoctorFilterPatientActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs right after super.onCreate, so viewModel must already be injected by then
        // through initializeModuleComponent.
        viewModel.fetchOnlineDoctors();
    }

    @Override
    public String activityName() {
        return "doctor_filter";
    }

    @Override
    protected void registerActivityWithViewModel() {
        // The base registration comes first, then this screen's own view model.
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeModuleComponent() {
        // Fills the @Inject fields, viewModel among them, from the application component.
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }
}
