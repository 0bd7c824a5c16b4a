/*
 * Action1 bound to one DashboardFragment. It ignores the emitted item and calls
 * DashboardFragment.selectHomeTab with that fragment.
 */
package unnamed;

import com.talmelor.fragment.DashboardFragment;


import rx.functions.Action1;

public final class DashboardStartAction implements Action1 {
    private final DashboardFragment fragment;

    private DashboardStartAction(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    public static Action1 create(DashboardFragment dashboardFragment) {
        return new DashboardStartAction(dashboardFragment);
    }

    @Override
    public final void call(Object obj) {
        // The item is never read, so any emission, null included, has the same effect.
        DashboardFragment.selectHomeTab(this.fragment);
    }
}
