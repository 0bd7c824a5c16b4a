/*
 * Forwards each emitted value, cast to a raw List, to the static onSpecialitiesLoaded handler
 * along with the view model captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;

import java.util.List;

public final class FilterSelectPatientListOnNext implements OnNext {
  private final FilterSelectPatientActivityViewModel viewModel;

  private FilterSelectPatientListOnNext(FilterSelectPatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // Any other type fails this cast with ClassCastException, while null passes through to the
    // handler.
    FilterSelectPatientActivityViewModel.onSpecialitiesLoaded(viewModel, (List) value);
  }

  public static OnNext create(FilterSelectPatientActivityViewModel viewModel) {
    return new FilterSelectPatientListOnNext(viewModel);
  }
}
