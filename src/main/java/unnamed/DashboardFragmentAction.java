/*
 * Action1 bound to one DashboardFragment. It ignores the emitted item and calls
 * DashboardFragment.selectArticlesTab with that fragment.
 */
package unnamed;

import com.talmelor.fragment.DashboardFragment;


import rx.functions.Action1;

public final class DashboardFragmentAction implements Action1 {
    private final DashboardFragment fragment;

    private DashboardFragmentAction(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    public static Action1 create(DashboardFragment dashboardFragment) {
        return new DashboardFragmentAction(dashboardFragment);
    }

    @Override
    public final void call(Object obj) {
        // The item is never read, so every emission, null included, has the same effect.
        DashboardFragment.selectArticlesTab(this.fragment);
    }
}
