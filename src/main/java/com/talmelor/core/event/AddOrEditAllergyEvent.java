/*
 * Wraps a MedicalHistoryDetails record as a LAUNCH_ADD_ALLERGY event. The constructor argument is
 * stored without checks, and data() returns it as is.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.MedicalHistoryDetails;

public class AddOrEditAllergyEvent implements Event<MedicalHistoryDetails> {

  private MedicalHistoryDetails allergy;

  public AddOrEditAllergyEvent(MedicalHistoryDetails allergy) {
    this.allergy = allergy;
  }

  @Override
  public MedicalHistoryDetails data() {
    return allergy;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.LAUNCH_ADD_ALLERGY;
  }
}
