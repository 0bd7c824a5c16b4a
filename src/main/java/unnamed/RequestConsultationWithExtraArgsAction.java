/*
 * An Action1 shaped like RequestConsultationWithArgsAction, but it holds two Longs, a service
 * request id and a docserId. It forwards to onEditAttachmentsReady instead of
 * onNewAttachmentsReady.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

import java.util.HashMap;

import rx.functions.Action1;

public final class RequestConsultationWithExtraArgsAction implements Action1 {

  private final RequestConsultationPatientActivityViewModel model;

  private final CreateOrUpdateServiceRequestData data;

  private final HashMap params;

  /**
   * Set from serviceRequestId and passed to onEditAttachmentsReady before docserId. Swapping the
   * two Long arguments would still compile but would hand each value to the wrong parameter.
   */
  private final Long id;

  private final Long docserId;

  private RequestConsultationWithExtraArgsAction(
      RequestConsultationPatientActivityViewModel viewModel,
      CreateOrUpdateServiceRequestData requestData, HashMap inputsMap, Long serviceRequestId, Long docserId) {
    this.model = viewModel;
    this.data = requestData;
    this.params = inputsMap;
    this.id = serviceRequestId;
    this.docserId = docserId;
  }

  public static Action1 create(RequestConsultationPatientActivityViewModel viewModel,
       CreateOrUpdateServiceRequestData requestData, HashMap inputsMap, Long serviceRequestId, Long docserId) {
    return new RequestConsultationWithExtraArgsAction(viewModel, requestData, inputsMap, serviceRequestId, docserId);
  }

  @Override
  public void call(Object attachments) {
    // The item is cast to Object[], and any other type throws ClassCastException. The stored map
    // reference is forwarded as given.
    RequestConsultationPatientActivityViewModel.onEditAttachmentsReady(model, data, params, id, docserId, (Object[]) attachments);
  }
}
