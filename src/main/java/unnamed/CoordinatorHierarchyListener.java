/*
 * Hierarchy listener for a CoordinatorLayout that passes child-added and child-removed
 * notifications on to the layout's field g, but only when g is non-null. Removals call the
 * layout's a(2) first.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        if (layout.g != null) {
            layout.g.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(final View parent, final View child) {
        // Runs before the relay, so a listener in g is called only after a(2) has returned.
        layout.a(2);

        if (layout.g != null) {
            layout.g.onChildViewRemoved(parent, child);
        }
    }
}
