/*
 * Signals SELECT_FOLLOW_UP_CASE with no payload. data() always returns null, so receivers go by
 * the type alone.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class SelectFollowUpCaseEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SELECT_FOLLOW_UP_CASE;
  }
}
