/*
 * Dagger factory that builds a new HttpRequestLogger on each get call. Each logger gets whatever
 * subject the provider returns at that moment.
 */
package com.talmelor.util;

import com.talmelor.event.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class HttpRequestLogger_Factory implements Factory<HttpRequestLogger> {
  private final Provider<PublishSubject<Event>> subjectProvider;

  public HttpRequestLogger_Factory(Provider<PublishSubject<Event>> subjectProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later in get.
    assert subjectProvider != null;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public final HttpRequestLogger get() {
    return new HttpRequestLogger(subjectProvider.get());
  }

  public static Factory<HttpRequestLogger> create(
      Provider<PublishSubject<Event>> subjectProvider) {
    return new HttpRequestLogger_Factory(subjectProvider);
  }
}
