/*
 * Signals SHOW_DOCTOR_LISTING with no payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchDoctorListEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public EventType eventType() {
    return EventType.SHOW_DOCTOR_LISTING;
  }
}
