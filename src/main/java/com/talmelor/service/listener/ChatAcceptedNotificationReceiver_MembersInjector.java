/*
 * Fills ChatAcceptedNotificationReceiver's event bus and application fields from providers kept
 * since construction. Each value is fetched only when injection runs, so repeated injections of
 * the same receiver may receive new or shared objects depending on the providers.
 */
package com.talmelor.service.listener;

import com.talmelor.application.PatientApplication;
import com.talmelor.event.Event;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class ChatAcceptedNotificationReceiver_MembersInjector implements MembersInjector<ChatAcceptedNotificationReceiver> {
  private final Provider<BehaviorSubject<Event>> systemBehaviourBus;
  private final Provider<PatientApplication> baseApplication;

  public ChatAcceptedNotificationReceiver_MembersInjector(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<PatientApplication> baseApplication) {  
    // Asserts have effect only with assertions enabled, so a null provider otherwise surfaces at
    // injection time.
    assert systemBehaviourBus != null;
    this.systemBehaviourBus = systemBehaviourBus;
    assert baseApplication != null;
    this.baseApplication = baseApplication;
  }

  public static MembersInjector<ChatAcceptedNotificationReceiver> create(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<PatientApplication> baseApplication) {  
      return new ChatAcceptedNotificationReceiver_MembersInjector(systemBehaviourBus, baseApplication);
  }

  @Override
  public final void injectMembers(ChatAcceptedNotificationReceiver instance) {  
    // Rejects a null target with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, overwriting any earlier values.
    instance.systemBehaviourBus = systemBehaviourBus.get();
    instance.baseApplication = baseApplication.get();
  }

  /**
   * Single-field variant that sets just the bus from the given provider.
   */
  public static void injectSystemBehaviourBus(ChatAcceptedNotificationReceiver instance, Provider<BehaviorSubject<Event>> systemBehaviourBusProvider) {
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
  }

  /**
   * Single-field variant that sets just the application from the given provider.
   */
  public static void injectBaseApplication(ChatAcceptedNotificationReceiver instance, Provider<PatientApplication> baseApplicationProvider) {
    instance.baseApplication = baseApplicationProvider.get();
  }

}
