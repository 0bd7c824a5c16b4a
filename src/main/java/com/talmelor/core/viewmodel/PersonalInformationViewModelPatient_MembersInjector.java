/*
 * Fills the three injected fields of PersonalInformationViewModelPatient from providers, taking a
 * value from each provider on every injectMembers call. A null instance is rejected with
 * NullPointerException before any field is set. The static inject methods each set a single field.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationViewModelPatient_MembersInjector implements MembersInjector<PersonalInformationViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<CustomObjectMapper> objectMapperProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Null providers are caught here only when assertions are enabled.
   */
  public PersonalInformationViewModelPatient_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> objectMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(PersonalInformationViewModelPatient instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // afterRegister needs objectMapper, and confirmAction needs subscriptionBuilder and
    // userRepository, so all three must be set before the view model is used.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<PersonalInformationViewModelPatient> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> objectMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new PersonalInformationViewModelPatient_MembersInjector(subscriptionBuilderProvider, objectMapperProvider, userRepositoryProvider);
  }

  /**
   * Sets only objectMapper; the other fields keep their values.
   */
  public static void injectObjectMapper(PersonalInformationViewModelPatient instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Sets only userRepository, from a fresh provider value.
   */
  public static void injectUserRepository(PersonalInformationViewModelPatient instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
