/*
 * Singleton Func1: INSTANCE is created once when the class loads, and the private constructor
 * blocks other instances, so every getInstance caller shares one object; call returns the launcher
 * check's result as an Object for use in an Rx operator.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;


import rx.functions.Func1;

/**
 * Shared stateless Rx function mapping each ActivityLauncherEvent to
 * isFreeConsultOutsideMarketFromRequest; other values throw ClassCastException.
 */
public final class ActivityLauncherPauseMapFunc implements Func1 {
  private static final ActivityLauncherPauseMapFunc INSTANCE = new ActivityLauncherPauseMapFunc();

  private ActivityLauncherPauseMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return ActivityLauncher.isFreeConsultOutsideMarketFromRequest((ActivityLauncherEvent) value);
  }
}
