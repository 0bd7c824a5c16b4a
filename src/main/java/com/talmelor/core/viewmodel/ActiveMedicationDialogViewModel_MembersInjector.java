/*
 * Sets the one injected field, subscriptionBuilder, on an ActiveMedicationDialogViewModel, taking
 * one provider value per injectMembers call; create is shorthand for the constructor.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveMedicationDialogViewModel_MembersInjector
    implements MembersInjector<ActiveMedicationDialogViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  public ActiveMedicationDialogViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<ActiveMedicationDialogViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    return new ActiveMedicationDialogViewModel_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(ActiveMedicationDialogViewModel instance) {  
    // A null target fails at once with a NullPointerException that carries a message, before the
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
