/*
 * Fills the four injected fields of a chat activity view model from Dagger providers. The
 * constructor, or create, stores one provider per field, and injectMembers takes a value from each
 * and assigns it. The static setters each fill one field, so a caller can inject field by field.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Fills AbstractChatActivityViewModel's injected fields. Subclass injectors outside this package
 * use the static single-field setters for the three fields the chat view model declares.
 */
public final class AbstractChatActivityViewModel_MembersInjector<T>
    implements MembersInjector<AbstractChatActivityViewModel<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AbstractChatActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert chatMessagePublisherProvider != null;
    this.chatMessagePublisherProvider = chatMessagePublisherProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Same as the constructor, but T lets the caller get an injector typed for its own chat view
   * model.
   */
  public static <T> MembersInjector<AbstractChatActivityViewModel<T>> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AbstractChatActivityViewModel_MembersInjector<T>(
        subscriptionBuilderProvider, chatMessagePublisherProvider, dbHelperProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(AbstractChatActivityViewModel<T> instance) {
    // A null instance is rejected before any provider is called, so no field is set for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets what the provider's get returns at this call, so whether view models share
    // one publisher, helper or scheduler depends on how those bindings are scoped.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.chatMessagePublisher = chatMessagePublisherProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.scheduler = schedulerProvider.get();
  }

  /**
   * Reads its provider once and overwrites only chatMessagePublisher; the view model's other
   * fields keep their values.
   */
  public static <T> void injectChatMessagePublisher(
      AbstractChatActivityViewModel<T> instance,
      Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider) {
    instance.chatMessagePublisher = chatMessagePublisherProvider.get();
  }

  public static <T> void injectDbHelper(
      AbstractChatActivityViewModel<T> instance, Provider<TittleTattleDbHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  public static <T> void injectScheduler(
      AbstractChatActivityViewModel<T> instance, Provider<Scheduler> schedulerProvider) {
    instance.scheduler = schedulerProvider.get();
  }
}
