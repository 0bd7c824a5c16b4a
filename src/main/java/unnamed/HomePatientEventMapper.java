/*
 * Stateless Func1 that returns isPatientSelectedEvent's result for the item cast to Event. It
 * holds no state, so it is shared as a single getInstance object.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class HomePatientEventMapper implements Func1 {
  private static final HomePatientEventMapper INSTANCE = new HomePatientEventMapper();

  private HomePatientEventMapper() {
  }

  @Override
  public Object call(Object event) {
    return HomePatientActivityViewModel.isPatientSelectedEvent((Event) event);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
