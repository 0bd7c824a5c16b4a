/*
 * Fills ContentReceiver's event bus and object mapper fields from two providers held since
 * construction. Values are obtained from the providers only when injection is performed.
 */
package com.talmelor.service.listener;

import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class ContentReceiver_MembersInjector implements MembersInjector<ContentReceiver> {
  private final Provider<BehaviorSubject<Event>> systemBehaviourBus;
  private final Provider<CustomObjectMapper> objectMapper;

  public ContentReceiver_MembersInjector(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<CustomObjectMapper> objectMapper) {  
    // These asserts check only when assertions are enabled.
    assert systemBehaviourBus != null;
    this.systemBehaviourBus = systemBehaviourBus;
    assert objectMapper != null;
    this.objectMapper = objectMapper;
  }

  public static MembersInjector<ContentReceiver> create(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<CustomObjectMapper> objectMapper) {  
      return new ContentReceiver_MembersInjector(systemBehaviourBus, objectMapper);
  }

  @Override
  public final void injectMembers(ContentReceiver instance) {  
    // Fails with an explicit message if the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written on every call, so a repeated injection overwrites them.
    instance.systemBehaviourBus = systemBehaviourBus.get();
    instance.objectMapper = objectMapper.get();
  }

  /**
   * Single-field helper for the bus.
   */
  public static void injectSystemBehaviourBus(ContentReceiver instance, Provider<BehaviorSubject<Event>> systemBehaviourBusProvider) {
    instance.systemBehaviourBus = systemBehaviourBusProvider.get();
  }

  /**
   * Single-field helper for the object mapper.
   */
  public static void injectObjectMapper(ContentReceiver instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

}
