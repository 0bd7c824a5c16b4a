/*
 * Signals AUTO_CREDIT_NOTIFICATION_CLICKED with no payload. data() always returns null, so
 * receivers can rely only on the type.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class AutoCreditNotificationClickedEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.AUTO_CREDIT_NOTIFICATION_CLICKED;
  }
}
