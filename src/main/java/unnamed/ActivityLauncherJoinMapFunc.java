package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to isLoginSuccessful; other
 * values throw ClassCastException.
 */
public final class ActivityLauncherJoinMapFunc implements Func1 {
  private static final ActivityLauncherJoinMapFunc INSTANCE = new ActivityLauncherJoinMapFunc();

  private ActivityLauncherJoinMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isLoginSuccessful((ActivityLauncherEvent) value);
  }
}
