/*
 * Wraps a Patient as an event of type PHONE_VERIFIED. data() returns the patient passed to the
 * constructor, which may be null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Patient;

public class PhoneVerifiedEvent implements Event<Patient> {

  private Patient patient;

  public PhoneVerifiedEvent(Patient patient) {
    this.patient = patient;
  }

  @Override
  public Patient data() {
    return patient;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PHONE_VERIFIED;
  }
}
