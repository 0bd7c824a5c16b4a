/*
 * OnNext callback bound to one DisplayHistoryViewModel. It ignores the emitted value entirely, so
 * any emission, even null, triggers DisplayHistoryViewModel.reloadData for that view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel;


public final class DisplayHistoryRefreshAction implements OnNext {
  private final DisplayHistoryViewModel viewModel;

  private DisplayHistoryRefreshAction(DisplayHistoryViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(DisplayHistoryViewModel viewModel) {
    return new DisplayHistoryRefreshAction(viewModel); }

  @Override
  public final void onNext(Object value) {
    DisplayHistoryViewModel.reloadData(this.viewModel); }
}
