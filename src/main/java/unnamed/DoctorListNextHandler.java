/*
 * An OnNext callback tied to one SelectDoctorFragmentViewModel. Each emitted item is cast to List
 * and passed with that view model to SelectDoctorFragmentViewModel.onDoctorsLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

import java.util.List;

public final class DoctorListNextHandler implements OnNext {

  private final SelectDoctorFragmentViewModel model;

  private DoctorListNextHandler(SelectDoctorFragmentViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnNext create(SelectDoctorFragmentViewModel viewModel) {
    return new DoctorListNextHandler(viewModel);
  }

  @Override
  public void onNext(Object obj) {
    // Any item that is not a List throws ClassCastException here.
    SelectDoctorFragmentViewModel.onDoctorsLoaded(model, (List) obj);
  }
}
