/*
 * Carries a search query string under the GOTO_FILTERS type. data() returns the query exactly as
 * it was passed in.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class GotoDoctorSearchEvent implements Event<String> {

  private String query;

  public GotoDoctorSearchEvent(String query) {
    this.query = query;
  }

  @Override
  public String data() {
    return query;
  }

  @Override
  public EventType eventType() {
    return EventType.GOTO_FILTERS;
  }
}
