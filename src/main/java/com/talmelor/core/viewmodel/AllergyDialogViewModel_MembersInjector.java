/*
 * Injects the allergy dialog view model's only dependency: injectMembers checks the instance for
 * null, then stores a SubscriptionBuilder taken from the provider.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class is a <b>generated implementation</b> of {@link MembersInjector
 * MembersInjector&lt;AllergyDialogViewModel>}.
 */
public final class AllergyDialogViewModel_MembersInjector implements MembersInjector<AllergyDialogViewModel> {
  /**
   * Asked for a builder on each injectMembers call rather than once, when this object is
   * constructed.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public AllergyDialogViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<AllergyDialogViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new AllergyDialogViewModel_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(AllergyDialogViewModel instance) {
    // Throws before any field is written when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
