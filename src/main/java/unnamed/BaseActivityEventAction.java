/*
 * Action1 that holds one BaseActivity and routes each emitted item, cast to Event, to
 * BaseActivity.handleEvent with that activity. A non-Event item fails the cast.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class BaseActivityEventAction implements Action1 {
  private final BaseActivity activity;

  private BaseActivityEventAction(final BaseActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final BaseActivity activity) {
    return new BaseActivityEventAction(activity);
  }

  @Override
  public final void call(final Object event) {
    BaseActivity.handleEvent(this.activity, (Event) event);
  }
}
