/*
 * MEDICAL_HISTORY_UPDATED event carrying the PatientProfile it was built with; data() returns that
 * same reference, so subscribers see any later changes to the profile.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.PatientProfile;

public class MedicalHistoryUpdatedEvent implements Event<PatientProfile> {

  private PatientProfile patientProfile;

  public MedicalHistoryUpdatedEvent(PatientProfile patientProfile) {
    this.patientProfile = patientProfile;
  }

  @Override
  public PatientProfile data() {
    return patientProfile;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.MEDICAL_HISTORY_UPDATED;
  }
}
