/*
 * Signals SPLASH_SCREEN_FINISHED with no payload. data() always returns null, so receivers go by
 * the type alone.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class SplashScreenFinishedEvent implements Event<Void> {

  @Override
  public Void data() {
    return null;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SPLASH_SCREEN_FINISHED;
  }
}
