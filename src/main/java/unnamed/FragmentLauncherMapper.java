/*
 * Func1 that keeps the Class given to create. It maps each emitted item, cast to
 * FragmentLauncherEvent, to BaseActivity.mapFragmentLauncherEvent called with that class and the
 * event.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.event.FragmentLauncherEvent;

import rx.functions.Func1;

public final class FragmentLauncherMapper implements Func1 {
  private final Class clazz;

  private FragmentLauncherMapper(final Class clazz) {
    this.clazz = clazz;
  }

  public static Func1 create(final Class clazz) {
    return new FragmentLauncherMapper(clazz);
  }

  @Override
  public final Object call(final Object event) {
    return BaseActivity.mapFragmentLauncherEvent(this.clazz, (FragmentLauncherEvent) event);
  }
}
