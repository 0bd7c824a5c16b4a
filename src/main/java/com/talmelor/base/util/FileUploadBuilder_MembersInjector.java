/*
 * Fills the four injected fields of FileUploadBuilder from Providers. The fields are
 * package-private, so this class can assign them because it is in the same package. injectMembers
 * sets all four fields, and each static inject method sets one field from the Provider it is
 * given.
 */
package com.talmelor.base.util;

import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class FileUploadBuilder_MembersInjector implements MembersInjector<FileUploadBuilder> {
  private final Provider<Observable<Event>> eventObservableProvider;

  private final Provider<PublishSubject<Event>> eventBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomObjectMapper> objectMapperProvider;

  /**
   * Each Provider is checked only by assert, which runs only when assertions are enabled; without
   * them, a null Provider fails later, in injectMembers.
   */
  public FileUploadBuilder_MembersInjector(Provider<Observable<Event>> eventObservableProvider, Provider<PublishSubject<Event>> eventBusProvider, Provider<UserRepository> userRepositoryProvider, Provider<CustomObjectMapper> objectMapperProvider) {  
    assert eventObservableProvider != null;
    this.eventObservableProvider = eventObservableProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<FileUploadBuilder> create(Provider<Observable<Event>> eventObservableProvider, Provider<PublishSubject<Event>> eventBusProvider, Provider<UserRepository> userRepositoryProvider, Provider<CustomObjectMapper> objectMapperProvider) {  
      return new FileUploadBuilder_MembersInjector(eventObservableProvider, eventBusProvider, userRepositoryProvider, objectMapperProvider);
  }

  /**
   * Rejects a null instance before touching any Provider. Each call asks every Provider again, so
   * whether builders share objects depends on how those Providers are scoped.
   */
  @Override
  public final void injectMembers(FileUploadBuilder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventObservable = eventObservableProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Sets only the event observable and, unlike injectMembers, does not check the instance for
   * null; the other three static helpers behave the same way for their own fields.
   */
  public static void injectAppPublishObservable(FileUploadBuilder instance, Provider<Observable<Event>> eventObservableProvider) {  
    instance.eventObservable = eventObservableProvider.get();
  }

  public static void injectAppPublishSubject(FileUploadBuilder instance, Provider<PublishSubject<Event>> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUserRepository(FileUploadBuilder instance, Provider<UserRepository> userRepositoryProvider) {  
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectObjectMapper(FileUploadBuilder instance, Provider<CustomObjectMapper> objectMapperProvider) {  
    instance.objectMapper = objectMapperProvider.get();
  }
}
