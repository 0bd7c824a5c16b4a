package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnError;

public final class IntentResolverCaseError implements OnError {
  private final IntentResolverActivity activity;

  private IntentResolverCaseError(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnError create(IntentResolverActivity activity) {
    return new IntentResolverCaseError(activity);
  }

  /**
   * Any error type is passed through; no filtering or wrapping happens here.
   */
  @Override
  public void onError(Throwable error) {
    IntentResolverActivity.onCaseError(this.activity, error);
  }
}
