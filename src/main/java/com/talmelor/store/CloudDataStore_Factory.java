/*
 * Builds a CloudDataStore from seven providers: the object mapper, the behaviour and analytics
 * event buses, the cookie jar, the trust managers, an Android Context and the request logger.
 * create only wraps the constructor. Each get pulls every dependency from its provider and passes
 * them to the CloudDataStore constructor in that same order.
 */
package com.talmelor.store;

import android.content.Context;

import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.util.HttpRequestLogger;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class CloudDataStore_Factory implements Factory<CloudDataStore> {
  private final Provider<CustomObjectMapper> mapperProvider;

  private final Provider<BehaviorSubject<Event>> behaviourBusProvider;

  private final Provider<CustomCookieJar> cookieJarProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  /**
   * The whole TrustManager array from this provider is handed to the store as one argument.
   */
  private final Provider<TrustManager[]> trustManagersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HttpRequestLogger> requestLoggerProvider;

  public CloudDataStore_Factory(
      Provider<CustomObjectMapper> mapperProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<CustomCookieJar> cookieJarProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<Context> contextProvider,
      Provider<HttpRequestLogger> requestLoggerProvider) {
    // Each provider is checked before it is stored, but only when assertions are enabled; a null
    // then surfaces later, in get.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert behaviourBusProvider != null;
    this.behaviourBusProvider = behaviourBusProvider;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
    assert analyticsBusProvider != null;
    this.analyticsBusProvider = analyticsBusProvider;
    assert trustManagersProvider != null;
    this.trustManagersProvider = trustManagersProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestLoggerProvider != null;
    this.requestLoggerProvider = requestLoggerProvider;
  }

  @Override
  public CloudDataStore get() {
    // Nothing is cached here, so every call builds a new store and calls each of the seven
    // providers once. Whether those dependencies are shared depends on what the providers return.
    CloudDataStore instance = new CloudDataStore(mapperProvider.get(), behaviourBusProvider.get(), cookieJarProvider.get(), analyticsBusProvider.get(), trustManagersProvider.get(), contextProvider.get(), requestLoggerProvider.get());
    return instance;
  }

  /**
   * The parameters must be passed in constructor order, since two of them differ only in subject
   * type.
   */
  public static Factory<CloudDataStore> create(
      Provider<CustomObjectMapper> mapperProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<CustomCookieJar> cookieJarProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<TrustManager[]> trustManagersProvider,
      Provider<Context> contextProvider,
      Provider<HttpRequestLogger> requestLoggerProvider) {
    return new CloudDataStore_Factory(mapperProvider, behaviourBusProvider, cookieJarProvider, analyticsBusProvider, trustManagersProvider, contextProvider, requestLoggerProvider);
  }
}
