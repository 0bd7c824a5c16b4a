/*
 * LAUNCH_SUPPORT_CHAT event whose data is the Bundle passed in; subscribers get that same Bundle
 * reference, so changes to it show through.
 */
package com.talmelor.core.event;

import android.os.Bundle;

import com.talmelor.event.Event;

public class LaunchSupportChatEvent implements Event<Bundle> {

  private Bundle arguments;

  public LaunchSupportChatEvent(Bundle arguments) {
    this.arguments = arguments;
  }

  @Override
  public Bundle data() {
    return arguments;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_SUPPORT_CHAT;
  }
}
