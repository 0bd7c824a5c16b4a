/*
 * Refresh listener that calls CreditsActivity.refreshCredits for the captured activity each time
 * the SwipeRefreshLayout reports a refresh. Instances come only from create.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmelor.activity.CreditsActivity;

public final class CreditsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CreditsActivity activity;

    private CreditsRefreshListener(CreditsActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(CreditsActivity creditsActivity) {
        return new CreditsRefreshListener(creditsActivity);
    }

    @Override
    public void onRefresh() {
        CreditsActivity.refreshCredits(activity);
    }
}
