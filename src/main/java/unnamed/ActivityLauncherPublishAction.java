/*
 * OnNext bound to one ActivityLauncher and one PublishSubject, with a fresh instance from each
 * create call; every value is cast to ActivityLauncherEvent and handed with both to the static
 * routeAfterPhoneVerified, so values of another type throw ClassCastException.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


import rx.subjects.PublishSubject;

public final class ActivityLauncherPublishAction implements OnNext {
  private final ActivityLauncher launcher;
  private final PublishSubject subject;

  private ActivityLauncherPublishAction(ActivityLauncher launcher, PublishSubject subject) {
    this.launcher = launcher;
    this.subject = subject;
  }

  public static OnNext create(ActivityLauncher launcher, PublishSubject subject) {
    return new ActivityLauncherPublishAction(launcher, subject);
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.routeAfterPhoneVerified(launcher, subject, (ActivityLauncherEvent) value);
  }
}
