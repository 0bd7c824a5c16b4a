/*
 * OnNext callback tied to one BaseActivity. Each emitted item is cast to Event and passed with
 * that activity to BaseActivity.handleStopEvent.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.event.Event;

public final class BaseActivityStopHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityStopHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityStopHandler(activity);
  }

  @Override
  public final void onNext(final Object event) {
    BaseActivity.handleStopEvent(this.activity, (Event) event);
  }
}
