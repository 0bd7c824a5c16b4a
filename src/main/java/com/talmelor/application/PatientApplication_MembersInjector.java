/*
 * Sets the injected fields of a PatientApplication from six providers. Three fields belong to the
 * base application class and are set through its injector's static helpers; the other three are
 * assigned directly. The static inject methods each set one field from a provider for callers that
 * inject fields one at a time.
 */
package com.talmelor.application;

import com.talmelor.base.application.BaseApplication_MembersInjector;
import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.core.utils.ActivityLauncher;
import com.talmelor.event.Event;
import com.talmelor.store.CustomCookieJar;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class PatientApplication_MembersInjector implements MembersInjector<PatientApplication> {

    /**
     * Providers are held instead of values, so the values are drawn at injection time through get.
     */
    private final Provider<CustomCookieJar> cookieJarProvider;
    private final Provider<BehaviorSubject<Event>> behaviourBusProvider;
    private final Provider<PublishSubject<Event>> publishBusProvider;
    private final Provider<PatientAppIdentity> appIdentityProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ActivityLauncher> activityLauncherProvider;

    public PatientApplication_MembersInjector(final Provider<CustomCookieJar> cookieJarProvider,
                                              final Provider<BehaviorSubject<Event>> behaviorSubjectProvider,
                                              final Provider<PublishSubject<Event>> publishSubjectProvider,
                                              final Provider<PatientAppIdentity> patientAppIdentityProvider,
                                              final Provider<AnalyticsLogger> analyticsLoggerProvider,
                                              final Provider<ActivityLauncher> activityLauncherProvider) {
        // Java asserts run only when assertions are enabled; with them off, a null provider is
        // stored and fails only when get is called on it.
        assert cookieJarProvider != null;
        this.cookieJarProvider = cookieJarProvider;
        assert behaviorSubjectProvider != null;
        // The parameters are named as subject providers but are stored in the bus fields; the
        // argument order is cookie jar, behaviour bus, publish bus, identity, analytics logger,
        // launcher.
        this.behaviourBusProvider = behaviorSubjectProvider;
        assert publishSubjectProvider != null;
        this.publishBusProvider = publishSubjectProvider;
        assert patientAppIdentityProvider != null;
        this.appIdentityProvider = patientAppIdentityProvider;
        assert analyticsLoggerProvider != null;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        assert activityLauncherProvider != null;
        this.activityLauncherProvider = activityLauncherProvider;
    }

    public static MembersInjector<PatientApplication> create(
            final Provider<CustomCookieJar> cookieJarProvider,
            final Provider<BehaviorSubject<Event>> behaviorSubjectProvider,
            final Provider<PublishSubject<Event>> publishSubjectProvider,
            final Provider<PatientAppIdentity> patientAppIdentityProvider,
            final Provider<AnalyticsLogger> analyticsLoggerProvider,
            final Provider<ActivityLauncher> activityLauncherProvider) {
        // Forwards the providers in the constructor's parameter order.
        return new PatientApplication_MembersInjector(
                cookieJarProvider,
                behaviorSubjectProvider,
                publishSubjectProvider,
                patientAppIdentityProvider,
                analyticsLoggerProvider,
                activityLauncherProvider);
    }

    @Override
    public final void injectMembers(final PatientApplication instance) {
        // Rejects a null instance before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three base-class fields are set through the parent class's injector helpers and the
        // rest by direct assignment below.
        BaseApplication_MembersInjector.injectCookieHandler(instance, this.cookieJarProvider);
        BaseApplication_MembersInjector.injectAppBehaviourBus(instance, this.behaviourBusProvider);
        BaseApplication_MembersInjector.injectAppPublishBus(instance, this.publishBusProvider);
        // Direct assignment works because these fields have package-level access and this class is
        // in the same package.
        instance.appIdentity = this.appIdentityProvider.get();
        instance.analyticsLogger = this.analyticsLoggerProvider.get();
        instance.activityLauncher = this.activityLauncherProvider.get();
    }

    /**
     * Sets only appIdentity from one get call, without running the full injectMembers.
     */
    public static void injectAppIdentity(
            final PatientApplication patientApplicationInstance,
            final Provider<PatientAppIdentity> patientAppIdentityProvider) {
        patientApplicationInstance.appIdentity = patientAppIdentityProvider.get();
    }

    public static void injectAnalyticsLogger(
            final PatientApplication patientApplicationInstance,
            final Provider<AnalyticsLogger> analyticsLoggerProvider) {
        // Sets only the analytics logger field.
        patientApplicationInstance.analyticsLogger = analyticsLoggerProvider.get();
    }

    public static void injectActivityLauncher(
            final PatientApplication patientApplicationInstance,
            final Provider<ActivityLauncher> activityLauncherProvider) {
        // Sets only the activity launcher field.
        patientApplicationInstance.activityLauncher = activityLauncherProvider.get();
    }
}
