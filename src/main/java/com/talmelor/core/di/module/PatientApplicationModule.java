package com.talmelor.core.di.module;

import com.talmelor.application.PatientApplication;

import dagger.Module;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@Module
public class PatientApplicationModule {
  /**
   * Set once from the constructor, so every request for the application yields this same instance.
   */
  final PatientApplication application;

  public PatientApplicationModule(PatientApplication application) {
    this.application = application;
  }
}
