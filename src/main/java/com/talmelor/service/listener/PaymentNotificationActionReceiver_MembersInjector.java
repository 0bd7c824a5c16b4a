/*
 * Fills the two event-bus fields of a PaymentNotificationActionReceiver from providers given at
 * construction. create only wraps the constructor. injectMembers asks both providers at the moment
 * of injection, so what each receiver gets depends on whether a provider hands back a shared
 * subject or a fresh one. The static inject methods set a single field from a provider passed on
 * each call, without the null check.
 */
package com.talmelor.service.listener;

import com.talmelor.event.Event;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class PaymentNotificationActionReceiver_MembersInjector implements MembersInjector<PaymentNotificationActionReceiver> {
  private final Provider<BehaviorSubject<Event>> systemBehaviourBusProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  public PaymentNotificationActionReceiver_MembersInjector(
      Provider<BehaviorSubject<Event>> systemBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only at injection time.
    assert systemBehaviourBusProvider != null;
    this.systemBehaviourBusProvider = systemBehaviourBusProvider;
    assert analyticsBusProvider != null;
    this.analyticsBusProvider = analyticsBusProvider;
  }

  public static MembersInjector<PaymentNotificationActionReceiver> create(
      Provider<BehaviorSubject<Event>> systemBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider) {
      return new PaymentNotificationActionReceiver_MembersInjector(systemBehaviourBusProvider, analyticsBusProvider);
  }

  @Override
  public final void injectMembers(PaymentNotificationActionReceiver instance) {
    // A null receiver is rejected before either provider is called, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The behaviour bus is fetched and assigned before the analytics bus.
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
    instance.analyticsBus = analyticsBusProvider.get();
  }

  public static void injectSystemBehaviourBus(PaymentNotificationActionReceiver instance, Provider<BehaviorSubject<Event>> systemBehaviourBusProvider) {
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
  }

  public static void injectAnalyticsBus(PaymentNotificationActionReceiver instance, Provider<PublishSubject<Event>> analyticsBusProvider) {
    instance.analyticsBus = analyticsBusProvider.get();
  }
}
