/*
 * Routes stream errors to onSpecialitiesError on the captured filter-select view model. The
 * constructor is private, so create is the only way to build one.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;

public final class FilterSelectPatientOnError implements OnError {
  private final FilterSelectPatientActivityViewModel viewModel;

  private FilterSelectPatientOnError(FilterSelectPatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(Throwable error) {
    FilterSelectPatientActivityViewModel.onSpecialitiesError(viewModel, error);
  }

  public static OnError create(FilterSelectPatientActivityViewModel viewModel) {
    return new FilterSelectPatientOnError(viewModel);
  }
}
