/*
 * Carries a MedicalHistoryActionPOJO under EDIT_MEDICAL_HISTORY. data() returns the
 * package-visible field, which holds the constructor argument unless code in this package
 * reassigns it.
 */
package com.talmelor.core.event;

import com.talmelor.core.event.helper.MedicalHistoryActionPOJO;
import com.talmelor.event.Event;

public class EditMedicalHistoryEvent implements Event<MedicalHistoryActionPOJO> {

  MedicalHistoryActionPOJO historyAction;

  public EditMedicalHistoryEvent(MedicalHistoryActionPOJO historyAction) {
      this.historyAction = historyAction;
  }

  @Override
  public MedicalHistoryActionPOJO data() { return historyAction; }

  @Override
  public EventType eventType() {
    return EventType.EDIT_MEDICAL_HISTORY;
  }
}
