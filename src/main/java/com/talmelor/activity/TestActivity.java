/*
 * Minimal activity that injects itself through the application component and shows a fixed layout.
 * It reports that it does not require login, supplies no view model, and registers no fragment
 * launchers.
 */
package com.talmelor.activity;

import android.os.Bundle;

import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.event.Event;

public class TestActivity extends BasePatientActivity {


    /**
     * Taken from the runtime class when the object is constructed, so a subclass would record its
     * own simple name.
     */
    private final String simpleClassName = getClass().getSimpleName();

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }


    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(final Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(2130968634);

    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public String activityName() {
        return "test";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

}
