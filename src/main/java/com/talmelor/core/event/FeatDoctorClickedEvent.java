/*
 * Carries a doctor id, held as a String, under ANALYTICS_FEATURED_DOCTOR_CLICKED. data() returns
 * the id exactly as it was passed in.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FeatDoctorClickedEvent implements Event<String>{

  String doctorId;

  public FeatDoctorClickedEvent(String doctorId) {
    this.doctorId = doctorId;
  }

  @Override
  public String data() {
    return doctorId;
  }

  @Override
  public EventType eventType() {
    return EventType.ANALYTICS_FEATURED_DOCTOR_CLICKED;
  }
}
