package com.talmelor.base.service;

import android.app.IntentService;
import android.content.Intent;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.util.UtilityService;

import javax.inject.Inject;

/**
 * Registers this device for push messages again for the signed-in user, replacing the stored
 * device info on the server.
 */
public class DeviceRegistrationService extends IntentService {

    @Inject
    UtilityService utilityService;

    public DeviceRegistrationService() {
        super("DeviceRegistrationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        utilityService.saveDeviceInfo(true);
    }
}
