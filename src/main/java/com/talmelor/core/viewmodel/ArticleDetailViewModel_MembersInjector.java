/*
 * Fills the injected fields of an ArticleDetailViewModel: the subscription builder used to build
 * its subscribers and the UserRepository it fetches articles from. Each value is taken from its
 * Provider at injection time, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailViewModel_MembersInjector
    implements MembersInjector<ArticleDetailViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArticleDetailViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ArticleDetailViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArticleDetailViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleDetailViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay non-private in the view model and its parent
    // for this to compile.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the repository and leaves subscriptionBuilder untouched; a null instance fails on
   * the field write instead of with the descriptive message above.
   */
  public static void injectUserRepository(
      ArticleDetailViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
