/*
 * LAUNCH_INTERNATION_LOGIN event carrying a country code string, stored as given with no check,
 * null included.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchInternationalLogin implements Event<String> {

  private String countryCode;

  public LaunchInternationalLogin(String countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public String data() {
    return countryCode;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_INTERNATION_LOGIN;
  }
}
