/*
 * Stateless Func1 that returns what isForceRefreshAfterLoginEvent yields for the item cast to
 * Event. It captures nothing, so one instance is shared through getInstance.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class HomePatientEventStatusMapper implements Func1 {
  private static final HomePatientEventStatusMapper INSTANCE = new HomePatientEventStatusMapper();

  private HomePatientEventStatusMapper() {
  }

  @Override
  public Object call(Object event) {
    return HomePatientActivityViewModel.isForceRefreshAfterLoginEvent((Event) event);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
