/*
 * Predicate over ActivityLauncherEvent in the Func1-to-Boolean shape that RxJava's filter takes;
 * one stateless instance is shared by every caller.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;

import rx.functions.Func1;

public final class ActivityLauncherBackMapper implements Func1<ActivityLauncherEvent, Boolean> {

    private static final ActivityLauncherBackMapper INSTANCE = new ActivityLauncherBackMapper();

    /**
     * Private, so INSTANCE, built once when the class loads, stays the only object.
     */
    private ActivityLauncherBackMapper() {
    }

    public static Func1<ActivityLauncherEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ActivityLauncherEvent e) {
        // The whole decision comes from ActivityLauncher.isVerifyPhone; this class adds no
        // checks.
        return ActivityLauncher.isVerifyPhone(e);
    }
}
