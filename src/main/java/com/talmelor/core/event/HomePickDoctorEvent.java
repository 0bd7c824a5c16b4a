/*
 * Signals ANALYTICS_PICK_DOCTOR with no payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class HomePickDoctorEvent implements Event<Void> {


  @Override
  public Void data() {
    return null;
  }

  @Override
  public EventType eventType() {
    return EventType.ANALYTICS_PICK_DOCTOR;
  }

}
