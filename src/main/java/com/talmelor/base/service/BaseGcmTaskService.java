package com.talmelor.base.service;

import com.google.android.gms.gcm.GcmTaskService;

/**
 * Task service whose subclasses are injected when the service is created, before any task runs.
 */
public abstract class BaseGcmTaskService extends GcmTaskService {

    public abstract void injectDependencies();

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }
}
