/*
 * Signals FREE_CONSULT_EVENT with no payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FreeConsultEvent implements Event<Void> {
  @Override
  public Void data() {
    return null;
  }

  @Override
  public EventType eventType() {
    return EventType.FREE_CONSULT_EVENT;
  }
}
