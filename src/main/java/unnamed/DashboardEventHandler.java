/*
 * Action1 bound to one DashboardFragment. It casts each emitted item to Event and passes it with
 * the fragment to DashboardFragment.onExpandCollapseEvent.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.DashboardFragment;


import rx.functions.Action1;

public final class DashboardEventHandler implements Action1 {
    private final DashboardFragment fragment;

    private DashboardEventHandler(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    public static Action1 create(DashboardFragment dashboardFragment) {
        return new DashboardEventHandler(dashboardFragment);
    }

    @Override
    public final void call(Object obj) {
        // A non-Event item throws ClassCastException before the fragment is reached.
        DashboardFragment.onExpandCollapseEvent(this.fragment, (Event) obj);
    }
}
