/*
 * Stateless error callback that hands every Throwable to the view model's static logError. No view
 * model is captured, so one shared instance from getInstance serves all callers.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public final class FreeConsultErrorLogger implements OnError {
  private static final FreeConsultErrorLogger INSTANCE = new FreeConsultErrorLogger();

  private FreeConsultErrorLogger() {
  }

  @Override
  public void onError(Throwable error) {
    FreeConsultFragmentViewModel.logError(error);
  }

  public static OnError getInstance() {
    return INSTANCE;
  }
}
