/*
 * Signals PICK_A_DOCTOR with no payload. data() always returns null, so receivers act on the type
 * alone.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class PickDoctorEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PICK_A_DOCTOR;
  }
}
