/*
 * Carries an action string as an event of type RECENTCASE_ITEM_CLICKED. data() returns it exactly
 * as passed to the constructor.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class RecentCaseItemClickedEvent implements Event<String> {

  private String action;

  public RecentCaseItemClickedEvent(String action) {
    this.action = action;
  }

  @Override
  public String data() {
    return action;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.RECENTCASE_ITEM_CLICKED;
  }
}
