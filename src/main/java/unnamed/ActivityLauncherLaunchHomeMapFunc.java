package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to isLaunchHome's result;
 * other values throw ClassCastException.
 */
public final class ActivityLauncherLaunchHomeMapFunc implements Func1 {
  private static final ActivityLauncherLaunchHomeMapFunc INSTANCE = new ActivityLauncherLaunchHomeMapFunc();

  private ActivityLauncherLaunchHomeMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isLaunchHome((ActivityLauncherEvent) value);
  }
}
