/*
 * ON_GOING_CONSULTATION_EVENT carrying a raw List, so subscribers must cast its elements
 * themselves; null is passed through.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

import java.util.List;

public class OnGoingConsultsEvent implements Event<List> {

  private List consults;

  public OnGoingConsultsEvent(List consults) {
    this.consults = consults;
  }

  @Override
  public List data() {
    return consults;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.ON_GOING_CONSULTATION_EVENT;
  }
}
