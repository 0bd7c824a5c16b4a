/*
 * Rx action bound to one DisplayHistoryViewModel. It casts each value to DisplayHistoryData and
 * hands it, with that view model, to the static postData; any other type throws
 * ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;


import rx.functions.Action1;

public final class DisplayHistoryItemHandler implements Action1 {
  private final DisplayHistoryViewModel viewModel;

  private DisplayHistoryItemHandler(DisplayHistoryViewModel viewModel) {
  this.viewModel = viewModel; }

  public static Action1 create(DisplayHistoryViewModel viewModel) {
    return new DisplayHistoryItemHandler(viewModel); }

  @Override
  public final void call(Object value) {
    DisplayHistoryViewModel.postData(this.viewModel, (DisplayHistoryData) value); }
}
