/*
 * Dagger factory for HttpResponseStatusOperator: it holds providers for the object mapper and the
 * event subject and builds an operator from them on request, with create as the static entry
 * point.
 */
package com.talmelor.rx;

import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class HttpResponseStatusOperator_Factory<T>
    implements Factory<HttpResponseStatusOperator<T>> {
  private final Provider<CustomObjectMapper> objectMapperProvider;

  private final Provider<PublishSubject<Event>> eventSubjectProvider;

  public HttpResponseStatusOperator_Factory(
      Provider<CustomObjectMapper> objectMapperProvider,
      Provider<PublishSubject<Event>> eventSubjectProvider) {
    // The asserts only check when JVM assertions are enabled.
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert eventSubjectProvider != null;
    this.eventSubjectProvider = eventSubjectProvider;
  }

  @Override
  public HttpResponseStatusOperator<T> get() {
    // Each get() pulls a value from both providers and constructs a new operator; this factory
    // itself caches nothing.
    return new HttpResponseStatusOperator<T>(
        objectMapperProvider.get(), eventSubjectProvider.get());
  }

  public static <T> Factory<HttpResponseStatusOperator<T>> create(
      Provider<CustomObjectMapper> objectMapperProvider,
      Provider<PublishSubject<Event>> eventSubjectProvider) {
    return new HttpResponseStatusOperator_Factory<T>(objectMapperProvider, eventSubjectProvider);
  }
}
