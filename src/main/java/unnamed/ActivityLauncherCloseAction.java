/*
 * Shared stateless OnNext that passes each ActivityLauncherEvent to
 * ActivityLauncher.routeAfterLogin; getInstance always returns the same object, and any other
 * value throws ClassCastException.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


public final class ActivityLauncherCloseAction implements OnNext {
  private static final ActivityLauncherCloseAction INSTANCE = new ActivityLauncherCloseAction();

  private ActivityLauncherCloseAction() {
  }

  public static OnNext getInstance() {
    return INSTANCE;
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.routeAfterLogin((ActivityLauncherEvent) value);
  }
}
