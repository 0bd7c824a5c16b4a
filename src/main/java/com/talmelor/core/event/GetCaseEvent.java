/*
 * Requests GET_CASE for a patient's case. The constructor creates a wrapper linked back to this
 * event and then sets its ids, which stay public and mutable afterwards.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class GetCaseEvent implements Event<GetCaseEvent$Wrapper> {

  private GetCaseEvent$Wrapper wrapper;

  public GetCaseEvent(Long patientId, Long caseId) {
    wrapper = new GetCaseEvent$Wrapper(this);
    wrapper.patientId = patientId;
    wrapper.caseId = caseId;
  }

  @Override
  public GetCaseEvent$Wrapper data() {
    return wrapper;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.GET_CASE;
  }
}
