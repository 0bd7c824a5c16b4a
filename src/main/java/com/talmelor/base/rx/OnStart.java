package com.talmelor.base.rx;

/**
 * Handler run when a subscription built by SubscriptionBuilder starts, before any value arrives.
 */
public interface OnStart {
    void onStart();
}
