package unnamed;

import com.talmelor.activity.RequestConsultationActivity;

import rx.functions.Action1;

public final class RequestConsultationActionA implements Action1 {
  private final RequestConsultationActivity activity;

  private RequestConsultationActionA(RequestConsultationActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RequestConsultationActivity activity) {
    return new RequestConsultationActionA(activity);
  }

  /**
   * No type check happens here; whatever arrives, null included, goes straight to the activity.
   */
  @Override
  public void call(Object value) {
    RequestConsultationActivity.showServiceRequestFailure(this.activity, value);
  }
}
