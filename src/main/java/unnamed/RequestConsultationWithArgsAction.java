/*
 * An Action1 that binds a view model, request data, a HashMap and a Long at creation. On each
 * emission it passes them, plus the emitted item cast to Object[], to onNewAttachmentsReady.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

import java.util.HashMap;

import rx.functions.Action1;

public final class RequestConsultationWithArgsAction implements Action1 {

  private final RequestConsultationPatientActivityViewModel model;

  private final CreateOrUpdateServiceRequestData data;

  private final HashMap params;

  /**
   * Filled from the docserId factory argument. As a boxed Long it can hold null, and it is
   * forwarded as is.
   */
  private final Long key;

  private RequestConsultationWithArgsAction(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData, HashMap inputsMap, Long docserId) {
    this.model = viewModel;
    this.data = requestData;
    this.params = inputsMap;
    this.key = docserId;
  }

  public static Action1 create(RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData, HashMap inputsMap, Long docserId) {
    return new RequestConsultationWithArgsAction(viewModel, requestData, inputsMap, docserId);
  }

  @Override
  public void call(Object attachments) {
    // The emitted item must be an Object array; any other type throws ClassCastException here.
    RequestConsultationPatientActivityViewModel.onNewAttachmentsReady(model, data, params, key, (Object[]) attachments);
  }
}
