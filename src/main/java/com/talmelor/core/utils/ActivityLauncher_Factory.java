/*
 * Builds ActivityLauncher objects for Dagger. The factory keeps one Provider per constructor
 * argument. Each get() call takes a fresh value from every provider and passes the six values to
 * the ActivityLauncher constructor in a fixed order. It then hands the new object to the members
 * injector for field injection and returns it. Whether the buses are shared between calls depends
 * on the providers supplied, not on this class.
 */
package com.talmelor.core.utils;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class ActivityLauncher_Factory implements Factory<ActivityLauncher> {
  private final MembersInjector<ActivityLauncher> membersInjector;
  /**
   * This provider and appBehaviourBusProvider share the type BehaviorSubject<Event> and are told
   * apart only by their position, so swapping them still compiles but wires the wrong bus into
   * ActivityLauncher.
   */
  private final Provider<BehaviorSubject<Event>> localBehaviourBusProvider;
  private final Provider<PublishSubject<ActivityLauncherEvent>> localPublishBusProvider;
  private final Provider<PatientApplication> patientApplicationProvider;
  private final Provider<PublishSubject<Event>> appPublishBusProvider;
  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  public ActivityLauncher_Factory(
      MembersInjector<ActivityLauncher> membersInjector,
      Provider<BehaviorSubject<Event>> localBehaviourBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> localPublishBusProvider,
      Provider<PatientApplication> patientApplicationProvider,
      Provider<PublishSubject<Event>> appPublishBusProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert localBehaviourBusProvider != null;
    this.localBehaviourBusProvider = localBehaviourBusProvider;
    assert localPublishBusProvider != null;
    this.localPublishBusProvider = localPublishBusProvider;
    assert patientApplicationProvider != null;
    this.patientApplicationProvider = patientApplicationProvider;
    assert appPublishBusProvider != null;
    this.appPublishBusProvider = appPublishBusProvider;
    assert appBehaviourBusProvider != null;
    this.appBehaviourBusProvider = appBehaviourBusProvider;
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  @Override
  public ActivityLauncher get() {
    // Constructor injection happens first, then membersInjector fills any @Inject fields on the
    // same instance, which is what get() returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActivityLauncher(
            localBehaviourBusProvider.get(),
            localPublishBusProvider.get(),
            patientApplicationProvider.get(),
            appPublishBusProvider.get(),
            appBehaviourBusProvider.get(),
            subscriptionBuilderProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, for callers that want the result typed as the Factory
   * interface.
   */
  public static Factory<ActivityLauncher> create(
      MembersInjector<ActivityLauncher> membersInjector,
      Provider<BehaviorSubject<Event>> localBehaviourBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> localPublishBusProvider,
      Provider<PatientApplication> patientApplicationProvider,
      Provider<PublishSubject<Event>> appPublishBusProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    return new ActivityLauncher_Factory(
        membersInjector,
        localBehaviourBusProvider,
        localPublishBusProvider,
        patientApplicationProvider,
        appPublishBusProvider,
        appBehaviourBusProvider,
        subscriptionBuilderProvider);
  }
}
