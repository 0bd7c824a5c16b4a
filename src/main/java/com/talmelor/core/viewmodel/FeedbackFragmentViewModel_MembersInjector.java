/*
 * Fills the injected fields of a FeedbackFragmentViewModel from two Dagger providers captured at
 * construction. injectMembers sets both the subscription builder and the user repository, asking
 * each provider on every call, while the static injectUserRepository sets only the repository. The
 * view model needs both fields before saveFeedback or pullRatingReasons runs, since those methods
 * call userRepository and subscriptionBuilder.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragmentViewModel_MembersInjector implements MembersInjector<FeedbackFragmentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackFragmentViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<UserRepository> userRepositoryProvider) {  
    // These checks fire only with assertions enabled; otherwise a null provider fails later, at
    // injection time.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FeedbackFragmentViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<UserRepository> userRepositoryProvider) {  
      return new FeedbackFragmentViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragmentViewModel instance) {  
    // A null target fails at once with a message that names the cause, instead of at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectUserRepository(FeedbackFragmentViewModel instance, Provider<UserRepository> userRepositoryProvider) {  
    instance.userRepository = userRepositoryProvider.get();
  }
}
