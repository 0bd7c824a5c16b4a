/*
 * A View.OnClickListener bound to one RequestConsultationPatientActivityViewModel. Every click
 * calls RequestConsultationPatientActivityViewModel.finishWithFreeConsult with that view model,
 * and the clicked View itself is ignored.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class RequestConsultationClickListener implements View.OnClickListener {

  private final RequestConsultationPatientActivityViewModel model;

  private RequestConsultationClickListener(RequestConsultationPatientActivityViewModel viewModel) {
    this.model = viewModel;
  }

  public static View.OnClickListener create(RequestConsultationPatientActivityViewModel viewModel) {
    return new RequestConsultationClickListener(viewModel);
  }

  @Override
  public void onClick(View v) {
    RequestConsultationPatientActivityViewModel.finishWithFreeConsult(model);
  }
}
