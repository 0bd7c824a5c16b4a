/*
 * An Action1 bound to one SelectDoctorFragmentViewModel. It passes each emitted item, without any
 * cast, with that view model to SelectDoctorFragmentViewModel.onSpecialityNavEvent, so any item
 * type is accepted here.
 */
package unnamed;

import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

import rx.functions.Action1;

public final class DoctorObjectAction implements Action1 {

  private final SelectDoctorFragmentViewModel model;

  private DoctorObjectAction(SelectDoctorFragmentViewModel viewModel) {
    this.model = viewModel;
  }

  public static Action1 create(SelectDoctorFragmentViewModel viewModel) {
    return new DoctorObjectAction(viewModel);
  }

  @Override
  public void call(Object event) {
    SelectDoctorFragmentViewModel.onSpecialityNavEvent(model, event);
  }
}
