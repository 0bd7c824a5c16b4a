/*
 * Replaces each item with the result of BaseActivity.mapEvent for it as an Event. It needs no
 * activity, so getInstance shares one instance.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class BaseActivityEventMapper implements Func1 {
  private static final BaseActivityEventMapper INSTANCE = new BaseActivityEventMapper();

  private BaseActivityEventMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(final Object event) {
    return BaseActivity.mapEvent((Event) event);
  }
}
