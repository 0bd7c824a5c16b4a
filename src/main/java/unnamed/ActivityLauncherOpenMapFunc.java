package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to
 * isFreeConsultOutsideMarket; other values throw ClassCastException.
 */
public final class ActivityLauncherOpenMapFunc implements Func1 {
  private static final ActivityLauncherOpenMapFunc INSTANCE = new ActivityLauncherOpenMapFunc();

  private ActivityLauncherOpenMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isFreeConsultOutsideMarket((ActivityLauncherEvent) value);
  }
}
