/*
 * Base for the app's IntentService classes. onCreate runs the platform setup and then has the
 * subclass register its dependency component, which it reaches through the application and
 * component getters below.
 */
package com.talmelor.service;

import android.app.IntentService;

import com.talmelor.application.PatientApplication;
import com.talmelor.core.di.component.ApplicationComponent;

public abstract class BasePatientService extends IntentService {

    public BasePatientService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the application object is already attached when the
        // subclass registers.
        registerServiceComponent();
    }

    public abstract void registerServiceComponent();


    public ApplicationComponent getApplicationComponent() {
        return getPatientApplication().getApplicationComponent();
    }

    public PatientApplication getPatientApplication() {
        // The cast requires the running application to be a PatientApplication, otherwise it
        // throws ClassCastException.
        return (PatientApplication) super.getApplication();
    }

}
