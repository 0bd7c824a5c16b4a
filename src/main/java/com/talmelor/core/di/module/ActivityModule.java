package com.talmelor.core.di.module;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import dagger.Module;

/**
 * A module that holds the current Activity.
 */
@Module
public class ActivityModule {
  /**
   * Set once in the constructor, so the module keeps this one activity for its lifetime.
   */
  final Activity activity;

  public ActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }

}
