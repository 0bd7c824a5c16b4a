/*
 * Binds a view model and a Case at create time, then on each emitted value calls onCaseUpdated
 * with the captured case and the emitted one.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;
import com.talmelor.model.Case;

public final class RecentCaseCaseNext implements OnNext {
  private final RecentCaseFragmentViewModel viewModel;
  private final Case recentCase;

  private RecentCaseCaseNext(RecentCaseFragmentViewModel viewModel, Case recentCase) {
    this.viewModel = viewModel;
    this.recentCase = recentCase;
  }

  public static OnNext create(RecentCaseFragmentViewModel viewModel, Case recentCase) {
    return new RecentCaseCaseNext(viewModel, recentCase);
  }

  /**
   * Proxies arguments of {@link RecentCaseFragmentViewModel#onCaseUpdated}.
   */
  @Override
  public final void onNext(Object value) {
    // The cast throws ClassCastException if the emitted value is not a Case, while a null value
    // passes the cast and reaches onCaseUpdated as null.
    RecentCaseFragmentViewModel.onCaseUpdated(viewModel, recentCase, (Case) value);
  }
}
