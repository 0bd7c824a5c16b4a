/*
 * Signals EDIT_PROFILE with no payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class EditProfileEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public EventType eventType() {
    return EventType.EDIT_PROFILE;
  }

}
