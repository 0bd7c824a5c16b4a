package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to
 * isNotInRequestConsultation; other values throw ClassCastException.
 */
public final class ActivityLauncherBackMapFunc implements Func1 {
  private static final ActivityLauncherBackMapFunc INSTANCE = new ActivityLauncherBackMapFunc();

  private ActivityLauncherBackMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isNotInRequestConsultation((ActivityLauncherEvent) value);
  }
}
