/*
 * NAVIGATE_AFTER_LOGIN event carrying a ForceLoginEvent$IntentData, held by reference and returned
 * as is from data().
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class NavigateAfterLoginEvent implements Event<ForceLoginEvent$IntentData> {

  private ForceLoginEvent$IntentData intentData;

  public NavigateAfterLoginEvent(ForceLoginEvent$IntentData intentData) {
    this.intentData = intentData;
  }

  @Override
  public ForceLoginEvent$IntentData data() {
    return intentData;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.NAVIGATE_AFTER_LOGIN;
  }
}
