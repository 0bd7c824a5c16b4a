package com.talmelor.base.di.module;

import android.annotation.SuppressLint;
import android.content.Context;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.base.notification.ReconnectChatNotificationHandler;
import com.talmelor.base.util.UtilityService;
import com.talmelor.base.util.UtilityServiceImpl;
import com.talmelor.event.Event;
import com.talmelor.repository.UserRepository;
import com.talmelor.repository.UserRepositoryImpl;
import com.talmelor.store.CloudDataStore;

import java.security.cert.X509Certificate;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Application-wide bindings of the base library: the application and its context, the event
 * buses, the REST store behind the user repository, and the utility service. Each bus is created
 * once in this module, and its Observable binding is a read-only view of that same subject, so a
 * writer and the readers of one bus always meet.
 */
@Module
public class BaseModule {

    final BaseApplication application;

    /**
     * System behaviour bus: replays its latest event to each new subscriber.
     */
    private final BehaviorSubject<Event> behaviorSubject = BehaviorSubject.create();

    /**
     * System publish bus ("appPublishBus"): delivers only to subscribers present at the time.
     */
    private final PublishSubject<Event> publishSubject = PublishSubject.create();

    private final PublishSubject<Event> analyticsBus = PublishSubject.create();

    private final PublishSubject<ActivityLauncherEvent> activityLauncherBus = PublishSubject.create();

    /**
     * Holds the event that a screen reached before sign-in should continue with afterwards.
     */
    private final BehaviorSubject<Event> loginEventStoreBus = BehaviorSubject.create();

    public BaseModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    BaseApplication providePatientApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    BehaviorSubject<Event> provideBehaviorSubject() {
        return behaviorSubject;
    }

    @Provides
    @Singleton
    Observable<Event> provideEventObservable() {
        return behaviorSubject.asObservable();
    }

    @Provides
    @Singleton
    @Named("appPublishBus")
    PublishSubject<Event> providePublishEventObservable() {
        return publishSubject;
    }

    @Provides
    @Singleton
    @Named("appPublishObservable")
    Observable<Event> provideAppPublishObservable() {
        return publishSubject.asObservable();
    }

    @Provides
    @Singleton
    @Named("analyticsBus")
    PublishSubject<Event> provideAnalyticsBus() {
        return analyticsBus;
    }

    @Provides
    @Singleton
    @Named("analyticsObservable")
    Observable<Event> provideAnalyticsPublishObservable() {
        return analyticsBus.asObservable();
    }

    @Provides
    @Singleton
    @Named("activityLauncherBus")
    PublishSubject<ActivityLauncherEvent> provideActivityLauncherBus() {
        return activityLauncherBus;
    }

    @Provides
    @Singleton
    @Named("loginEventStoreBus")
    BehaviorSubject<Event> provideLoginEventStoreBus() {
        return loginEventStoreBus;
    }

    @Provides
    @Singleton
    @Named("loginEventStoreObservable")
    Observable<Event> provideLoginEventStoreObservable() {
        return loginEventStoreBus.asObservable();
    }

    /**
     * Used by CloudDataStore only for the test and emulator hosts, whose certificates are not
     * signed by a known authority.
     */
    @Provides
    @Singleton
    TrustManager[] provideTrustedCerts() {
        return new TrustManager[]{
                new X509TrustManager() {
                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }

    /**
     * The REST store, handed to UserRepositoryImpl as its cloud repository.
     */
    @Provides
    @Singleton
    @Named("cloudStore")
    UserRepository provideCloudDataStore(CloudDataStore cloudDataStore) {
        return cloudDataStore;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(UserRepositoryImpl userRepository) {
        return userRepository;
    }

    @Provides
    @Singleton
    UtilityService provideUtilityService(UtilityServiceImpl utilityService) {
        return utilityService;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.RECONNECT_CHAT)
    GcmNotificationHandler provideReconnectChatNotificationHandler(ReconnectChatNotificationHandler handler) {
        return handler;
    }
}
