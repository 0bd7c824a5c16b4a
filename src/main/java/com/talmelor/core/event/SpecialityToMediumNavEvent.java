/*
 * Carries a MediumPickerPOJO as an event of type NAVIGATE_FROM_SPECIALITY, whose name differs from
 * the class name. A receiver that filters by type must match that constant, and data() returns the
 * picker given.
 */
package com.talmelor.core.event;

import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.event.Event;

public class SpecialityToMediumNavEvent implements Event<MediumPickerPOJO> {

  private MediumPickerPOJO mediumPicker;

  public SpecialityToMediumNavEvent(MediumPickerPOJO mediumPicker) {
    this.mediumPicker = mediumPicker;
  }

  @Override
  public MediumPickerPOJO data() {
    return mediumPicker;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.NAVIGATE_FROM_SPECIALITY;
  }
}
