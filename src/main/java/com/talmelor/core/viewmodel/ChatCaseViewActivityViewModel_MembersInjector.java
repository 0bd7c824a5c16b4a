/*
 * Keeps one provider per injected field of the chat transcript view model and copies a value from
 * each into an instance when injectMembers() runs. The factory in this package calls it right
 * after constructing the view model, so the fields are set before the instance is returned.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Fills subscriptionBuilder, userRepository and the app publish bus of the chat transcript view
 * model.
 */
public final class ChatCaseViewActivityViewModel_MembersInjector
    implements MembersInjector<ChatCaseViewActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<Event>> appPublishSubjectProvider;

  public ChatCaseViewActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Event>> appPublishSubjectProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appPublishSubjectProvider != null;
    this.appPublishSubjectProvider = appPublishSubjectProvider;
  }

  public static MembersInjector<ChatCaseViewActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Event>> appPublishSubjectProvider) {
    return new ChatCaseViewActivityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider, appPublishSubjectProvider);
  }

  @Override
  public void injectMembers(ChatCaseViewActivityViewModel instance) {
    // A null instance fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a value from its own provider on every call. Whether instances are shared
    // depends on the providers' scope, not on this class.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.appPublishSubject = appPublishSubjectProvider.get();
  }

  /**
   * Sets only userRepository and leaves the other two fields unchanged. Unlike injectMembers, it
   * performs no null check on the instance.
   */
  public static void injectUserRepository(
      ChatCaseViewActivityViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Like injectUserRepository, this sets just the one field from its provider and leaves the
   * others as they were.
   */
  public static void injectAppPublishSubject(
      ChatCaseViewActivityViewModel instance,
      Provider<PublishSubject<Event>> appPublishSubjectProvider) {
    instance.appPublishSubject = appPublishSubjectProvider.get();
  }
}
