/*
 * Gives each view model an injected SubscriptionBuilder and one shared log tag.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import javax.inject.Inject;

/**
 * Base of every view model.
 */
public abstract class AbstractViewModel {

    /**
     * Subclasses that use this tag log under AbstractViewModel, not their own class name.
     */
    protected static final String LOG_TAG = AbstractViewModel.class.getSimpleName();

    @Inject
    public SubscriptionBuilder subscriptionBuilder;
}
