package com.talmelor.base.rx;

/**
 * Handler for the error that ends a subscription built by SubscriptionBuilder.
 */
public interface OnError {
    void onError(Throwable throwable);
}
