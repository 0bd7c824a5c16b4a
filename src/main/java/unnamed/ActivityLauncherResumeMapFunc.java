package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to isSelectFollowUpCase;
 * other values throw ClassCastException.
 */
public final class ActivityLauncherResumeMapFunc implements Func1 {
  private static final ActivityLauncherResumeMapFunc INSTANCE = new ActivityLauncherResumeMapFunc();

  private ActivityLauncherResumeMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isSelectFollowUpCase((ActivityLauncherEvent) value);
  }
}
