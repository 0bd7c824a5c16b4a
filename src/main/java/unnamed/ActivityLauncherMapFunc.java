package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to isSplashScreenLaunch;
 * other values throw ClassCastException.
 */
public final class ActivityLauncherMapFunc implements Func1 {
  private static final ActivityLauncherMapFunc INSTANCE = new ActivityLauncherMapFunc();

  private ActivityLauncherMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isSplashScreenLaunch((ActivityLauncherEvent) value);
  }
}
