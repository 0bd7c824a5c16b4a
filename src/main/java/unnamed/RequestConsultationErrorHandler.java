/*
 * An OnError callback tied to one RequestConsultationPatientActivityViewModel that forwards the
 * Throwable to onServiceRequestCreateError. RequestConsultationFailureHandler has the same shape
 * but routes errors to onServiceRequestEditError instead.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class RequestConsultationErrorHandler implements OnError {

  private final RequestConsultationPatientActivityViewModel model;

  private RequestConsultationErrorHandler(RequestConsultationPatientActivityViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnError create(RequestConsultationPatientActivityViewModel viewModel) {
    return new RequestConsultationErrorHandler(viewModel);
  }

  @Override
  public void onError(Throwable e) {
    RequestConsultationPatientActivityViewModel.onServiceRequestCreateError(model, e);
  }
}
