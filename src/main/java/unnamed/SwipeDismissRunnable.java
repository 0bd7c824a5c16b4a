/*
 * Drives the settling animation of a swiped view one frame at a time, and notifies the behavior's
 * listener when settling finishes.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.view.ViewCompat;
import android.view.View;

public final class SwipeDismissRunnable implements Runnable {

    final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public SwipeDismissRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        if (behavior.mViewDragHelper != null && behavior.mViewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.mListener != null) {
            behavior.mListener.onDismiss(view);
        }
    }

}
