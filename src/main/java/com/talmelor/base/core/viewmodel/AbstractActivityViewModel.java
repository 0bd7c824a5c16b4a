package com.talmelor.base.core.viewmodel;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * View model of an activity. T is the activity's type; it must be a BaseActivity. The activity is
 * held weakly, and the view model's subscriptions go into the activity's composite subscription,
 * so they end with the activity.
 */
public abstract class AbstractActivityViewModel<T> extends AbstractViewModel {

    protected WeakReference<T> activity;

    /**
     * Binds this view model to the activity, then calls afterRegister. A view model shared by
     * several screens follows the one registered last.
     */
    public void registerActivity(T activity) {
        this.activity = new WeakReference<>(activity);
        afterRegister();
    }

    /**
     * Hook run once the activity is registered; subscriptions are made here.
     */
    public void afterRegister() {
    }

    /**
     * Called when the activity's view is destroyed. Drops the activity.
     */
    public void viewDestroyed() {
        if (activity != null) {
            activity.clear();
        }
    }

    public T getActivity() {
        return activity == null ? null : activity.get();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public CompositeSubscription getCompositeSubscription() {
        return getBaseActivity().getCompositeSubscription();
    }

    public PublishSubject<Event> getLocalPublishBus() {
        return getBaseActivity().getLocalPublishBus();
    }

    public Observable<Event> getLocalBehaviourBus() {
        return getBaseActivity().getLocalBehaviorBus();
    }

    public Observable<Event> getAppBehaviourBus() {
        return getBaseActivity().getAppBehaviourBus();
    }

    public Observable<Event> getAppPublishBus() {
        return getBaseActivity().getAppPublishBus();
    }
}
