/*
 * Dagger members injector for BaseChatNotificationReceiver: injectMembers writes the bus and then
 * the application into the receiver's protected fields, asking each provider once per call. The
 * two static setters each fill one field alone and skip the null check.
 */
package com.talmelor.base.receiver;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.event.Event;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Sets systemBehaviourBus and baseApplication on a BaseChatNotificationReceiver, taking fresh
 * values from the providers.
 */
public final class BaseChatNotificationReceiver_MembersInjector implements MembersInjector<BaseChatNotificationReceiver> {
  private final Provider<BehaviorSubject<Event>> systemBehaviourBusProvider;
  private final Provider<BaseApplication> baseApplicationProvider;

  public BaseChatNotificationReceiver_MembersInjector(Provider<BehaviorSubject<Event>> systemBehaviourBusProvider, Provider<BaseApplication> baseApplicationProvider) {
    // Both asserts run only when Java assertions are enabled.
    assert systemBehaviourBusProvider != null;
    this.systemBehaviourBusProvider = systemBehaviourBusProvider;
    assert baseApplicationProvider != null;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  public static MembersInjector<BaseChatNotificationReceiver> create(Provider<BehaviorSubject<Event>> systemBehaviourBusProvider, Provider<BaseApplication> baseApplicationProvider) {
    return new BaseChatNotificationReceiver_MembersInjector(systemBehaviourBusProvider, baseApplicationProvider);
  }

  @Override
  public final void injectMembers(BaseChatNotificationReceiver instance) {
    // Rejects a null receiver before either field is touched, so no receiver is left half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
    // showNotification uses baseApplication for the notification manager, the click intent and the
    // icon resources, so it must be set before a broadcast is handled.
    instance.baseApplication = baseApplicationProvider.get();
  }

  public static void injectSystemBehaviourBus(BaseChatNotificationReceiver instance, Provider<BehaviorSubject<Event>> systemBehaviourBusProvider) {
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
  }

  public static void injectBaseApplication(BaseChatNotificationReceiver instance, Provider<BaseApplication> baseApplicationProvider) {
    // Reads the provider on every call.
    instance.baseApplication = baseApplicationProvider.get();
  }
}
