/*
 * Slides a given view off and back onto the screen as the list scrolls. shown holds the current
 * target state, so each animation starts once per change. A downward scroll over 20 away from the
 * top slides the view down by its own height and then hides it. An upward scroll past -20, or
 * reaching the top, slides it back to its resting place.
 */
package com.talmelor.view.helper;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talmelor.view.RecyclerBehaviourListener;

public class CaseHideViewHelper extends RecyclerBehaviourListener {

    private boolean shown = true;

    View view;

    public CaseHideViewHelper(View view) {
        this.view = view;
    }

    @Override
    public void scrollUp(int distance) {
        // Upward distances are negative, so -30 shows the view and -10 does not.
        if (distance < -20)
            if (!shown) {
                onShow();
                shown = true;
            }
    }

    @Override
    public void scrollDown(int distance) {
        // The isTop check keeps the view in place while the list still sits at its top.
        if (distance > 20)
            if (shown && !isTop) {
                onHide();
                shown = false;
            }
    }

    @Override
    public void scrolledToTop() {
        if (!shown) {
            onShow();
            shown = true;
        }
    }

    /**
     * Reaching the bottom leaves the view as it is.
     */
    @Override
    public void scrollToBottom() {

    }

    public void onHide() {
        final View view = this.view;
        // Translating by the view's full height moves it just out of its own bounds. The
        // accelerating curve starts slowly and finishes fast.
        view.animate().translationY(view.getHeight()).setInterpolator(new AccelerateInterpolator(2)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view becomes GONE only after the slide ends, so it stays drawn while moving.
                CaseHideViewHelper.this.view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide is also treated as finished, so the view still ends up GONE.
                CaseHideViewHelper.this.view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void onShow() {
        final View view = this.view;
        // Translation 0 returns the view to its laid-out position, using a decelerating curve.
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made VISIBLE at the start, since a GONE view would not be drawn
                // while it slides in.
                CaseHideViewHelper.this.view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                CaseHideViewHelper.this.view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
