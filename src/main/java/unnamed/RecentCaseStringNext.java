/*
 * Captures a view model and a text string at create time and, on every emitted value, calls
 * showPrescriptionsSent with that text.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

public final class RecentCaseStringNext implements OnNext {
  private final RecentCaseFragmentViewModel viewModel;
  private final String text;

  private RecentCaseStringNext(RecentCaseFragmentViewModel viewModel, String text) {
    this.viewModel = viewModel;
    this.text = text;
  }

  public static OnNext create(RecentCaseFragmentViewModel viewModel, String text) {
    return new RecentCaseStringNext(viewModel, text);
  }

  /**
   * Proxies arguments of {@link RecentCaseFragmentViewModel#showPrescriptionsSent}.
   */
  @Override
  public final void onNext(Object value) {
    // The emitted value is ignored, so each emission shows the same captured text, and that text
    // must be chosen when create is called.
    RecentCaseFragmentViewModel.showPrescriptionsSent(viewModel, text);
  }
}
