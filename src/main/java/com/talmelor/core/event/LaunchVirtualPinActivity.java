/*
 * Payload-free LAUNCH_CLINIC_PIN event; data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchVirtualPinActivity implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_CLINIC_PIN;
  }
}
