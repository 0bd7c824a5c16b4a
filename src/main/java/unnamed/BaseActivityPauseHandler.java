/*
 * OnNext callback tied to the activity given to create. It casts each emitted item to Event and
 * hands it with that activity to BaseActivity.handlePauseEvent.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.event.Event;

public final class BaseActivityPauseHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityPauseHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityPauseHandler(activity);
  }

  @Override
  public final void onNext(final Object event) {
    BaseActivity.handlePauseEvent(this.activity, (Event) event);
  }
}
