/*
 * Builds AnalyticsLogger instances for Dagger. Each call to get pulls the event observable and the
 * application from their providers, constructs a new logger and runs the members injector on it
 * before returning it. create is the static entry point that wraps the three dependencies into
 * this factory.
 */
package com.talmelor.core.analytics;

import com.talmelor.application.PatientApplication;
import com.talmelor.event.Event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Observable;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  private final MembersInjector<AnalyticsLogger> membersInjector;

  private final Provider<Observable<Event>> eventsProvider;

  private final Provider<PatientApplication> applicationProvider;

  public AnalyticsLogger_Factory(
      MembersInjector<AnalyticsLogger> membersInjector,
      Provider<Observable<Event>> eventsProvider,
      Provider<PatientApplication> applicationProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AnalyticsLogger get() {
    // Construction comes first, so the logger's constructor and initAnalytics run before any
    // member injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AnalyticsLogger(eventsProvider.get(), applicationProvider.get()));
  }

  public static Factory<AnalyticsLogger> create(
      MembersInjector<AnalyticsLogger> membersInjector,
      Provider<Observable<Event>> eventsProvider,
      Provider<PatientApplication> applicationProvider) {
    return new AnalyticsLogger_Factory(membersInjector, eventsProvider, applicationProvider);
  }
}
