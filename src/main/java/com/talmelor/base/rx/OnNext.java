package com.talmelor.base.rx;

/**
 * Handler for each value a subscription built by SubscriptionBuilder receives.
 */
public interface OnNext<T> {
    void onNext(T t);
}
