package unnamed;

import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.model.Case;

public final class IntentResolverCaseNext implements OnNext {
  private final IntentResolverActivity activity;

  private IntentResolverCaseNext(IntentResolverActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(IntentResolverActivity activity) {
    return new IntentResolverCaseNext(activity);
  }

  /**
   * A value that is not a Case throws ClassCastException here before reaching the activity; null
   * passes the cast.
   */
  @Override
  public void onNext(Object value) {
    IntentResolverActivity.onCaseFetched(this.activity, (Case) value);
  }
}
