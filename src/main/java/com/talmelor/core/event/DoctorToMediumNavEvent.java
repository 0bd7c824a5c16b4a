/*
 * Carries a MediumPickerPOJO under DOCTOR_TO_MEDIUM. The field has package access and is not
 * final, so other classes in this package can replace the payload after construction.
 */
package com.talmelor.core.event;

import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.event.Event;

public class DoctorToMediumNavEvent implements Event<MediumPickerPOJO> {

  MediumPickerPOJO mediumPicker;

  public DoctorToMediumNavEvent(MediumPickerPOJO mediumPicker) {
    this.mediumPicker = mediumPicker;
  }

  @Override
  public MediumPickerPOJO data() {
    return mediumPicker;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.DOCTOR_TO_MEDIUM;
  }
}
