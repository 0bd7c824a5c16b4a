/*
 * Wraps a MedicalHistoryDetails record under the ALLERGY_ADDED type. AddOrEditAllergyEvent carries
 * the same payload type, so receivers can tell the two apart only by eventType().
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.MedicalHistoryDetails;

public class AllergyAddOrEditedEvent implements Event<MedicalHistoryDetails> {

  private MedicalHistoryDetails allergy;

  public AllergyAddOrEditedEvent(MedicalHistoryDetails allergy) {
    this.allergy = allergy;
  }

  @Override
  public MedicalHistoryDetails data() {
    return allergy;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.ALLERGY_ADDED;
  }
}
