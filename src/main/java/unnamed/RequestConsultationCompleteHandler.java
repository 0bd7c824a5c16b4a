/*
 * An OnComplete callback tied to one RequestConsultationPatientActivityViewModel. When the stream
 * it is subscribed to completes, it calls
 * RequestConsultationPatientActivityViewModel.closeActivity with that view model.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class RequestConsultationCompleteHandler implements OnComplete {

  private final RequestConsultationPatientActivityViewModel model;

  private RequestConsultationCompleteHandler(RequestConsultationPatientActivityViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnComplete create(RequestConsultationPatientActivityViewModel viewModel) {
    return new RequestConsultationCompleteHandler(viewModel);
  }

  @Override
  public void OnComplete() {
    RequestConsultationPatientActivityViewModel.closeActivity(model);
  }
}
