/*
 * MEDICATION_CREATED_EDITED event carrying one PrescriptionMedicine; a single type covers both
 * cases, so nothing in the event tells a new entry from an edited one.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.PrescriptionMedicine;

public class MedicationCreatedOrEditedEvent implements Event<PrescriptionMedicine> {

  private PrescriptionMedicine medicine;

  public MedicationCreatedOrEditedEvent(PrescriptionMedicine medicine) {
    this.medicine = medicine;
  }

  @Override
  public PrescriptionMedicine data() {
    return medicine;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.MEDICATION_CREATED_EDITED;
  }
}
