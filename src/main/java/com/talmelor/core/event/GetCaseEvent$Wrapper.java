/*
 * Holds a patient id and a case id, plus a back-reference to its GetCaseEvent.
 */
package com.talmelor.core.event;

public class GetCaseEvent$Wrapper {

  public Long patientId;
  public Long caseId;

  final GetCaseEvent event;
  public GetCaseEvent$Wrapper(GetCaseEvent event) {
    this.event = event;
  }

}
