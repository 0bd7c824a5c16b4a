package com.talmelor.base.rx;

/**
 * Handler for the normal end of a subscription built by SubscriptionBuilder.
 */
public interface OnComplete {
    void OnComplete();
}
