package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;


import rx.subjects.BehaviorSubject;

/**
 * Holds two BehaviorSubjects and passes both, in constructor order, with each event to
 * launchConsultMarketFreeConsultMode, so swapping the create arguments swaps their roles.
 */
public final class ActivityLauncherDualSubjectAction implements OnNext {
  private final BehaviorSubject subject;

  private final BehaviorSubject stateSubject;

  private ActivityLauncherDualSubjectAction(BehaviorSubject subject, BehaviorSubject stateSubject) {
    this.subject = subject;
    this.stateSubject = stateSubject;
  }

  public static OnNext create(BehaviorSubject subject, BehaviorSubject stateSubject) {
    return new ActivityLauncherDualSubjectAction(subject, stateSubject);
  }

  @Override
  public final void onNext(Object value) {
    ActivityLauncher.launchConsultMarketFreeConsultMode(subject, stateSubject, (ActivityLauncherEvent) value);
  }
}
