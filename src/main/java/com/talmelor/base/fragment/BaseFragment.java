package com.talmelor.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment base that gives subclasses the host activity's buses. T is the type getActualActivity casts
 * the host to; the host must be a BaseActivity. onCreate injects the fragment; once its view exists
 * (onActivityCreated) it is registered with its view model, whose subscriptions go into this
 * fragment's composite subscription and end when its view is destroyed (onDestroyView).
 */
public abstract class BaseFragment<T> extends Fragment {

    @Inject
    protected SubscriptionBuilder subscriptionBuilder;

    protected CompositeSubscription compositeSubscription;

    public abstract void injectDependencies();

    public abstract void registerFragmentWithViewModel();

    /**
     * The fragment's name for analytics.
     */
    public abstract String fragmentName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before injection, so it exists for the view model's subscriptions made while
        // registering.
        compositeSubscription = new CompositeSubscription();
        injectDependencies();
    }

    /**
     * Registration binds the view model to views made in onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerFragmentWithViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    public SubscriptionBuilder getSubscriptionBuilder() {
        return subscriptionBuilder;
    }

    /**
     * Unchecked cast: a wrong T fails only where the result is used as T.
     */
    @SuppressWarnings("unchecked")
    public T getActualActivity() {
        return (T) getActivity();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public PublishSubject<Event> getLocalPublishBus() {
        return getBaseActivity().getLocalPublishBus();
    }

    public Observable<Event> getLocalBehaviourBus() {
        return getBaseActivity().getLocalBehaviorBus();
    }

    public Observable<Event> getSystemBus() {
        return getBaseActivity().getSystemBus();
    }

    public Observable<Event> getAppPublishBus() {
        return getBaseActivity().getAppPublishBus();
    }

    public PublishSubject<Event> getAnalyticsBus() {
        return getBaseActivity().getAnalyticsBus();
    }
}
