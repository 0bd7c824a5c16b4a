/*
 * Runnable that calls CreditsActivity.showRefreshing for the captured activity when run. This lets
 * the call be queued as a task instead of made inline.
 */
package unnamed;

import com.talmelor.activity.CreditsActivity;

public final class CreditsReloadRunnable implements Runnable {
    private final CreditsActivity activity;

    private CreditsReloadRunnable(CreditsActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(CreditsActivity creditsActivity) {
        return new CreditsReloadRunnable(creditsActivity);
    }

    @Override
    public void run() {
        CreditsActivity.showRefreshing(activity);
    }
}
