package com.talmelor.base.application;

import android.app.Application;

import com.talmelor.base.di.component.BaseApplicationComponent;
import com.talmelor.event.Event;
import com.talmelor.model.Patient;
import com.talmelor.store.CustomCookieJar;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Base of the application class. onCreate runs the start in a fixed order: the hosts and flavour
 * go into the system properties first, because the injected REST store and chat client read them
 * when they are built; then the injector is built and fills this object's fields; then the other
 * libraries start.
 */
public abstract class BaseApplication extends Application {

    @Inject
    CustomCookieJar cookieHandler;

    /**
     * System behaviour bus. Replays its latest event to each new subscriber.
     */
    @Inject
    protected BehaviorSubject<Event> appBehaviourBus;

    /**
     * System publish bus. Identity changes are announced here.
     */
    @Inject
    @Named("appPublishBus")
    protected PublishSubject<Event> appPublishBus;

    @Override
    public void onCreate() {
        super.onCreate();
        loadConfigInSystem();
        initDaggerInjector();
        initOther();
    }

    /**
     * Sets the system properties (build flavour, REST and chat hosts) that the app reads.
     */
    protected abstract void loadConfigInSystem();

    /**
     * Builds the application component and injects this object.
     */
    protected abstract void initDaggerInjector();

    /**
     * Starts the remaining libraries, after injection.
     */
    protected void initOther() {
    }

    public abstract BaseApplicationComponent getApplicationComponent();

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public abstract Patient getSelf();

    /**
     * Forgets the signed-in user and the family.
     */
    public abstract void clearIdentity();

    /**
     * Permissions the app needs to work at all.
     */
    public abstract HashSet<String> getBasicPermissions();
}
