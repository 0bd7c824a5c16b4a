/*
 * Fills the injected fields of an EditProfileViewModelPatient from three providers:
 * subscriptionBuilder, objectMapper and userRepository. The constructor only stores the providers,
 * so nothing is obtained until injection. injectMembers sets all three fields and asks each
 * provider once per call. The static injectObjectMapper and injectUserRepository each set a single
 * field.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileViewModelPatient_MembersInjector implements MembersInjector<EditProfileViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<CustomObjectMapper> objectMapperProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileViewModelPatient_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> objectMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditProfileViewModelPatient> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> objectMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new EditProfileViewModelPatient_MembersInjector(subscriptionBuilderProvider, objectMapperProvider, userRepositoryProvider);
  }

  @Override
  public final void injectMembers(EditProfileViewModelPatient instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before afterRegister or any request method runs, since those
    // methods use them without null checks.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectObjectMapper(EditProfileViewModelPatient instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectUserRepository(EditProfileViewModelPatient instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
