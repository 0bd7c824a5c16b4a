/*
 * Signals SPECIALITY_TO_DOCTOR with no payload. data() always returns null, so receivers go by the
 * type alone.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class SpecialityToDoctorNavEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SPECIALITY_TO_DOCTOR;
  }
}
