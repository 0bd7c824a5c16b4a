/*
 * Base for bottom-sheet dialog fragments hosted by a BasePatientActivity. onCreate creates a
 * CompositeSubscription, has the subclass inject itself, then reports FragmentSeen on the host's
 * analytics bus. onDestroyView unsubscribes everything added to that composite. The bus getters
 * and getActivityComponent all reach the host through getActivity, so they work only while the
 * fragment is attached.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.event.FragmentSeen;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.di.component.ActivityComponent;
import com.talmelor.core.di.component.DaggerActivityComponent;
import com.talmelor.core.di.module.ActivityModule;
import com.talmelor.event.Event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseBottomSheetDialogFragment<T> extends BottomSheetDialogFragment {
    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * Null until onCreate, which creates it before injectDependencies runs; unsubscribed in
     * onDestroyView.
     */
    protected CompositeSubscription compositeSubscription;

    @Inject
    SubscriptionBuilder subscriptionBuilder;

    protected List<Subscription> subscriptions=new ArrayList<>();

    public abstract void injectDependencies();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeSubscription = new CompositeSubscription();
        injectDependencies();
        // The host must be a BaseActivity here, because getAnalyticsBus casts to it.
        getAnalyticsBus().onNext(new FragmentSeen(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    public ActivityComponent getActivityComponent() {
        // Builds a new ActivityComponent on every call from the application's component and a
        // module wrapping the host. The host must be an AppCompatActivity whose application is a
        // PatientApplication.
        return DaggerActivityComponent.builder().applicationComponent(((PatientApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity())).build();
    }

    public PublishSubject<Event> getLocalPublishBus() {
        return ((BasePatientActivity) getActualActivity()).getLocalPublishBus();
    }

    public Observable<Event> getLocalBehaviourBus() {
        return ((BasePatientActivity) getActualActivity()).getLocalBehaviorBus();
    }

    public PatientApplication getPatientApplication() {
        return ((BasePatientActivity) getActivity()).getPatientApplication();
    }

    public T getActualActivity(){
        // Unchecked cast: T is erased, so a host of the wrong type is not caught here, only where
        // the result is used as T.
        return (T)getActivity();
    }

    public PublishSubject<Event> getAnalyticsBus() {
        return ((BaseActivity) getActualActivity()).getAnalyticsBus();
    }

    public Observable<Event> getSystemBus() {
        return ((BaseActivity) getActualActivity()).getSystemBus();
    }
    public Observable<Event> getAppPublishBus(){
        return ((BaseActivity)getActualActivity()).getAppPublishBus();
    }
}
