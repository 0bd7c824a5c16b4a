/*
 * Base for patient-app dialog fragments. After BaseDialogFragment's onCreate it reports
 * FragmentSeen on the analytics bus, and getActivityComponent builds the activity-level component
 * that subclasses use to inject themselves.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.event.FragmentSeen;
import com.talmelor.base.fragment.BaseDialogFragment;
import com.talmelor.core.di.component.ActivityComponent;
import com.talmelor.core.di.component.DaggerActivityComponent;
import com.talmelor.core.di.module.ActivityModule;

public abstract class BasePatientDialogFragment<T> extends BaseDialogFragment<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAnalyticsBus().onNext(new FragmentSeen(this));
    }

    public ActivityComponent getActivityComponent() {
        // Builds a new component on each call. The host must be an AppCompatActivity whose
        // application is a PatientApplication.
        return DaggerActivityComponent.builder().applicationComponent(((PatientApplication) getActivity().getApplication())
                .getApplicationComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity())).build();
    }


}
