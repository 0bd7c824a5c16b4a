/*
 * Each provider is asked for a value on every injectMembers call, and the value goes straight into
 * the service's package-visible field of the same name. The static inject methods set one field
 * each and, unlike injectMembers, do not check the target for null. Whether two injections share
 * an object depends only on the providers passed in.
 */
package com.talmelor.base.service;

import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Fills FileUploadService's four fields, in the order of the create() parameters.
 */
public final class FileUploadService_MembersInjector implements MembersInjector<FileUploadService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<Event>> eventBusProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> chatBusProvider;

  private final Provider<CustomObjectMapper> objectMapperProvider;

  public FileUploadService_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Event>> eventBusProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatBusProvider,
      Provider<CustomObjectMapper> objectMapperProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first injection.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert chatBusProvider != null;
    this.chatBusProvider = chatBusProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<FileUploadService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<Event>> eventBusProvider,
      Provider<PublishSubject<TittleTattleMessage>> chatBusProvider,
      Provider<CustomObjectMapper> objectMapperProvider) {
    return new FileUploadService_MembersInjector(
        userRepositoryProvider, eventBusProvider, chatBusProvider, objectMapperProvider);
  }

  @Override
  public final void injectMembers(FileUploadService instance) {
    // A null target fails here before any provider is asked, so no value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; if a get() throws, the fields after it keep their old
    // values.
    instance.userRepository = userRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.chatBus = chatBusProvider.get();
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Sets only userRepository, leaving the other three fields as they are.
   */
  public static void injectUserRepository(
      FileUploadService instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectEventBus(
      FileUploadService instance, Provider<PublishSubject<Event>> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectChatBus(
      FileUploadService instance, Provider<PublishSubject<TittleTattleMessage>> chatBusProvider) {
    instance.chatBus = chatBusProvider.get();
  }

  public static void injectObjectMapper(
      FileUploadService instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }
}
