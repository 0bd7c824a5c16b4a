/*
 * Sets the four injected fields of a ContentNotificationHandler, application, userRepository,
 * subscriptionBuilder and objectMapper, from one Provider each. The constructor and create() only
 * store the providers. injectMembers() fills all four fields after a null check, while each static
 * inject method sets a single field with no explicit check. Until injection runs, handle() cannot
 * register its receiver and showNotification() cannot serialise content, because both go through
 * these fields.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentNotificationHandler_MembersInjector
    implements MembersInjector<ContentNotificationHandler> {
  private final Provider<PatientApplication> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<CustomObjectMapper> objectMapperProvider;

  public ContentNotificationHandler_MembersInjector(
      Provider<PatientApplication> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<CustomObjectMapper> objectMapperProvider) {
    // Each assert runs only when assertions are enabled. Otherwise a null provider fails later,
    // when get() is first called on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<ContentNotificationHandler> create(
      Provider<PatientApplication> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<CustomObjectMapper> objectMapperProvider) {
    return new ContentNotificationHandler_MembersInjector(
        applicationProvider,
        userRepositoryProvider,
        subscriptionBuilderProvider,
        objectMapperProvider);
  }

  @Override
  public void injectMembers(ContentNotificationHandler instance) {
    // A null instance is rejected up front with a messaged NullPointerException, before any
    // provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is queried on each call, so one handler receives whatever each provider hands
    // out at that time.
    instance.application = applicationProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Sets only application. A null instance fails with a plain NullPointerException at the
   * assignment.
   */
  public static void injectApplication(
      ContentNotificationHandler instance,
      Provider<PatientApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserRepository(
      ContentNotificationHandler instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSubscriptionBuilder(
      ContentNotificationHandler instance,
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  /**
   * Sets only objectMapper, which showNotification() needs to build the serialized_object extra.
   */
  public static void injectObjectMapper(
      ContentNotificationHandler instance,
      Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }
}
