/*
 * A single shared, stateless Func1 that casts each emitted item to Event and returns
 * SelectDoctorFragmentViewModel.isFiltersSelectedEvent for it, so one instance serves all callers.
 */
package unnamed;

import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class DoctorEventMapper implements Func1 {

  private static final DoctorEventMapper instance = new DoctorEventMapper();

  private DoctorEventMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object event) {
    return SelectDoctorFragmentViewModel.isFiltersSelectedEvent((Event) event);
  }
}
