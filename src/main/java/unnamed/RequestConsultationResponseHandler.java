/*
 * An OnNext callback that captures a view model and a CreateOrUpdateServiceRequestData at
 * creation. Each emitted item is cast to NewPatientServiceRequestResponse and passed with both to
 * onServiceRequestCreated.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class RequestConsultationResponseHandler implements OnNext {

  private final RequestConsultationPatientActivityViewModel model;
  private final CreateOrUpdateServiceRequestData data;

  private RequestConsultationResponseHandler(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData) {
    this.model = viewModel;
    this.data = requestData;
  }

  public static OnNext create(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData) {
    return new RequestConsultationResponseHandler(viewModel, requestData);
  }

  @Override
  public void onNext(Object obj) {
    // Unlike RequestConsultationNextHandler, this uses the emitted item. An item that is not a
    // NewPatientServiceRequestResponse throws ClassCastException before onServiceRequestCreated
    // runs.
    RequestConsultationPatientActivityViewModel.onServiceRequestCreated(model, data, (NewPatientServiceRequestResponse) obj);
  }
}
