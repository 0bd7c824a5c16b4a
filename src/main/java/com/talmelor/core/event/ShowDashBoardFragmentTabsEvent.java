package com.talmelor.core.event;

import com.talmelor.event.Event;

/**
 * A fragment may keep one instance and change its flag with setData before each publish.
 */
public class ShowDashBoardFragmentTabsEvent implements Event<Boolean> {

  private Boolean show;

  public ShowDashBoardFragmentTabsEvent(Boolean show) {
    this.show = show;
  }

  public void setData(Boolean show) {
    this.show = show;
  }

  @Override
  public Boolean data() {
    return show;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.HIDE_DASHBOARD_FRAGMENT_TABS;
  }
}
