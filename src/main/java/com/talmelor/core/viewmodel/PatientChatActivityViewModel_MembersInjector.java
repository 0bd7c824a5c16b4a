/*
 * Fills every injected field of the chat view model from its providers. The base chat class's
 * subscription builder, message publisher, database helper and scheduler come first, then this
 * class's user repository, application bus and object mapper. The factory runs injectMembers right
 * after it constructs an instance. Each static inject method sets a single one of this class's
 * fields from its provider.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.viewmodel.AbstractChatActivityViewModel_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class PatientChatActivityViewModel_MembersInjector
		implements MembersInjector<PatientChatActivityViewModel> {

	/**
	 * Providers are kept instead of values, so each injectMembers call asks them again for what to
	 * assign.
	 */
	private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
	private final Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider;
	private final Provider<TittleTattleDbHelper> dbHelperProvider;
	private final Provider<Scheduler> schedulerProvider;
	private final Provider<UserRepository> userRepositoryProvider;
	private final Provider<PublishSubject<Event>> appPublishSubjectProvider;
	private final Provider<CustomObjectMapper> objectMapperProvider;

	public PatientChatActivityViewModel_MembersInjector(
			Provider<SubscriptionBuilder> subscriptionBuilderProvider,
			Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
			Provider<TittleTattleDbHelper> dbHelperProvider, Provider<Scheduler> schedulerProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<PublishSubject<Event>> appPublishSubjectProvider,
			Provider<CustomObjectMapper> objectMapperProvider) {
		// These asserts only run when Java assertions are enabled; otherwise a null provider shows
		// up later as a NullPointerException inside injectMembers.
		assert subscriptionBuilderProvider != null;
		this.subscriptionBuilderProvider = subscriptionBuilderProvider;
		assert chatMessagePublisherProvider != null;
		this.chatMessagePublisherProvider = chatMessagePublisherProvider;
		assert dbHelperProvider != null;
		this.dbHelperProvider = dbHelperProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
		assert appPublishSubjectProvider != null;
		this.appPublishSubjectProvider = appPublishSubjectProvider;
		assert objectMapperProvider != null;
		this.objectMapperProvider = objectMapperProvider;
	}

	public static MembersInjector<PatientChatActivityViewModel> create(
			Provider<SubscriptionBuilder> subscriptionBuilderProvider,
			Provider<PublishSubject<TittleTattleMessage>> chatMessagePublisherProvider,
			Provider<TittleTattleDbHelper> dbHelperProvider, Provider<Scheduler> schedulerProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<PublishSubject<Event>> appPublishSubjectProvider,
			Provider<CustomObjectMapper> objectMapperProvider) {
		return new PatientChatActivityViewModel_MembersInjector(subscriptionBuilderProvider,
																	   chatMessagePublisherProvider,
																	   dbHelperProvider,
																	   schedulerProvider,
																	   userRepositoryProvider,
																	   appPublishSubjectProvider,
																	   objectMapperProvider);
	}

	/**
	 * Rejects a null instance with an explicit NullPointerException before any provider is asked.
	 */
	@Override
	public final void injectMembers(PatientChatActivityViewModel instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.subscriptionBuilder = subscriptionBuilderProvider.get();
		// The message publisher, database helper and scheduler belong to the base chat class, so
		// its own injector helpers set them.
		AbstractChatActivityViewModel_MembersInjector.injectChatMessagePublisher(instance,
																						chatMessagePublisherProvider);
		AbstractChatActivityViewModel_MembersInjector.injectDbHelper(instance, dbHelperProvider);
		AbstractChatActivityViewModel_MembersInjector.injectScheduler(instance, schedulerProvider);
		// This class's own fields are set after the base class's fields.
		instance.userRepository = userRepositoryProvider.get();
		instance.appPublishSubject = appPublishSubjectProvider.get();
		instance.objectMapper = objectMapperProvider.get();
	}

	/**
	 * Sets only the user repository, leaving every other field as it is.
	 */
	public static void injectUserRepository(PatientChatActivityViewModel instance,
			Provider<UserRepository> userRepositoryProvider) {
		instance.userRepository = userRepositoryProvider.get();
	}

	public static void injectAppPublishSubject(PatientChatActivityViewModel instance,
			Provider<PublishSubject<Event>> appPublishSubjectProvider) {
		instance.appPublishSubject = appPublishSubjectProvider.get();
	}

	public static void injectObjectMapper(PatientChatActivityViewModel instance,
			Provider<CustomObjectMapper> objectMapperProvider) {
		instance.objectMapper = objectMapperProvider.get();
	}
}
