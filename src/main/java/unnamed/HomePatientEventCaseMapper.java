/*
 * Stateless Func1 that returns the result of isGetAmountToPayEvent for the item cast to Event.
 * Nothing is captured, so one shared instance is exposed through getInstance.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class HomePatientEventCaseMapper implements Func1 {
  private static final HomePatientEventCaseMapper INSTANCE = new HomePatientEventCaseMapper();

  private HomePatientEventCaseMapper() {
  }

  @Override
  public Object call(Object event) {
    return HomePatientActivityViewModel.isGetAmountToPayEvent((Event) event);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
