/*
 * Holds an ActivityLauncher object instead of a subject and passes it, with each event, to the
 * static ActivityLauncher.launchOtpFromLogin.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;

public final class ActivityLauncherDirectSink implements OnNext<ActivityLauncherEvent> {

    private final ActivityLauncher launcher;

    private ActivityLauncherDirectSink(ActivityLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Builds a new sink on every call, so no instance is shared between callers.
     */
    public static OnNext<ActivityLauncherEvent> of(ActivityLauncher launcher) {
        return new ActivityLauncherDirectSink(launcher);
    }

    @Override
    public void onNext(ActivityLauncherEvent e) {
        ActivityLauncher.launchOtpFromLogin(launcher, e);
    }
}
