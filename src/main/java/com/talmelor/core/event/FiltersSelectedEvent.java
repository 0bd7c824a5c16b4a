/*
 * Carries the selected AbstractDoctorFilter list under FILTERS_SELECTED. FillFiltersEvent holds
 * the same kind of list, so receivers tell the two apart by eventType(). The caller's list
 * reference is kept, not copied.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.AbstractDoctorFilter;

import java.util.List;

public class FiltersSelectedEvent implements Event<List<AbstractDoctorFilter>> {

  List<AbstractDoctorFilter> filters;

  public FiltersSelectedEvent(List<AbstractDoctorFilter> filters) {
    this.filters = filters;
  }

  @Override
  public List<AbstractDoctorFilter> data() {
    return filters;
  }

  @Override
  public EventType eventType() {
    return EventType.FILTERS_SELECTED;
  }
}
