/*
 * Collects the module instances that DaggerApplicationComponent's constructor reads to wire its
 * providers. Callers get an instance from DaggerApplicationComponent.builder(), call the module
 * setters in any order, and finish with build() once the three required modules are set.
 */
package com.talmelor.core.di.component;

import com.talmelor.base.di.module.BaseModule;
import com.talmelor.core.di.module.NotificationModule;
import com.talmelor.core.di.module.PatientApplicationModule;
import com.talmelor.tittletattle.di.TittleTattleModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent$Builder {
    TittleTattleModule tittleTattleModule;

    BaseModule baseModule;

    PatientApplicationModule patientApplicationModule;

    NotificationModule notificationModule;

    DaggerApplicationComponent$Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing module. The checks run in the order
     * TittleTattleModule, BaseModule, PatientApplicationModule, so with two missing modules only
     * the earlier one is reported.
     */
    public final ApplicationComponent build() {
        if (tittleTattleModule == null) {
            throw new IllegalStateException(TittleTattleModule.class.getCanonicalName() + " must be set");
        }
        if (baseModule == null) {
            throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
        }
        if (patientApplicationModule == null) {
            throw new IllegalStateException(
                    PatientApplicationModule.class.getCanonicalName() + " must be set");
        }
        // NotificationModule is the only optional module; when no setter call supplied one, a
        // default from its no-argument constructor is used.
        if (notificationModule == null) {
            this.notificationModule = new NotificationModule();
        }
        return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns this so calls can chain. Calling a setter twice keeps the
     * last module passed.
     */
    public final DaggerApplicationComponent$Builder patientApplicationModule(
            PatientApplicationModule patientApplicationModule) {
        this.patientApplicationModule = Preconditions.checkNotNull(patientApplicationModule);
        return this;
    }

    public final DaggerApplicationComponent$Builder baseModule(BaseModule baseModule) {
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
    }

    public final DaggerApplicationComponent$Builder notificationModule(NotificationModule notificationModule) {
        this.notificationModule = Preconditions.checkNotNull(notificationModule);
        return this;
    }

    public final DaggerApplicationComponent$Builder tittleTattleModule(TittleTattleModule tittleTattleModule) {
        this.tittleTattleModule = Preconditions.checkNotNull(tittleTattleModule);
        return this;
    }
}
