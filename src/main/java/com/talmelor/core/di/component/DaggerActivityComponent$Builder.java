/*
 * Collects the parent ApplicationComponent and then builds the activity component. build() refuses
 * to run until applicationComponent(...) has been called, and the new component reads the parent
 * from this builder in its constructor.
 */
package com.talmelor.core.di.component;

import com.talmelor.core.di.module.ActivityModule;
import com.talmelor.core.di.module.AdapterModule;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent$Builder {
  ApplicationComponent applicationComponent;

  // Package-private entry point used by DaggerActivityComponent.builder().
  DaggerActivityComponent$Builder(byte unused) {
    this();
  }

  private DaggerActivityComponent$Builder() {}

  public ActivityComponent build() {
    // The provider wrappers copy this field when the component is constructed, so without this
    // check they would hold a null parent and fail only on their first get().
    if (applicationComponent == null) {
      throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerActivityComponent(this, (byte) 0);
  }

  @Deprecated
  public DaggerActivityComponent$Builder activityModule(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return this;
  }

  @Deprecated
  public DaggerActivityComponent$Builder adapterModule(AdapterModule adapterModule) {
    Preconditions.checkNotNull(adapterModule);
    return this;
  }

  public DaggerActivityComponent$Builder applicationComponent(
      ApplicationComponent applicationComponent) {
    // Null is rejected at once, and a second call replaces the stored parent.
    this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }
}
