/*
 * Swipe-to-refresh listener that calls SelectDoctorFragment.refreshDoctors on the bound fragment
 * whenever the user pulls the SwipeRefreshLayout.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmelor.fragment.SelectDoctorFragment;

public final class SelectDoctorRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SelectDoctorFragment fragment;

    private SelectDoctorRefreshListener(SelectDoctorFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SelectDoctorFragment fragment) {
        return new SelectDoctorRefreshListener(fragment);
    }

    @Override
    public final void onRefresh() {
        // SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, and
        // this listener does not call it itself.
        SelectDoctorFragment.refreshDoctors(this.fragment);
    }
}
