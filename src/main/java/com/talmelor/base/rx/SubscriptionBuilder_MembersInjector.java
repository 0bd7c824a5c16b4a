/*
 * Dagger members injector that sets SubscriptionBuilder's two public fields, context then
 * analyticsBus, from their providers on each injectMembers call. Builder.build() copies
 * analyticsBus at build time, so a subscriber built before injection keeps a null bus and never
 * posts ExceptionEvents.
 */
package com.talmelor.base.rx;

import android.content.Context;

import com.talmelor.event.Event;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Fills SubscriptionBuilder's public injected fields from two providers.
 */
public final class SubscriptionBuilder_MembersInjector implements MembersInjector<SubscriptionBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  public SubscriptionBuilder_MembersInjector(Provider<Context> contextProvider, Provider<PublishSubject<Event>> analyticsBusProvider) {
    // Both asserts run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsBusProvider != null;
    this.analyticsBusProvider = analyticsBusProvider;
  }

  public static MembersInjector<SubscriptionBuilder> create(Provider<Context> contextProvider, Provider<PublishSubject<Event>> analyticsBusProvider) {
      return new SubscriptionBuilder_MembersInjector(contextProvider, analyticsBusProvider);
  }

  @Override
  public final void injectMembers(SubscriptionBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // A null value is not rejected here; the subscribers that build() makes then skip the
    // analytics step.
    instance.analyticsBus = analyticsBusProvider.get();
  }
}
