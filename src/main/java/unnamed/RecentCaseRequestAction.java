/*
 * Binds a view model and one PatientServiceRequest into an OnNext callback that casts each
 * emission to an okhttp ResponseBody and hands it to onPurgeResponse along with that request.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;
import com.talmelor.model.PatientServiceRequest;

import okhttp3.ResponseBody;

public final class RecentCaseRequestAction implements OnNext {
  private final RecentCaseFragmentViewModel viewModel;
  /**
   * Fixed at creation, so onPurgeResponse gets this same request with every response.
   */
  private final PatientServiceRequest request;

  private RecentCaseRequestAction(RecentCaseFragmentViewModel viewModel, PatientServiceRequest request) {
    this.viewModel = viewModel;
    this.request = request;
  }

  public static OnNext create(RecentCaseFragmentViewModel viewModel, PatientServiceRequest request) {
    return new RecentCaseRequestAction(viewModel, request);
  }

  @Override
  public final void onNext(Object value) {
    // A value that is not a ResponseBody throws ClassCastException here, while null passes the
    // cast and reaches onPurgeResponse as null.
    RecentCaseFragmentViewModel.onPurgeResponse(this.viewModel, this.request, (ResponseBody) value);
  }
}
