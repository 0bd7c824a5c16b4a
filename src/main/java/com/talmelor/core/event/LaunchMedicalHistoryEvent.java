/*
 * Payload-free LAUNCH_MEDICAL_HISTORY event; data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchMedicalHistoryEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_MEDICAL_HISTORY;
  }
}
