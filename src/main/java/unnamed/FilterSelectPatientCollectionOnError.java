/*
 * Adapts an Rx error callback to the filter-select view model: each error goes, with the view
 * model captured at creation, to its static onLanguagesError handler.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;

public final class FilterSelectPatientCollectionOnError implements OnError {
  private final FilterSelectPatientActivityViewModel viewModel;

  private FilterSelectPatientCollectionOnError(FilterSelectPatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(Throwable error) {
    // The same view model given to create is passed on every error this callback receives.
    FilterSelectPatientActivityViewModel.onLanguagesError(viewModel, error);
  }

  public static OnError create(FilterSelectPatientActivityViewModel viewModel) {
    return new FilterSelectPatientCollectionOnError(viewModel);
  }
}
