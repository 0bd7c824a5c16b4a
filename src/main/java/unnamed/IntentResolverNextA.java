package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnNext;

public final class IntentResolverNextA implements OnNext {
  private final IntentResolverActivity activity;

  private IntentResolverNextA(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(IntentResolverActivity activity) {
    return new IntentResolverNextA(activity);
  }

  /**
   * No cast happens here, so any type checking of the value falls to the receiving method.
   */
  @Override
  public void onNext(Object value) {
    IntentResolverActivity.fireDoctorProfile(this.activity, value);
  }
}
