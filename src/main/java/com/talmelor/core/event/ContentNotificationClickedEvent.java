/*
 * Carries a category string under CONTENT_NOTIFICATION_CLICKED. The field is public and not final,
 * so data() returns whatever value the field holds when it is called.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ContentNotificationClickedEvent implements Event<String> {

  public String category;

  public ContentNotificationClickedEvent(String category) {
    this.category = category;
  }

  @Override
  public String data() {
    return category;
  }

  @Override
  public EventType eventType() {
    return EventType.CONTENT_NOTIFICATION_CLICKED;
  }
}
