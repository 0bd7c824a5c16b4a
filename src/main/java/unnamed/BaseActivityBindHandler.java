/*
 * OnNext callback that keeps the activity given to create. It hands each emitted value, uncast and
 * unchanged, to BaseActivity.handleBindEvent together with that activity.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;

public final class BaseActivityBindHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityBindHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityBindHandler(activity);
  }

  @Override
  public final void onNext(final Object obj) {
    BaseActivity.handleBindEvent(this.activity, obj);
  }
}
