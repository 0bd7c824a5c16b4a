/*
 * Carries a PrescriptionMedicine under the LAUNCH_ADD_ACTIVE_MEDICATION type. data() hands back
 * the same object that was passed to the constructor, and since nothing checks it, that object may
 * be null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.PrescriptionMedicine;

public class AddOrEditActiveMedicationEvent implements Event<PrescriptionMedicine> {

  private PrescriptionMedicine medication;

  public AddOrEditActiveMedicationEvent(PrescriptionMedicine medication) {
    this.medication = medication;
  }

  @Override
  public PrescriptionMedicine data() {
    return medication;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_ADD_ACTIVE_MEDICATION;
  }
}
