/*
 * A swipe-to-dismiss behavior limited to Snackbar layouts that also watches touches on the
 * snackbar. Each intercepted touch passes through handleTouch, which acts on down, up and cancel
 * only inside the child's bounds. It then always returns the superclass interception result.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.MotionEvent;
import android.view.View;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {

    final Snackbar snackbar;

    public SnackbarSwipeBehavior(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // The cast assumes the child is a SnackbarLayout; a child of any other view type throws
        // ClassCastException here.
        return handleTouch(parent, (Snackbar.SnackbarLayout) child, event);
    }

    @Override
    public final boolean canSwipeDismissView(View child) {
        return child instanceof Snackbar.SnackbarLayout;
    }

    // Holds the snackbar's timeout while it is touched and lets it run again on release
    private boolean handleTouch(CoordinatorLayout parent, Snackbar.SnackbarLayout child, MotionEvent event) {
        if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            // getActionMasked removes the pointer index bits. Secondary pointers report
            // ACTION_POINTER_DOWN or ACTION_POINTER_UP and fall to the default case.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    bb.a().a(snackbar.d);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    bb.a().b(snackbar.d);
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
