/*
 * Turns each error delivered to onError into a call to refreshFragment on the
 * HomeTabFragmentViewModel captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel;

public final class HomeTabError implements OnError {
  private final HomeTabFragmentViewModel viewModel;

  private HomeTabError(HomeTabFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(HomeTabFragmentViewModel viewModel) {
    return new HomeTabError(viewModel);
  }

  /**
   * Proxies arguments of {@link HomeTabFragmentViewModel#refreshFragment}.
   */
  @Override
  public final void onError(Throwable error) {
    // The Throwable is discarded, so every error, whatever its type, leads to the same refresh.
    HomeTabFragmentViewModel.refreshFragment(viewModel);
  }
}
