package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnComplete;

public final class IntentResolverCompleteSingleton implements OnComplete {
  /**
   * Holding no activity lets one instance serve every subscription.
   */
  private static final IntentResolverCompleteSingleton INSTANCE = new IntentResolverCompleteSingleton();

  private IntentResolverCompleteSingleton() {
  }

  public static OnComplete getInstance() {
    return INSTANCE;
  }

  @Override
  public void OnComplete() {
    IntentResolverActivity.doNothing();
  }
}
