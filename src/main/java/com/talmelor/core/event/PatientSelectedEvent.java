package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Patient;

/**
 * One instance is reused by the application: the selection is set on it before each publish.
 */
public class PatientSelectedEvent implements Event<Patient> {

  private Patient selectedPatient;

  public PatientSelectedEvent(Patient selectedPatient) {
    this.selectedPatient = selectedPatient;
  }

  public void setSelectedPatient(Patient selectedPatient) {
    this.selectedPatient = selectedPatient;
  }

  @Override
  public Patient data() {
    return selectedPatient;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PATIENT_SELECTION_CHANGED;
  }
}
