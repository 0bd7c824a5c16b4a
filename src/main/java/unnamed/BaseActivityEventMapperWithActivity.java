/*
 * Func1 that keeps the activity given to create. It maps each emitted item to the result of
 * BaseActivity.mapActivityEvent, called with that activity and the item cast to Event, so each
 * activity needs its own instance.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class BaseActivityEventMapperWithActivity implements Func1 {
  private final BaseActivity activity;

  private BaseActivityEventMapperWithActivity(final BaseActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(final BaseActivity activity) {
    return new BaseActivityEventMapperWithActivity(activity);
  }

  @Override
  public final Object call(final Object event) {
    return BaseActivity.mapActivityEvent(this.activity, (Event) event);
  }
}
