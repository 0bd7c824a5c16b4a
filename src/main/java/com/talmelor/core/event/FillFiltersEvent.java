/*
 * Carries a list of AbstractDoctorFilter under FILL_FILTERS. The class implements Event with a raw
 * List, and data() narrows its return type to List<AbstractDoctorFilter>, which Java allows as a
 * covariant return.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.AbstractDoctorFilter;

import java.util.List;

public class FillFiltersEvent implements Event<List> {

  List<AbstractDoctorFilter> filters;

  public FillFiltersEvent(List<AbstractDoctorFilter> filters) {
    this.filters = filters;
  }

  @Override
  public List<AbstractDoctorFilter> data() {
    return filters;
  }

  @Override
  public EventType eventType() {
    return EventType.FILL_FILTERS;
  }
}
