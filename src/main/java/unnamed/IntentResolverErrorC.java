package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnError;

public final class IntentResolverErrorC implements OnError {
  private final IntentResolverActivity activity;

  private IntentResolverErrorC(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnError create(IntentResolverActivity activity) {
    return new IntentResolverErrorC(activity);
  }

  /**
   * The error is not inspected or wrapped here.
   */
  @Override
  public void onError(Throwable error) {
    IntentResolverActivity.onPaymentError(this.activity, error);
  }
}
