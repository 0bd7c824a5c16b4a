/*
 * LOGIN_LAUNCHED event carrying the country code it was built with, unchecked and possibly null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchLoginScreen implements Event<String> {

  private String countryCode;

  public LaunchLoginScreen(String countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public String data() {
    return countryCode;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LOGIN_LAUNCHED;
  }
}
