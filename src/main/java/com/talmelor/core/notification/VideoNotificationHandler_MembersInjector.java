/*
 * Sets the video handler's application field from a provider, calling get on each injection.
 * injectMembers rejects a null instance with a NullPointerException first; the static
 * injectApplication does no such check.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNotificationHandler_MembersInjector implements MembersInjector<VideoNotificationHandler> {
  private final Provider<PatientApplication> applicationProvider;

  public VideoNotificationHandler_MembersInjector(Provider<PatientApplication> applicationProvider) {  
    // Checked only when assertions are enabled, so a null provider otherwise fails at its first
    // get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VideoNotificationHandler> create(Provider<PatientApplication> applicationProvider) {  
      return new VideoNotificationHandler_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(VideoNotificationHandler instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    instance.application = applicationProvider.get();
    }
  }

  public static void injectApplication(VideoNotificationHandler instance, Provider<PatientApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
