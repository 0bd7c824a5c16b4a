package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnError;

public final class IntentResolverErrorA implements OnError {
  private final IntentResolverActivity activity;

  private IntentResolverErrorA(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnError create(IntentResolverActivity activity) {
    return new IntentResolverErrorA(activity);
  }

  /**
   * The error is forwarded unchanged, whatever its type.
   */
  @Override
  public void onError(Throwable error) {
    IntentResolverActivity.onDoctorProfileError(this.activity, error);
  }
}
