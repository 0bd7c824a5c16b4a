/*
 * Runnable that captures a view model and a DisplayHistoryData when created and applies them
 * through DisplayHistoryViewModel.applyData when run.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;


public final class DisplayHistoryRunnable implements Runnable {
  private final DisplayHistoryViewModel viewModel;
  private final DisplayHistoryData data;

  private DisplayHistoryRunnable(DisplayHistoryViewModel viewModel, DisplayHistoryData data) {
  this.viewModel = viewModel;
  // Only the reference is kept, so changes made to the data's public fields before run are the
  // ones applied.
  this.data = data; }

  public static Runnable create(DisplayHistoryViewModel viewModel, DisplayHistoryData data) {
    return new DisplayHistoryRunnable(viewModel, data); }

  @Override
  public final void run() {
    DisplayHistoryViewModel.applyData(this.viewModel, this.data); }
}
