/*
 * Signals BIND_REQUEST_CONSULTATION_VIEW_MODEL without a payload. data() is always null, so only
 * eventType() carries meaning.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class BindRequestConsultationViewModelEvent implements Event<Void> {

  @Override
  public Event.EventType eventType() {
    return EventType.BIND_REQUEST_CONSULTATION_VIEW_MODEL;
  }

  @Override
  public Void data() {
    return null;
  }
}
