/*
 * Carries a ServiceRequestFailure as an event of type SERVICE_REQUEST_FAILURE. data() returns the
 * object the constructor received, with no checks on it.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.ServiceRequestFailure;

public class ServiceRequestFailureEvent implements Event<ServiceRequestFailure> {

  private ServiceRequestFailure failure;

  public ServiceRequestFailureEvent(ServiceRequestFailure failure) {
    this.failure = failure;
  }

  @Override
  public ServiceRequestFailure data() {
    return failure;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SERVICE_REQUEST_FAILURE;
  }
}
