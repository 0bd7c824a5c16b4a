/*
 * Rx action bound to one DisplayHistoryViewModel. It discards the value it receives and calls
 * onMedicalHistoryUpdated, so every emission counts the same whatever it carries.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;


import rx.functions.Action1;

public final class DisplayHistoryRefresher implements Action1 {
  private final DisplayHistoryViewModel viewModel;

  private DisplayHistoryRefresher(DisplayHistoryViewModel viewModel) {
  this.viewModel = viewModel; }

  public static Action1 create(DisplayHistoryViewModel viewModel) {
    return new DisplayHistoryRefresher(viewModel); }

  @Override
  public final void call(Object value) {
    DisplayHistoryViewModel.onMedicalHistoryUpdated(this.viewModel); }
}
