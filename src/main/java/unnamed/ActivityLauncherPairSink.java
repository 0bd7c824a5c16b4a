/*
 * Follows the same shape as the other two-subject sinks and differs from them only in which
 * ActivityLauncher method receives the pair.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;

import rx.subjects.BehaviorSubject;

/**
 * Holds two subjects fixed at creation and hands both, with each event, to
 * ActivityLauncher.launchRequestConsultationFromMarket.
 */
public final class ActivityLauncherPairSink implements OnNext<ActivityLauncherEvent> {

    /**
     * Sent as the launcher's first subject argument; both fields are final, so the pair cannot
     * change once of returns.
     */
    private final BehaviorSubject first;

    private final BehaviorSubject second;

    private ActivityLauncherPairSink(BehaviorSubject first,
                                     BehaviorSubject second) {

        this.first = first;
        this.second = second;
    }

    /**
     * A new sink is built on every call, and first and second are forwarded in exactly the order
     * given here.
     */
    public static OnNext<ActivityLauncherEvent> of(BehaviorSubject first,
                                                   BehaviorSubject second) {

        return new ActivityLauncherPairSink(first, second);
    }

    @Override
    public void onNext(ActivityLauncherEvent e) {
        ActivityLauncher.launchRequestConsultationFromMarket(first, second, e);
    }
}
