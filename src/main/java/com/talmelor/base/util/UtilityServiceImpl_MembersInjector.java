/*
 * Fills the three public injected fields of UtilityServiceImpl from Providers.
 * UtilityServiceImpl_Factory runs it on every new instance, so objects obtained from the factory
 * have userRepository, baseApplication and subscriptionBuilder set before saveDeviceInfo can use
 * them.
 */
package com.talmelor.base.util;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtilityServiceImpl_MembersInjector implements MembersInjector<UtilityServiceImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * Providers are checked only by assert, which is skipped when assertions are disabled.
   */
  public UtilityServiceImpl_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<BaseApplication> baseApplicationProvider, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert baseApplicationProvider != null;
    this.baseApplicationProvider = baseApplicationProvider;
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<UtilityServiceImpl> create(Provider<UserRepository> userRepositoryProvider, Provider<BaseApplication> baseApplicationProvider, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
      return new UtilityServiceImpl_MembersInjector(userRepositoryProvider, baseApplicationProvider, subscriptionBuilderProvider);
  }

  /**
   * Rejects a null instance before calling any Provider; each injection calls every Provider's
   * get() exactly once.
   */
  @Override
  public final void injectMembers(UtilityServiceImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.baseApplication = baseApplicationProvider.get();
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
