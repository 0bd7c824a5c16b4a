/*
 * Forwards each value emitted to onNext, together with the view model captured at create time, to
 * the static onPromoCodesLoaded handler.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel;

public final class HomeTabNext implements OnNext {
  private final HomeTabFragmentViewModel viewModel;

  private HomeTabNext(HomeTabFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnNext create(HomeTabFragmentViewModel viewModel) {
    return new HomeTabNext(viewModel);
  }

  /**
   * Proxies arguments of {@link HomeTabFragmentViewModel#onPromoCodesLoaded}.
   */
  @Override
  public final void onNext(Object value) {
    // The value goes through as a plain Object, so any check of its type is left to
    // onPromoCodesLoaded.
    HomeTabFragmentViewModel.onPromoCodesLoaded(viewModel, value);
  }
}
