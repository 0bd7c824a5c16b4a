/*
 * Wraps CreateOrUpdateServiceRequestData as an event of type REQUEST_CONSULT. data() returns the
 * same reference the constructor stored, so any change a receiver makes to it is visible to
 * whoever built the event.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

public class RequestConsultationEvent implements Event<CreateOrUpdateServiceRequestData> {

  private CreateOrUpdateServiceRequestData serviceRequestData;

  public RequestConsultationEvent(CreateOrUpdateServiceRequestData serviceRequestData) {
    this.serviceRequestData = serviceRequestData;
  }

  @Override
  public CreateOrUpdateServiceRequestData data() {
    return serviceRequestData;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.REQUEST_CONSULT;
  }
}
