/*
 * Stateless Func1 that returns what isGetCaseEvent gives for the item cast to Event. It captures
 * nothing, so one instance is shared through getInstance.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class HomePatientEventDateMapper implements Func1 {
  private static final HomePatientEventDateMapper INSTANCE = new HomePatientEventDateMapper();

  private HomePatientEventDateMapper() {
  }

  @Override
  public Object call(Object event) {
    return HomePatientActivityViewModel.isGetCaseEvent((Event) event);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
