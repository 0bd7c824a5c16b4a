/*
 * Wraps a Case as an event of type SHOW_CASE. data() returns the case passed to the constructor,
 * which may be null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Case;

public class ShowCaseEvent implements Event<Case> {

  private Case medicalCase;

  public ShowCaseEvent(Case medicalCase) {
    this.medicalCase = medicalCase;
  }

  @Override
  public Case data() {
    return medicalCase;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.SHOW_CASE;
  }
}
