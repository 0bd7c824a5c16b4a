/*
 * OnNext callback tied to one BaseActivity. The emitted value is never read: every emission,
 * whatever it holds, triggers BaseActivity.refresh on that activity.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;

public final class BaseActivityRefreshHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityRefreshHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityRefreshHandler(activity);
  }

  @Override
  public final void onNext(final Object nil) {
    BaseActivity.refresh(this.activity);
  }
}
