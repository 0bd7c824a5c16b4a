package com.talmelor.base.core.viewmodel;

import com.talmelor.base.fragment.BaseFragment;
import com.talmelor.event.Event;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * View model of a fragment. T is the fragment's type; it must be a BaseFragment. The
 * fragment is held weakly, and the view model's subscriptions go into the fragment's composite
 * subscription, so they end with the fragment.
 */
public abstract class AbstractFragmentViewModel<T> extends AbstractViewModel {

    protected WeakReference<T> fragment;

    /**
     * Binds this view model to the fragment, then calls afterRegister.
     */
    public void registerFragment(T fragment) {
        this.fragment = new WeakReference<>(fragment);
        afterRegister();
    }

    /**
     * Hook run once the fragment is registered; subscriptions are made here.
     */
    public void afterRegister() {
    }

    public T getFragment() {
        return fragment == null ? null : fragment.get();
    }

    private BaseFragment getBaseFragment() {
        return (BaseFragment) getFragment();
    }

    public CompositeSubscription getCompositeSubscription() {
        return getBaseFragment().getCompositeSubscription();
    }

    public PublishSubject<Event> getLocalPublishBus() {
        return getBaseFragment().getLocalPublishBus();
    }

    public Observable<Event> getLocalBehaviourBus() {
        return getBaseFragment().getLocalBehaviourBus();
    }
}
