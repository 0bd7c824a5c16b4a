/*
 * A Runnable that captures a view model and a list at creation and, when run, passes both to
 * SelectDoctorFragmentViewModel.updatePagination. The list reference is stored as given, so its
 * contents are read when run executes, not when the Runnable is built.
 */
package unnamed;

import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

import java.util.List;

public final class DoctorListRunnable implements Runnable {

  private final SelectDoctorFragmentViewModel model;

  private final List items;

  private DoctorListRunnable(SelectDoctorFragmentViewModel viewModel, List responseList) {
    this.model = viewModel;
    this.items = responseList;
  }

  public static Runnable create(SelectDoctorFragmentViewModel viewModel, List responseList) {
    return new DoctorListRunnable(viewModel, responseList);
  }

  @Override
  public void run() {
    SelectDoctorFragmentViewModel.updatePagination(model, items);
  }
}
