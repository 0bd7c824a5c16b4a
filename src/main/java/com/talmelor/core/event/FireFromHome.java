/*
 * Wraps another Event as the payload of a FIRE_EVENT_FROM_HOME event. data() returns the inner
 * event unchanged.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FireFromHome implements Event<Event> {

  Event event;

  public FireFromHome(Event event) {
    this.event = event;
  }

  @Override
  public Event data() {
    return event;
  }

  @Override
  public EventType eventType() {
    return EventType.FIRE_EVENT_FROM_HOME;
  }
}
