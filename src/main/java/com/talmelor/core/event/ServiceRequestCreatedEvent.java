/*
 * Passes a NewPatientServiceRequestResponse along as an event of type SERVICE_REQUEST_CREATED.
 * data() returns the response object stored by the constructor, or null if null was given.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.NewPatientServiceRequestResponse;

public class ServiceRequestCreatedEvent implements Event<NewPatientServiceRequestResponse> {

  private NewPatientServiceRequestResponse response;

  public ServiceRequestCreatedEvent(NewPatientServiceRequestResponse response) {
    this.response = response;
  }

  @Override
  public NewPatientServiceRequestResponse data() {
    return response;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SERVICE_REQUEST_CREATED;
  }
}
