package unnamed;

import com.talmelor.fragment.DashboardFragment;


import rx.functions.Action1;

/**
 * Shared instance that ignores its argument and only calls DashboardFragment.onImmersionEvent. It
 * binds no fragment.
 */
public final class DashboardRefreshAction implements Action1 {
    private static final DashboardRefreshAction instance = new DashboardRefreshAction();

    private DashboardRefreshAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        DashboardFragment.onImmersionEvent();
    }
}
