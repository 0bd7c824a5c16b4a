/*
 * Action1 that holds one BaseActivity. For each item, it casts the item to Event and passes it
 * with that activity to BaseActivity.handleErrorEvent. An item that is not an Event throws
 * ClassCastException.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class BaseActivityErrorAction implements Action1 {
  private final BaseActivity activity;

  private BaseActivityErrorAction(final BaseActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final BaseActivity activity) {
    return new BaseActivityErrorAction(activity);
  }

  @Override
  public final void call(final Object event) {
    BaseActivity.handleErrorEvent(this.activity, (Event) event);
  }
}
