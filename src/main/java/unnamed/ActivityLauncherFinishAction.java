/*
 * Singleton OnNext for Rx subscriptions: INSTANCE is built once when the class loads, the private
 * constructor blocks other instances, and getInstance hands that one object to every caller.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


/**
 * Shared stateless action passing each ActivityLauncherEvent to launchSplashScreen; other values
 * throw ClassCastException.
 */
public final class ActivityLauncherFinishAction implements OnNext {
  private static final ActivityLauncherFinishAction INSTANCE = new ActivityLauncherFinishAction();

  private ActivityLauncherFinishAction() {
  }

  public static OnNext getInstance() {
    return INSTANCE;
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.launchSplashScreen((ActivityLauncherEvent) value);
  }
}
