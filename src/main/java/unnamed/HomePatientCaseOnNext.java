/*
 * Casts each emitted value to Case and calls showCaseAction with it on the home view model
 * captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.model.Case;

public final class HomePatientCaseOnNext implements OnNext {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientCaseOnNext(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // A value of another type throws ClassCastException, and null passes the cast.
    HomePatientActivityViewModel.showCaseAction(viewModel, (Case) value);
  }

  public static OnNext create(HomePatientActivityViewModel viewModel) {
    return new HomePatientCaseOnNext(viewModel);
  }
}
