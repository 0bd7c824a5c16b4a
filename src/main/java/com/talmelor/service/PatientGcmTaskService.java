/*
 * GCM task service that runs the base task setup on initialization and then starts the
 * application's registration scheduler. Its dependencies come from the application component.
 */
package com.talmelor.service;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.service.BaseGcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class PatientGcmTaskService extends BaseGcmTaskService {

    private final String simpleClassName = getClass().getSimpleName();

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        ((PatientApplication) getApplication()).kickOffRegistrationScheduler();
    }

    @Override
    public int onRunTask(TaskParams params) {
        // Ignores the task parameters and returns 0, which GcmNetworkManager treats as
        // RESULT_SUCCESS.
        return 0;
    }

    @Override
    public void injectDependencies() {
        ((PatientApplication) getApplication()).getApplicationComponent().inject(this);
    }
}
