/*
 * An Action1 tied to one RequestConsultationSpecialityViewModel. Each emission calls
 * RequestConsultationSpecialityViewModel.notifySpecialitiesLoaded with that view model; the
 * emitted item itself is neither cast nor passed on.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel;

import rx.functions.Action1;

public final class SpecialityLoadAction implements Action1 {

  private final RequestConsultationSpecialityViewModel model;

  private SpecialityLoadAction(RequestConsultationSpecialityViewModel viewModel) {
    this.model = viewModel;
  }

  public static Action1 create(RequestConsultationSpecialityViewModel viewModel) {
    return new SpecialityLoadAction(viewModel);
  }

  @Override
  public void call(Object list) {
    RequestConsultationSpecialityViewModel.notifySpecialitiesLoaded(model);
  }
}
