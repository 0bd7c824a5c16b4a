/*
 * Forwards each emitted value, cast to a raw Collection, to the static onLanguagesLoaded handler
 * together with the view model captured at creation.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;

import java.util.Collection;

public final class FilterSelectPatientCollectionOnNext implements OnNext {
  private final FilterSelectPatientActivityViewModel viewModel;

  private FilterSelectPatientCollectionOnNext(FilterSelectPatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // A value that is not a Collection throws ClassCastException here, and a null value passes the
    // cast unchanged.
    FilterSelectPatientActivityViewModel.onLanguagesLoaded(viewModel, (Collection) value);
  }

  public static OnNext create(FilterSelectPatientActivityViewModel viewModel) {
    return new FilterSelectPatientCollectionOnNext(viewModel);
  }
}
