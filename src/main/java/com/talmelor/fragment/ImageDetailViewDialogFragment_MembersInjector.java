/*
 * Injects an ImageDetailViewDialogFragment. It keeps one subscription-builder provider. Each
 * injectMembers call passes the dialog and that provider to the base dialog-fragment injector, so
 * the dialog receives only the member its dialog base class declares.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailViewDialogFragment_MembersInjector implements MembersInjector<ImageDetailViewDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public ImageDetailViewDialogFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<ImageDetailViewDialogFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
      return new ImageDetailViewDialogFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(ImageDetailViewDialogFragment instance) {  
    // A null dialog fails fast with an explicit message before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(
        instance, subscriptionBuilderProvider);
  }
}
