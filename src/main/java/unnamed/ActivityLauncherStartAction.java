/*
 * Shared stateless OnNext that passes each ActivityLauncherEvent to
 * ActivityLauncher.startAddDependant; getInstance always returns the same object, and any other
 * value throws ClassCastException.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


public final class ActivityLauncherStartAction implements OnNext {
  private static final ActivityLauncherStartAction INSTANCE = new ActivityLauncherStartAction();

  private ActivityLauncherStartAction() {
  }

  public static OnNext getInstance() {
    return INSTANCE;
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.startAddDependant((ActivityLauncherEvent) value);
  }
}
