/*
 * Next-value callback that ignores what is emitted and only calls onEditUploaded on the captured
 * free-consult view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public final class FreeConsultOnNextReload implements OnNext {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultOnNextReload(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // The value is dropped, so each emission triggers exactly one onEditUploaded call.
    FreeConsultFragmentViewModel.onEditUploaded(viewModel);
  }

  public static OnNext create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultOnNextReload(viewModel);
  }
}
