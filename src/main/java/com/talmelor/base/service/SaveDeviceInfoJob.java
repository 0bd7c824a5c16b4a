package com.talmelor.base.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.util.UtilityService;

import javax.inject.Inject;

/**
 * Scheduled job that sends this device's info to the server again for the signed-in user. The
 * sending goes on after the job has returned, so the job reports no pending work.
 */
public class SaveDeviceInfoJob extends JobService {

    @Inject
    UtilityService utilityService;

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        utilityService.saveDeviceInfo(true);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
