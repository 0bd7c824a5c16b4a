/*
 * Base for patient-app fragments. It decides when to report FragmentSeen on the analytics bus and
 * builds the activity component used for injection. Fragments that are not ViewPager pages report
 * once, in onActivityCreated. ViewPager pages report each time setUserVisibleHint(true) arrives
 * while an activity is attached. getPatientApplication and the login helpers cast the host to
 * BasePatientActivity.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.event.FragmentSeen;
import com.talmelor.base.fragment.BaseFragment;
import com.talmelor.core.di.component.ActivityComponent;
import com.talmelor.core.di.component.DaggerActivityComponent;
import com.talmelor.core.di.module.ActivityModule;

public abstract class BasePatientFragment<T> extends BaseFragment<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * True for ChatListFragment and false for ArticleShowCaseFragment.
     */
    public abstract boolean isViewPagerFragment();

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isViewPagerFragment()) {
            getAnalyticsBus().onNext(new FragmentSeen(this));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a page swiped into view twice posts two FragmentSeen events, and a page being
        // hidden (false) posts none.
        if (isVisibleToUser&&isViewPagerFragment()) {
            // The hint can arrive before the fragment is attached, when no activity exists to
            // supply the bus.
            if(getActualActivity()!=null) {
                getAnalyticsBus().onNext(new FragmentSeen(this));
            }
        }
    }

    @Nullable
    @Override
    public View getView() {
        return super.getView();
    }

    public ActivityComponent getActivityComponent() {
        // Builds a new component per call. The host must be an AppCompatActivity with a
        // PatientApplication.
        return DaggerActivityComponent.builder().applicationComponent(((PatientApplication) getActivity().getApplication())
                .getApplicationComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity())).build();
    }

    public PatientApplication getPatientApplication() {
        return ((BasePatientActivity) getActivity()).getPatientApplication();
    }

    protected boolean isLoggedIn() {
        return ((BasePatientActivity) getActualActivity()).isLoggedIn();
    }

    protected boolean requiresLogin() {
        return ((BasePatientActivity) getActualActivity()).requiresLogin();
    }
}
