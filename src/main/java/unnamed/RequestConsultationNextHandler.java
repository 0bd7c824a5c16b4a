/*
 * An OnNext callback that captures a view model and a CreateOrUpdateServiceRequestData at
 * creation. On each item it calls
 * RequestConsultationPatientActivityViewModel.onServiceRequestEdited with those two.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

public final class RequestConsultationNextHandler implements OnNext {

  private final RequestConsultationPatientActivityViewModel model;

  private final CreateOrUpdateServiceRequestData data;

  private RequestConsultationNextHandler(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData) {
    this.model = viewModel;
    this.data = requestData;
  }

  public static OnNext create(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData) {
    return new RequestConsultationNextHandler(viewModel, requestData);
  }

  @Override
  public void onNext(Object obj) {
    // The emitted item is ignored and never cast, so any item type works. The data passed is the
    // object captured in the factory call, not anything taken from the stream.
    RequestConsultationPatientActivityViewModel.onServiceRequestEdited(model, data);
  }
}
