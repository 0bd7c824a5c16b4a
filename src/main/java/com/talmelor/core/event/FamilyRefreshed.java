/*
 * Signals FAMILY_REFRESHED. Its payload is typed as Object, yet data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FamilyRefreshed implements Event<Object> {

  @Override
  public Object data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.FAMILY_REFRESHED;
  }
}
