/*
 * Collects the two modules the component needs and builds DaggerBaseApplicationComponent from
 * them. Both must be set before build, and the component's initialize reads these package-private
 * fields directly while wiring its providers.
 */
package com.talmelor.base.di.component;

import com.talmelor.base.di.module.BaseModule;
import com.talmelor.tittletattle.di.TittleTattleModule;

import dagger.internal.Preconditions;

public final class DaggerBaseApplicationComponent$Builder {
    BaseModule baseModule;
    TittleTattleModule tittleTattleModule;

    /**
     * Package-private, so callers obtain an instance through
     * DaggerBaseApplicationComponent.builder().
     */
    DaggerBaseApplicationComponent$Builder() {
    }

    public DaggerBaseApplicationComponent$Builder baseModule(BaseModule baseModule) {
        // Null is rejected here, so the checks in build only catch a module that was never set.
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
    }

    public DaggerBaseApplicationComponent$Builder tittleTattleModule(TittleTattleModule tittleTattleModule) {
        this.tittleTattleModule = Preconditions.checkNotNull(tittleTattleModule);
        return this;
    }

    public BaseApplicationComponent build() {
        // BaseModule is checked first, so when both modules are missing the message names
        // BaseModule.
        if(this.baseModule == null) {
            throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
        } else if(this.tittleTattleModule == null) {
            throw new IllegalStateException(TittleTattleModule.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerBaseApplicationComponent(this);
        }
    }
}
