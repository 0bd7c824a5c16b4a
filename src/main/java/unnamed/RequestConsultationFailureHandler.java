/*
 * An OnError callback tied to one RequestConsultationPatientActivityViewModel that forwards each
 * Throwable, unchanged, to onServiceRequestEditError. RequestConsultationErrorHandler is its
 * counterpart for onServiceRequestCreateError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class RequestConsultationFailureHandler implements OnError {

  private final RequestConsultationPatientActivityViewModel model;

  private RequestConsultationFailureHandler(RequestConsultationPatientActivityViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnError create(RequestConsultationPatientActivityViewModel viewModel) {
    return new RequestConsultationFailureHandler(viewModel);
  }

  @Override
  public void onError(Throwable e) {
    RequestConsultationPatientActivityViewModel.onServiceRequestEditError(model, e);
  }
}
