/*
 * Sets the subscriptionBuilder field of any AbstractPatientActivityViewModel, taking one value
 * from its provider on each injectMembers call. T is carried through only so the injector's type
 * matches the view model's generic type.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPatientActivityViewModel_MembersInjector<T>
    implements MembersInjector<AbstractPatientActivityViewModel<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  public AbstractPatientActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<AbstractPatientActivityViewModel<T>> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    return new AbstractPatientActivityViewModel_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(AbstractPatientActivityViewModel<T> instance) {  
    // A null target is rejected at once with a message, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
