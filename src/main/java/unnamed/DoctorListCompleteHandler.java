/*
 * An OnComplete callback tied to one SelectDoctorFragmentViewModel. When the stream completes, it
 * calls SelectDoctorFragmentViewModel.hideScrimLayout on that view model; completion carries no
 * value, so nothing else is passed.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

public final class DoctorListCompleteHandler implements OnComplete {

  private final SelectDoctorFragmentViewModel model;

  private DoctorListCompleteHandler(SelectDoctorFragmentViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnComplete create(SelectDoctorFragmentViewModel viewModel) {
    return new DoctorListCompleteHandler(viewModel);
  }

  @Override
  public void OnComplete() {
    SelectDoctorFragmentViewModel.hideScrimLayout(model);
  }
}
