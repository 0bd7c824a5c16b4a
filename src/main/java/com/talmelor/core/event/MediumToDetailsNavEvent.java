/*
 * MEDIUM_TO_DETAILS event whose data is the MediumPickerPOJO passed to the constructor, returned
 * by reference without copying or checks.
 */
package com.talmelor.core.event;

import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.event.Event;

public class MediumToDetailsNavEvent implements Event<MediumPickerPOJO> {

  private MediumPickerPOJO mediumPicker;

  public MediumToDetailsNavEvent(MediumPickerPOJO mediumPicker) {
    this.mediumPicker = mediumPicker;
  }

  @Override
  public MediumPickerPOJO data() {
    return mediumPicker;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.MEDIUM_TO_DETAILS;
  }
}
