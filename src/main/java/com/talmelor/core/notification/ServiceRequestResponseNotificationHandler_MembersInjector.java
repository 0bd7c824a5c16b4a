/*
 * Fills the handler's two @Inject fields from providers. injectMembers sets both after a null
 * check on the instance, while injectApplication and injectObjectMapper set one field each and
 * take their provider as an argument. Every injection calls get on the provider, so whether
 * instances are shared is up to the provider.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;
import com.talmelor.mapper.CustomObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRequestResponseNotificationHandler_MembersInjector implements MembersInjector<ServiceRequestResponseNotificationHandler> {
  private final Provider<PatientApplication> applicationProvider;
  private final Provider<CustomObjectMapper> objectMapperProvider;

  public ServiceRequestResponseNotificationHandler_MembersInjector(Provider<PatientApplication> applicationProvider, Provider<CustomObjectMapper> objectMapperProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails only when injection calls get on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<ServiceRequestResponseNotificationHandler> create(Provider<PatientApplication> applicationProvider, Provider<CustomObjectMapper> objectMapperProvider) {  
      return new ServiceRequestResponseNotificationHandler_MembersInjector(applicationProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ServiceRequestResponseNotificationHandler instance) {  
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    instance.application = applicationProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    }
  }

  public static void injectApplication(ServiceRequestResponseNotificationHandler instance, Provider<PatientApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectObjectMapper(ServiceRequestResponseNotificationHandler instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }
}
