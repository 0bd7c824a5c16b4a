/*
 * Sets the three injected fields of the splash view model, calling each stored provider once per
 * injection. injectMembers refuses a null instance and then fills all three in turn; the two
 * static helpers each fill a single field from a provider passed in, without that null check, so a
 * null instance fails with NullPointerException at the field write.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Fills subscriptionBuilder, userRepository and the shared behaviour subject of the splash view
 * model.
 */
public final class SplashScreenViewModelPatient_MembersInjector
    implements MembersInjector<SplashScreenViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BehaviorSubject<Event>> eventBehaviorSubjectProvider;

  public SplashScreenViewModelPatient_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BehaviorSubject<Event>> eventBehaviorSubjectProvider) {
    // Asserts run only with Java assertions enabled; otherwise a null provider is kept and fails
    // only when injectMembers calls get() on it.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert eventBehaviorSubjectProvider != null;
    this.eventBehaviorSubjectProvider = eventBehaviorSubjectProvider;
  }

  public static MembersInjector<SplashScreenViewModelPatient> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BehaviorSubject<Event>> eventBehaviorSubjectProvider) {
    return new SplashScreenViewModelPatient_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider, eventBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(SplashScreenViewModelPatient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // subscriptionBuilder is not declared on the splash view model, so this direct write needs the
    // inherited field to stay visible to this package.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.eventBehaviorSubject = eventBehaviorSubjectProvider.get();
  }

  /**
   * Sets only userRepository, reading the provider once; the other two fields keep whatever they
   * held.
   */
  public static void injectUserRepository(
      SplashScreenViewModelPatient instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only eventBehaviorSubject, reading the provider once.
   */
  public static void injectEventBehaviorSubject(
      SplashScreenViewModelPatient instance,
      Provider<BehaviorSubject<Event>> eventBehaviorSubjectProvider) {
    instance.eventBehaviorSubject = eventBehaviorSubjectProvider.get();
  }
}
