/*
 * Shared, stateless handler that sends each event alone, with no subject, to
 * ActivityLauncher.openTermsOfUse.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.utils.ActivityLauncher;

public final class ActivityLauncherResetSink implements OnNext<ActivityLauncherEvent> {

    private static final ActivityLauncherResetSink INSTANCE = new ActivityLauncherResetSink();

    /**
     * Private, so INSTANCE, created at class load, is the only one.
     */
    private ActivityLauncherResetSink() {
    }

    public static OnNext<ActivityLauncherEvent> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onNext(ActivityLauncherEvent e) {
        ActivityLauncher.openTermsOfUse(e);
    }
}
