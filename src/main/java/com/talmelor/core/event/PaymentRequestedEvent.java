/*
 * PAYMENT_REQUESTED event whose data is the NewPatientServiceRequestResponse given at
 * construction; it has no setter, so data() always returns that same reference.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.NewPatientServiceRequestResponse;

public class PaymentRequestedEvent implements Event<NewPatientServiceRequestResponse> {

  private NewPatientServiceRequestResponse response;

  public PaymentRequestedEvent(NewPatientServiceRequestResponse response) {
    this.response = response;
  }

  @Override
  public NewPatientServiceRequestResponse data() {
    return response;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PAYMENT_REQUESTED;
  }
}
