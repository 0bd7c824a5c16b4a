/*
 * Swipe-to-refresh listener for the consultation screen: each pull calls
 * ConsultationFragment.refreshRecentInteractions on the captured fragment. The gesture carries no
 * data, so the fragment is the only input.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ConsultationFragment fragment;

    private ConsultationRefreshListener(ConsultationFragment consultationFragment) {

        fragment = consultationFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create (ConsultationFragment consultationFragment) {

        return new ConsultationRefreshListener(consultationFragment);
    }

    @Override public void onRefresh() {

        ConsultationFragment.refreshRecentInteractions(fragment);
    }
}
