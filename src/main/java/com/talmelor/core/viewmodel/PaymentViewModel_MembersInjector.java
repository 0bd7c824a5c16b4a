/*
 * Sets PaymentViewModel's injected fields from three providers. injectMembers takes a value from
 * each provider on every call, in the order subscriptionBuilder, dataMapper, userRepository, and
 * rejects a null instance with NullPointerException before setting anything.
 * PaymentViewModel_Factory passes each new view model to a members injector, so this runs right
 * after construction.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<CustomObjectMapper> dataMapperProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, at get.
   */
  public PaymentViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> dataMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // subscriptionBuilder is not declared in PaymentViewModel itself but comes from its class
    // hierarchy; it is assigned directly.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.dataMapper = dataMapperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<PaymentViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<CustomObjectMapper> dataMapperProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new PaymentViewModel_MembersInjector(subscriptionBuilderProvider, dataMapperProvider, userRepositoryProvider);
  }

  /**
   * Sets only userRepository, from a fresh provider value.
   */
  public static void injectUserRepository(PaymentViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
