/*
 * Stateless Rx Func1 that returns whatever isEditFreeConsultEvent yields for the item cast to
 * Event. It holds no state, so a single instance is shared through getInstance.
 */
package unnamed;

import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class FreeConsultEventMapper implements Func1 {
  private static final FreeConsultEventMapper INSTANCE = new FreeConsultEventMapper();

  private FreeConsultEventMapper() {
  }

  @Override
  public Object call(Object event) {
    return FreeConsultFragmentViewModel.isEditFreeConsultEvent((Event) event);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
