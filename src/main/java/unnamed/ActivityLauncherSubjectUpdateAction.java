package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


import rx.subjects.BehaviorSubject;

/**
 * Holds one BehaviorSubject per instance; each event is passed with that subject to
 * launchConsultMarketDialogMode. Non-event values throw ClassCastException.
 */
public final class ActivityLauncherSubjectUpdateAction implements OnNext {
  private final BehaviorSubject subject;

  private ActivityLauncherSubjectUpdateAction(BehaviorSubject subject) {
    this.subject = subject;
  }

  public static OnNext create(BehaviorSubject subject) {
    return new ActivityLauncherSubjectUpdateAction(subject);
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.launchConsultMarketDialogMode(subject, (ActivityLauncherEvent) value);
  }
}
