/*
 * OnNext callback that holds one BaseActivity. It casts each emitted item to Event and forwards it
 * with that activity to BaseActivity.handleResumeEvent.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.event.Event;

public final class BaseActivityResumeHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityResumeHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityResumeHandler(activity);
  }

  @Override
  public final void onNext(final Object event) {
    BaseActivity.handleResumeEvent(this.activity, (Event) event);
  }
}
