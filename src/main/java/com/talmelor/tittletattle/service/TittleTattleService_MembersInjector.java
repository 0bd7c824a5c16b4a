/*
 * Fills a TittleTattleService's eleven package-visible dependency fields from the Providers it was
 * built with. The factory method or constructor takes one Provider per field. injectMembers then
 * assigns all eleven in one call, and one static method per field assigns that field alone. Every
 * assignment calls Provider.get() at the moment of injection, so whether a field receives a fresh
 * or a shared object depends on each provider.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Final, and it keeps no state besides the eleven providers, so one instance can inject any number
 * of services.
 */
public final class TittleTattleService_MembersInjector implements MembersInjector<TittleTattleService> {
  private final Provider<PublishSubject<ControlMessage>> controlBusProvider;
  private final Provider<PublishSubject<TittleTattleMessage>> titlerBusProvider;
  private final Provider<PublishSubject<Object>> internalEventBusProvider;
  private final Provider<TittleTattleMessagePublisher> messagePublisherProvider;
  private final Provider<TittleTattleMessageArchiver> messageArchiverProvider;
  private final Provider<ClientActionMessageReceiver> actionMessageReceiverProvider;
  private final Provider<AcknowledgmentMessageReceiver> acknowledgmentMessageReceiverProvider;
  private final Provider<UnAcknowledgedMessageSender> unAcknowledgedMessageSenderProvider;
  private final Provider<ChatMessageReceiver> chatMessageReceiverProvider;
  private final Provider<DeliveredMessageReceiver> deliveredMessageReceiverProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored as is,
   * and the failure shows up later as a NullPointerException at get() inside injectMembers.
   */
  public TittleTattleService_MembersInjector(
      Provider<PublishSubject<ControlMessage>> controlBusProvider,
      Provider<PublishSubject<TittleTattleMessage>> titlerBusProvider,
      Provider<PublishSubject<Object>> internalEventBusProvider,
      Provider<TittleTattleMessagePublisher> messagePublisherProvider,
      Provider<TittleTattleMessageArchiver> messageArchiverProvider,
      Provider<ClientActionMessageReceiver> actionMessageReceiverProvider,
      Provider<AcknowledgmentMessageReceiver> acknowledgmentMessageReceiverProvider,
      Provider<UnAcknowledgedMessageSender> unAcknowledgedMessageSenderProvider,
      Provider<ChatMessageReceiver> chatMessageReceiverProvider,
      Provider<DeliveredMessageReceiver> deliveredMessageReceiverProvider,
      Provider<Scheduler> schedulerProvider) {  
    assert controlBusProvider != null;
    this.controlBusProvider = controlBusProvider;
    assert titlerBusProvider != null;
    this.titlerBusProvider = titlerBusProvider;
    assert internalEventBusProvider != null;
    this.internalEventBusProvider = internalEventBusProvider;
    assert messagePublisherProvider != null;
    this.messagePublisherProvider = messagePublisherProvider;
    assert messageArchiverProvider != null;
    this.messageArchiverProvider = messageArchiverProvider;
    assert actionMessageReceiverProvider != null;
    this.actionMessageReceiverProvider = actionMessageReceiverProvider;
    assert acknowledgmentMessageReceiverProvider != null;
    this.acknowledgmentMessageReceiverProvider = acknowledgmentMessageReceiverProvider;
    assert unAcknowledgedMessageSenderProvider != null;
    this.unAcknowledgedMessageSenderProvider = unAcknowledgedMessageSenderProvider;
    assert chatMessageReceiverProvider != null;
    this.chatMessageReceiverProvider = chatMessageReceiverProvider;
    assert deliveredMessageReceiverProvider != null;
    this.deliveredMessageReceiverProvider = deliveredMessageReceiverProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; the two methods
   * take the same parameters.
   */
  public static MembersInjector<TittleTattleService> create(
      Provider<PublishSubject<ControlMessage>> controlBusProvider,
      Provider<PublishSubject<TittleTattleMessage>> titlerBusProvider,
      Provider<PublishSubject<Object>> internalEventBusProvider,
      Provider<TittleTattleMessagePublisher> messagePublisherProvider,
      Provider<TittleTattleMessageArchiver> messageArchiverProvider,
      Provider<ClientActionMessageReceiver> actionMessageReceiverProvider,
      Provider<AcknowledgmentMessageReceiver> acknowledgmentMessageReceiverProvider,
      Provider<UnAcknowledgedMessageSender> unAcknowledgedMessageSenderProvider,
      Provider<ChatMessageReceiver> chatMessageReceiverProvider,
      Provider<DeliveredMessageReceiver> deliveredMessageReceiverProvider,
      Provider<Scheduler> schedulerProvider) {
    return new TittleTattleService_MembersInjector(controlBusProvider, titlerBusProvider, internalEventBusProvider, messagePublisherProvider, messageArchiverProvider, actionMessageReceiverProvider, acknowledgmentMessageReceiverProvider, unAcknowledgedMessageSenderProvider, chatMessageReceiverProvider, deliveredMessageReceiverProvider, schedulerProvider);
  }

  /**
   * Must finish before TittleTattleService.onCreate builds its pipelines, since they read every
   * field set here. The assignments do not depend on one another, so their order does not matter.
   */
  @Override
  public final void injectMembers(TittleTattleService instance) {
    if (instance == null) {
      // Fails fast, so a null service is never passed to the per-field assignments below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws stops injection here, and any fields after this line keep their old
    // values.
    instance.controlBus = controlBusProvider.get();
      instance.titlerBus = titlerBusProvider.get();
      instance.internalEventBus = internalEventBusProvider.get();
      instance.messagePublisher = messagePublisherProvider.get();
      instance.messageArchiver = messageArchiverProvider.get();
      instance.actionMessageReceiver = actionMessageReceiverProvider.get();
      instance.acknowledgmentMessageReceiver = acknowledgmentMessageReceiverProvider.get();
      instance.unAcknowledgedMessageSender = unAcknowledgedMessageSenderProvider.get();
      instance.chatMessageReceiver = chatMessageReceiverProvider.get();
      instance.deliveredMessageReceiver = deliveredMessageReceiverProvider.get();
      instance.scheduler = schedulerProvider.get();
  }

  /**
   * Unlike injectMembers, this method and the ones below do not check for a null instance, so a
   * null service throws NullPointerException at the assignment.
   */
  public static void injectControlBus(TittleTattleService instance, Provider<PublishSubject<ControlMessage>> controlBusProvider) {
    instance.controlBus = controlBusProvider.get();
  }

  /**
   * Sets titlerBus.
   */
  public static void injectTitler(TittleTattleService instance, Provider<PublishSubject<TittleTattleMessage>> titlerBusProvider) {
    instance.titlerBus = titlerBusProvider.get();
  }

  /**
   * Sets internalEventBus.
   */
  public static void injectLocalBus(TittleTattleService instance, Provider<PublishSubject<Object>> internalEventBusProvider) {
    instance.internalEventBus = internalEventBusProvider.get();
  }

  public static void injectMessagePublisher(TittleTattleService instance, Provider<TittleTattleMessagePublisher> messagePublisherProvider) {
    instance.messagePublisher = messagePublisherProvider.get();
  }

  public static void injectMessageArchiver(TittleTattleService instance, Provider<TittleTattleMessageArchiver> messageArchiverProvider) {
    instance.messageArchiver = messageArchiverProvider.get();
  }

  public static void injectActionMessageReceiver(TittleTattleService instance, Provider<ClientActionMessageReceiver> actionMessageReceiverProvider) {
    instance.actionMessageReceiver = actionMessageReceiverProvider.get();
  }

  public static void injectAcknowledgmentMessageReceiver(TittleTattleService instance, Provider<AcknowledgmentMessageReceiver> acknowledgmentMessageReceiverProvider) {
    instance.acknowledgmentMessageReceiver = acknowledgmentMessageReceiverProvider.get();
  }

  public static void injectUnAcknowledgedMessageSender(TittleTattleService instance, Provider<UnAcknowledgedMessageSender> unAcknowledgedMessageSenderProvider) {
    instance.unAcknowledgedMessageSender = unAcknowledgedMessageSenderProvider.get();
  }

  public static void injectChatMessageReceiver(TittleTattleService instance, Provider<ChatMessageReceiver> chatMessageReceiverProvider) {
    instance.chatMessageReceiver = chatMessageReceiverProvider.get();
  }

  public static void injectDeliveredMessageReceiver(TittleTattleService instance, Provider<DeliveredMessageReceiver> deliveredMessageReceiverProvider) {
    instance.deliveredMessageReceiver = deliveredMessageReceiverProvider.get();
  }

  /**
   * Sets the scheduler field, which onCreate uses for subscribeOn and observeOn.
   */
  public static void injectHandlerScheduler(TittleTattleService instance, Provider<Scheduler> schedulerProvider) {
    instance.scheduler = schedulerProvider.get();
  }
}
