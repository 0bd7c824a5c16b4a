package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to
 * isInRequestConsultation's result; other values throw ClassCastException.
 */
public final class ActivityLauncherCloseMapFunc implements Func1 {
  private static final ActivityLauncherCloseMapFunc INSTANCE = new ActivityLauncherCloseMapFunc();

  private ActivityLauncherCloseMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isInRequestConsultation((ActivityLauncherEvent) value);
  }
}
