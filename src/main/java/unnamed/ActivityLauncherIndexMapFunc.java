package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to isPhoneVerified; other
 * values throw ClassCastException.
 */
public final class ActivityLauncherIndexMapFunc implements Func1 {
  private static final ActivityLauncherIndexMapFunc INSTANCE = new ActivityLauncherIndexMapFunc();

  private ActivityLauncherIndexMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isPhoneVerified((ActivityLauncherEvent) value);
  }
}
