/*
 * Floating action button implementation that paints its own shadow. setBackgroundDrawable stacks
 * an optional border, a tinted oval and a ripple oval into one LayerDrawable, wraps it in a
 * RotatableShadowDrawable and hands that to the shadow delegate. Per-state elevation runs through
 * stateAnimator: the constructor registers four state sets with animators, and onStateChanged
 * starts the animator of the first matching set after cancelling the previous one. The tint,
 * ripple and elevation setters act only on drawables already built, so setBackgroundDrawable must
 * run first. Show and hide use 200 ms view animations, with animState marking the transition in
 * progress.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R$anim;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.StateSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ElevatedFabImpl extends ExpandableFloatingButtonBase {

    /**
     * Ordered state-set entries plus the currently matched entry and its running animator;
     * onStateChanged and hide both read and reset these.
     */
    private final TaskScheduler stateAnimator = new TaskScheduler();
    /**
     * Assigned only in setBackgroundDrawable, so it is null before that call.
     */
    RotatableShadowDrawable shadowDrawable2;

    public ElevatedFabImpl(VisibilityAwareImageButton parent,
        ButtonShadowConfig shadowConfig, ButtonBorderConfig borderConfig) {
        super(parent, shadowConfig, borderConfig);

        // Submission order is match priority, because onStateChanged takes the first entry whose
        // set matches; a state that satisfies several sets gets the earliest one.
        this.stateAnimator.submit(PRESSED_ENABLED_STATE_SET,
            createAnimator(new PressedStateTransition(this)));
        this.stateAnimator.submit(FOCUSED_ENABLED_STATE_SET,
            createAnimator(new PressedStateTransition(this)));
        this.stateAnimator.submit(ENABLED_STATE_SET,
            createAnimator(new HeightAccessor(this)));
        this.stateAnimator.submit(EMPTY_STATE_SET,
            createAnimator(new DisabledElevationFabImpl(this)));
    }

    @Override
    void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                               int rippleColor, int borderWidth) {

        shadowDrawable = DrawableCompat.wrap(createOvalDrawable());
        DrawableCompat.setTintList(shadowDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shadowDrawable, backgroundTintMode);
        }

        rippleDrawable = DrawableCompat.wrap(createOvalDrawable());
        DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));

        // With a width of 0 or less there is no border layer, and borderDrawable becomes null,
        // which setBackgroundTintList then skips. Layers draw bottom to top: border, tinted oval,
        // ripple.
        if (borderWidth > 0) {
            borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
            contentBackground = new LayerDrawable(new Drawable[]{
                borderDrawable, shadowDrawable, rippleDrawable
            });
        } else {
            borderDrawable = null;
            contentBackground = new LayerDrawable(new Drawable[]{
                shadowDrawable, rippleDrawable
            });
        }

        // The shadow spans from the resting elevation up to elevation plus the pressed translation
        // Z, with the corner radius taken from the shadow delegate.
        shadowDrawable2 = new RotatableShadowDrawable(
                view.getContext(),
                contentBackground,
                shadowViewDelegate.getRadius(),
                elevation,
                elevation + pressedTranslationZ
        );
        shadowDrawable2.rotationEnabled = false;
        shadowDrawable2.invalidateSelf();
        shadowViewDelegate.setShadowDrawable(shadowDrawable2);
    }

    @Override
    final void setBackgroundTintList(ColorStateList tint) {
        if (shadowDrawable != null) {
            DrawableCompat.setTintList(shadowDrawable, tint);
        }
        if (borderDrawable != null) {
            borderDrawable.setTintList(tint);
        }
    }

    @Override
    final void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (shadowDrawable != null) {
            DrawableCompat.setTintMode(shadowDrawable, tintMode);
        }
    }

    @Override
    void setBackgroundColor(int rippleColor) {
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));
        }
    }

    @Override
    float getElevation() {
        return elevation;
    }

    @Override
    void setElevationAndPressedZ(float elevation, float pressedTranslationZ) {
        // Without a shadow drawable the call does nothing; otherwise it resizes the shadow and
        // recomputes padding for the new size.
        if (shadowDrawable2 != null) {
            shadowDrawable2.setShadowSize(elevation, elevation + this.pressedTranslationZ);
            updatePadding();
        }
    }

    @Override
    void onStateChanged(int[] state) {
        TaskScheduler stateAnimator = this.stateAnimator;
        // Linear scan in submission order; the loop stops at the first match, and match stays null
        // when no set fits.
        int l = stateAnimator.requests.size();
        IndexedTarget match = null;
        for (int i = 0; i < l; i++) {
            IndexedTarget entry =  stateAnimator.requests.get(i);
            if (StateSet.stateSetMatches(entry.indices, state)) {
                match = entry;
                break;
            }
        }
        IndexedTarget previous = stateAnimator.current;
        // An identical match changes nothing, so repeated updates within one set do not restart
        // its animator. On a change, any running animator is cancelled before the new one starts,
        // and a null match leaves nothing running.
        if (match != previous) {
            if (previous != null && stateAnimator.active != null) {
                stateAnimator.active.animator.cancel();
                stateAnimator.active = null;
            }
            stateAnimator.current = match;
            if (match != null) {
                stateAnimator.active = match.target;
                stateAnimator.active.animator.start();
            }
        }

    }

    @Override
    void hide() {
        // if a state animation is running, jump it to its end
        TaskScheduler stateAnimator = this.stateAnimator;
        if (stateAnimator.active != null) {
            // Clearing active means a later state change finds nothing to cancel.
            stateAnimator.active.animator.end();
            stateAnimator.active = null;
        }
    }

    // Plays the fade-out animation, then hides the button and notifies the listener.
    @Override
    void hideWithListener(@Nullable final InternalVisibilityChangedListener listener, final boolean fromUser) {
        // Returns early while isOrWillBeHidden reports true, so such calls start no further fade.
        if (isOrWillBeHidden()) {
            return;
        }
        // animState stays 1 during the fade and returns to 0 in onAnimationEnd; showWithListener
        // uses 2 for its own fade.
        animState = 1;
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R$anim.design_fab_out);
        anim.setInterpolator(Interpolators.FADE_OUT_INTERPOLATOR);
        anim.setDuration(200L);
        anim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animState = 0;
                ElevatedFabImpl.this.view.internalSetVisibility(View.GONE, fromUser);
                if (listener != null) {
                    listener.onHidden();
                }
            }
        });
        view.startAnimation(anim);
    }

    // Makes the button visible, plays the fade-in animation and notifies the listener.
    @Override
    void showWithListener(@Nullable final InternalVisibilityChangedListener listener, final boolean fromUser) {
        if (isOrWillBeShown()) {
            // We either are or will show, so no need to do anything
            return;
        }
        animState = 2;
        // The view is made visible before the fade-in starts, since an animation on an invisible
        // view would not be seen.
        view.internalSetVisibility(View.VISIBLE, fromUser);

        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R$anim.design_fab_in);
        anim.setDuration(200L);
        anim.setInterpolator(Interpolators.FADE_IN_INTERPOLATOR);
        anim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animState = 0;
                if (listener != null) {
                    listener.onShown();
                }
            }
        });
        view.startAnimation(anim);
    }

    @Override
    void onDetachedFromWindow() {

    }

    @Override
    void getPaddingRect(Rect rect) {
        // Throws NullPointerException unless setBackgroundDrawable has already run, because
        // shadowDrawable2 is dereferenced without a check.
        shadowDrawable2.getPadding(rect);
    }

    private AnimationState createAnimator(@NonNull ShadowAnimationUpdater updater) {
        // Each animator runs 100 ms from 0 to 1 with the fast-out-slow-in curve; the updater
        // receives both per-frame updates and lifecycle callbacks.
        AnimationState set = implHelper.createAnimationState();
        set.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
        set.setDuration(100L);
        set.addUpdateListener(updater);
        set.addListener(updater);
        set.setFloatValues(0.0F, 1.0F);

        return set;
    }

    private static ColorStateList createColorStateList(int selectedColor) {
        // ColorStateList takes the first matching entry, and the empty set in the last slot
        // matches any state. Example: a pressed, unfocused state skips slot 0, matches slot 1 and
        // gets selectedColor; a plain enabled state reaches slot 2 and gets Color.TRANSPARENT.
        int[][] states = new int[3][];
        int[] colors = new int[3];

        states[0] = FOCUSED_ENABLED_STATE_SET;
        colors[0] = selectedColor;

        states[1] = PRESSED_ENABLED_STATE_SET;
        colors[1] = selectedColor;

        states[2] = new int[0];
        colors[2] = Color.TRANSPARENT;

        return new ColorStateList(states, colors);
    }
}
