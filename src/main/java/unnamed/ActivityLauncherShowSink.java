/*
 * Binds one BehaviorSubject at creation and, for each event, hands that subject with the event to
 * ActivityLauncher.launchEditMedicalHistory; it holds no other state.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;

import rx.subjects.BehaviorSubject;

public final class ActivityLauncherShowSink implements OnNext<ActivityLauncherEvent> {

    private final BehaviorSubject subject;

    private ActivityLauncherShowSink(BehaviorSubject subject) {
        this.subject = subject;
    }

    /**
     * Builds a new sink per call; with the constructor private, this is the only way to get one.
     */
    public static OnNext<ActivityLauncherEvent> of(BehaviorSubject subject) {
        return new ActivityLauncherShowSink(subject);
    }

    @Override
    public void onNext(ActivityLauncherEvent e) {
        ActivityLauncher.launchEditMedicalHistory(subject, e);
    }
}
