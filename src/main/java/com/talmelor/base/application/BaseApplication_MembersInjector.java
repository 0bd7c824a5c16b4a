/*
 * Dagger members injector for BaseApplication. It is built once with three providers and sets the
 * cookie jar, the behaviour bus and the publish bus on the application when injectMembers runs.
 * BaseApplication.onCreate calls initDaggerInjector before initOther, so these fields are filled
 * before initOther runs and null before then. The static setters let other injectors fill a single
 * field without building this object.
 */
package com.talmelor.base.application;

import com.talmelor.event.Event;
import com.talmelor.store.CustomCookieJar;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Fills BaseApplication's three fields. Subclass injectors call the static single-field setters,
 * since they cannot reach the package-private cookie jar field themselves.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<CustomCookieJar> cookieHandlerProvider;

  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

  private final Provider<PublishSubject<Event>> appPublishBusProvider;

  public BaseApplication_MembersInjector(
      Provider<CustomCookieJar> cookieHandlerProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<PublishSubject<Event>> appPublishBusProvider) {
    // Java asserts run only when the VM enables them, so a null provider usually gets through here
    // and fails only when injection calls get() on it.
    assert cookieHandlerProvider != null;
    this.cookieHandlerProvider = cookieHandlerProvider;
    assert appBehaviourBusProvider != null;
    this.appBehaviourBusProvider = appBehaviourBusProvider;
    assert appPublishBusProvider != null;
    this.appPublishBusProvider = appPublishBusProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<CustomCookieJar> cookieHandlerProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<PublishSubject<Event>> appPublishBusProvider) {
    return new BaseApplication_MembersInjector(
        cookieHandlerProvider, appBehaviourBusProvider, appPublishBusProvider);
  }

  @Override
  public final void injectMembers(BaseApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every call. Calling injectMembers again replaces all three
    // fields with whatever the providers return at that time, and the two buses may then differ
    // from those already handed to subscribers.
    instance.cookieHandler = cookieHandlerProvider.get();
    instance.appBehaviourBus = appBehaviourBusProvider.get();
    instance.appPublishBus = appPublishBusProvider.get();
  }

  /**
   * Single-field setters. Unlike injectMembers, they do not check the instance for null.
   */
  public static void injectCookieHandler(
      BaseApplication instance, Provider<CustomCookieJar> cookieHandlerProvider) {
    // The instance is dereferenced only after the provider's get() has run, so a null instance
    // still triggers the provider before the NullPointerException.
    instance.cookieHandler = cookieHandlerProvider.get();
  }

  public static void injectAppBehaviourBus(
      BaseApplication instance, Provider<BehaviorSubject<Event>> appBehaviourBusProvider) {
    instance.appBehaviourBus = appBehaviourBusProvider.get();
  }

  public static void injectAppPublishBus(
      BaseApplication instance, Provider<PublishSubject<Event>> appPublishBusProvider) {
    instance.appPublishBus = appPublishBusProvider.get();
  }
}
