/*
 * Swipe-dismiss callbacks that allow every swipe and, once a dismiss completes, finish the
 * activity held by the owning page listener with a fade.
 */
package unnamed;

import android.view.View;

import com.talmelor.base.view.SwipeDismissTouchListener;

final class AboutUsDismissCallback implements SwipeDismissTouchListener.DismissCallbacks {
    final AboutUsPageChangeListener owner;

    AboutUsDismissCallback(final AboutUsPageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean canDismiss(final Object token) {
        return true;
    }

    @Override
    public final void onDismiss(final View view, final Object token) {
        owner.activity.finishWithFade();
    }
}
