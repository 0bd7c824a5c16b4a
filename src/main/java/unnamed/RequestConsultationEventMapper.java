package unnamed;

import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class RequestConsultationEventMapper implements Func1 {
  /**
   * Holding no state lets one instance serve every stream.
   */
  private static final RequestConsultationEventMapper INSTANCE = new RequestConsultationEventMapper();

  private RequestConsultationEventMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object event) {
    return RequestConsultationActivity.isImmersionEvent((Event) event);
  }
}
