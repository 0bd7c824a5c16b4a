package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class IntentResolverResponseNext implements OnNext {
  private final IntentResolverActivity activity;

  private IntentResolverResponseNext(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(IntentResolverActivity activity) {
    return new IntentResolverResponseNext(activity);
  }

  /**
   * A value of any other type throws ClassCastException at this cast; null passes through to the
   * activity.
   */
  @Override
  public void onNext(Object value) {
    IntentResolverActivity.onPaymentFetched(this.activity, (NewPatientServiceRequestResponse) value);
  }
}
