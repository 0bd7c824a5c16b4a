/*
 * Dagger members injector for PermissionManager. PermissionManager_Factory runs it right after the
 * no-argument constructor, so the application and the app publish bus are set before the manager
 * is handed out. Until then, isPermissionGranted and every path that publishes a result would hit
 * null fields.
 */
package com.talmelor.base.core;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.event.Event;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Sets the application and the app publish bus on a PermissionManager.
 */
public final class PermissionManager_MembersInjector implements MembersInjector<PermissionManager> {
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<PublishSubject<Event>> eventBusProvider;

  public PermissionManager_MembersInjector(
      Provider<BaseApplication> applicationProvider,
      Provider<PublishSubject<Event>> eventBusProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PermissionManager> create(
      Provider<BaseApplication> applicationProvider,
      Provider<PublishSubject<Event>> eventBusProvider) {
    return new PermissionManager_MembersInjector(applicationProvider, eventBusProvider);
  }

  @Override
  public final void injectMembers(PermissionManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field is read during injection, only later by isPermissionGranted and publishResult,
    // so the order of these two assignments does not matter.
    instance.application = applicationProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check the instance; a null instance throws
   * NullPointerException at the assignment, after get() has already run.
   */
  public static void injectApplication(
      PermissionManager instance, Provider<BaseApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectEventBus(
      PermissionManager instance, Provider<PublishSubject<Event>> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
