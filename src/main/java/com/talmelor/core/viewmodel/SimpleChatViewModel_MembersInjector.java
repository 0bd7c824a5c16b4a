/*
 * Fills a SimpleChatViewModel's injected fields from four providers that are stored here and asked
 * again on every injection. The subscription builder is written straight into the field, while the
 * message publisher, database helper and scheduler are handed, each with its provider, to static
 * helpers of AbstractChatActivityViewModel_MembersInjector. The static create method and the
 * public constructor build the same object.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.viewmodel.AbstractChatActivityViewModel_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Fills the injected fields of SimpleChatViewModel, all of which it inherits from the chat base
 * class.
 */
public final class SimpleChatViewModel_MembersInjector implements MembersInjector<SimpleChatViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SimpleChatViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored as given.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert chatMessagePublisherProvider != null;
    this.chatMessagePublisherProvider = chatMessagePublisherProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SimpleChatViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SimpleChatViewModel_MembersInjector(
        subscriptionBuilderProvider, chatMessagePublisherProvider, dbHelperProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SimpleChatViewModel instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so the instance receives whatever that
    // provider hands out at that moment, a new object or a shared one depending on its binding.
    // subscriptionBuilder is not declared on SimpleChatViewModel, so this direct write needs it to
    // stay visible to this package.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    AbstractChatActivityViewModel_MembersInjector.injectChatMessagePublisher(
        instance, chatMessagePublisherProvider);
    AbstractChatActivityViewModel_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    AbstractChatActivityViewModel_MembersInjector.injectScheduler(instance, schedulerProvider);
  }
}
