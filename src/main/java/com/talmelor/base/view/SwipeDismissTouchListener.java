/*
 * Per-gesture state lives in the fields below: a down records the start point and, if canDismiss
 * allows, opens a VelocityTracker; moves decide whether a swipe has begun and drag the view; up or
 * cancel settles the view and reset clears the state. A non-null tracker marks a gesture that may
 * swipe.
 */
package com.talmelor.base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that lets the user swipe a view sideways to dismiss it. The view follows the
 * finger and fades; released past half its width, or flung fast enough, it slides out and
 * onDismiss is called, otherwise it slides back. While a swipe is under way the listener consumes
 * the touches; a view whose canDismiss refuses cannot be swiped at all.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    /**
     * Decides whether a swipe may start and is told when the view has been swiped away.
     */
    public interface DismissCallbacks {
        /**
         * Asked once per gesture, on the down event; a false answer leaves the tracker null, so
         * the rest of that gesture is ignored.
         */
        boolean canDismiss(Object token);

        /**
         * Called when the slide-out animation ends; the listener leaves the view translated
         * off-side and fully transparent.
         */
        void onDismiss(View view, Object token);
    }

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.slop = configuration.getScaledTouchSlop();
        // The fling floor is sixteen times the platform minimum: with a platform minimum of 50
        // px/s, a flick must reach 800 px/s to dismiss without crossing half the width.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        int width = view.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                // Returning false lets the view's own touch handling, such as clicks and pressed
                // state, see the down.
                return false;

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // A swipe starts once horizontal travel passes the slop while vertical travel
                // stays under half of it: with slop 16, dx 30 and dy 10 start one, dx 30 and dy 20
                // do not.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // The view gets a cancel so it drops its pressed state and pending click; the
                    // pointer index is kept in the action bits.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (swiping) {
                    // Subtracting the signed slop keeps the view from jumping at the start: slop
                    // 16 and dx 100 give a translation of 84.
                    view.setTranslationX(deltaX - swipingSlop);
                    // Alpha falls linearly to zero at half the width, clamped to 0..1: width 400
                    // and dx 100 give 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)));
                    return true;
                }
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    return false;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                // Pixels per second, the same unit as the fling bounds.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Crossing half the width dismisses toward the side of travel; width / 2 is
                // integer division, so width 401 needs more than 200 px.
                if (Math.abs(deltaX) > width / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // A fling dismisses only if it points the same way the view has moved; a fling
                    // back toward the start slides the view back instead.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityX > 0;
                }
                boolean consumed = swiping;
                if (dismiss) {
                    view.animate()
                            .translationX(dismissRight ? width : -width)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Cleared first so later animations on this view do not call
                                    // onDismiss again.
                                    view.animate().setListener(null);
                                    callbacks.onDismiss(view, token);
                                }
                            });
                } else if (swiping) {
                    slideBack();
                }
                reset();
                return consumed;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    return false;
                }
                slideBack();
                reset();
                return false;
            }

            default:
                return false;
        }
    }

    private void slideBack() {
        view.animate()
                .translationX(0)
                .alpha(1)
                .setDuration(animationTime)
                .setListener(null);
    }

    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downX = 0;
        downY = 0;
        swiping = false;
    }
}
