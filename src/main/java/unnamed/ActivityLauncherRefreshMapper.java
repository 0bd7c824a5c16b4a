/*
 * Predicate over ActivityLauncherEvent in the Func1-to-Boolean shape that RxJava's filter takes;
 * one stateless instance is shared by every caller of getInstance, with no per-stream data.
 */
package unnamed;

import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.core.utils.ActivityLauncher;

import rx.functions.Func1;

public final class ActivityLauncherRefreshMapper implements Func1<ActivityLauncherEvent, Boolean> {

    private static final ActivityLauncherRefreshMapper INSTANCE = new ActivityLauncherRefreshMapper();

    /**
     * Private, so INSTANCE, built once when the class loads, stays the only object.
     */
    private ActivityLauncherRefreshMapper() {
    }

    public static Func1<ActivityLauncherEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ActivityLauncherEvent e) {
        // The result comes only from ActivityLauncher.isFollowupOrRequestConsult; nothing
        // here alters it.
        return ActivityLauncher.isFollowupOrRequestConsult(e);
    }
}
