package unnamed;

import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class RequestConsultationEventAction implements Action1 {
  private final RequestConsultationActivity activity;

  private RequestConsultationEventAction(RequestConsultationActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RequestConsultationActivity activity) {
    return new RequestConsultationEventAction(activity);
  }

  /**
   * A non-Event value fails the cast with ClassCastException; the captured activity is not part of
   * the call.
   */
  @Override
  public void call(Object event) {
    RequestConsultationActivity.handleImmersionEvent((Event) event);
  }
}
