/*
 * Provides the PatientApplication held by a PatientApplicationModule: get() reads the module's
 * final application field, so every call returns the same object the module was built with.
 */
package com.talmelor.core.di.module;

import com.talmelor.application.PatientApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientApplicationModule_ProvidePatientApplicationFactory implements Factory<PatientApplication> {
  private final PatientApplicationModule module;

  public PatientApplicationModule_ProvidePatientApplicationFactory(PatientApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final PatientApplication get() {  
    // If the module was built with a null application, every call throws NullPointerException with
    // this message, while proxyProvidePatientApplication returns the null as is.
    return Preconditions.checkNotNull(
        module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientApplication> create(PatientApplicationModule module) {  
    return new PatientApplicationModule_ProvidePatientApplicationFactory(module);
  }

  /** Proxies {@link PatientApplicationModule#application}. */
  public static PatientApplication proxyProvidePatientApplication(PatientApplicationModule instance) {  
    return instance.application;
  }
}
