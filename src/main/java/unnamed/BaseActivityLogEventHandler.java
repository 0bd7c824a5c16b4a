/*
 * OnNext callback that holds one BaseActivity. It passes every emitted value to
 * BaseActivity.handleLogEvent for that activity, unchanged and without a cast.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;

public final class BaseActivityLogEventHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityLogEventHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityLogEventHandler(activity);
  }

  @Override
  public final void onNext(final Object obj) {
    BaseActivity.handleLogEvent(this.activity, obj);
  }
}
