/*
 * Signals AUTO_CREDIT_NOTIFICATION_PAY_NOW_CLICKED with no payload. data() always returns null, so
 * only the type carries meaning.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class AutoCreditPayNowClickedEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.AUTO_CREDIT_NOTIFICATION_PAY_NOW_CLICKED;
  }
}
