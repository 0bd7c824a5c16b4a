/*
 * Provides the floating action button background and elevation for API 21 and later, using the
 * platform RippleDrawable, real view elevation and a StateListAnimator instead of a drawn shadow.
 * setBackgroundDrawable builds the tinted oval, an optional border and the ripple, and installs
 * them through shadowViewDelegate. setElevationAndPressedZ then drives elevation and translationZ
 * according to drawable state. Padding matters only when the delegate reports compat padding:
 * getPaddingRect sizes it from the shadow geometry, and onPaddingUpdated wraps the ripple in an
 * inset so the shadow has room.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

@TargetApi(21) public final class LollipopFabBackground extends RotatingButtonVisibilityAnimator {
    /**
     * Holds the inset wrapper only while compat padding is on, and is replaced on every padding
     * update.
     */
    private InsetDrawable insetDrawable;

    public LollipopFabBackground(VisibilityAwareImageButton view, ButtonShadowConfig config, ButtonBorderConfig borderConfig) {
        super(view, config, borderConfig);
    }

    @Override
    void setBackgroundDrawable(ColorStateList colorStateList, PorterDuff.Mode mode, int rippleColor, int borderWidth) {
        // Wrapping lets the tint list and mode below apply on all versions. Without a mode, the
        // drawable keeps its default tint mode.
        this.shadowDrawable = DrawableCompat.wrap(createOvalDrawable());
        DrawableCompat.setTintList(this.shadowDrawable, colorStateList);
        if (mode != null) {
            DrawableCompat.setTintMode(this.shadowDrawable, mode);
        }
        Drawable rippleContent;
        // The border is the first layer, so the tinted oval is drawn on top of it. With no border,
        // the oval alone is the ripple's content.
        if (borderWidth > 0) {
            this.borderDrawable = createBorderDrawable(borderWidth, colorStateList);
            Drawable[] layers = new Drawable[]{this.borderDrawable, this.shadowDrawable};
            rippleContent = new LayerDrawable(layers);
        } else {
            this.borderDrawable = null;
            rippleContent = this.shadowDrawable;
        }
        // No mask layer is given, so the ripple is bounded by its content layers.
        this.rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), rippleContent, null);
        this.contentBackground = this.rippleDrawable;
        this.shadowViewDelegate.setBackground(this.rippleDrawable);
    }

    @Override
    void setBackgroundColor(int color) {
        // Only a RippleDrawable can take a new ripple color; any other background falls back to
        // the base class.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.rippleDrawable).setColor(ColorStateList.valueOf(color));
        } else {
            super.setBackgroundColor(color);
        }
    }

    @Override
    void setElevationAndPressedZ(float elevation, float pressedZ) {
        // StateListAnimator uses the first matching state set, so order matters: pressed, then
        // focused, then plain enabled, with the empty set catching a disabled button.
        StateListAnimator stateListAnimator = new StateListAnimator();
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{pressedZ}).setDuration(100));
        set.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, set);
        set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{pressedZ}).setDuration(100));
        set.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, set);
        set = new AnimatorSet();
        // On release, elevation snaps back at once while translationZ eases to 0 over 100 ms after
        // a 100 ms delay, about 200 ms in total.
        AnimatorSet pressedZResetSet = new AnimatorSet();
        ObjectAnimator translationZAnimation = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100);
        pressedZResetSet.play(translationZAnimation).after(100);
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0)).with(pressedZResetSet);
        set.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
        stateListAnimator.addState(ENABLED_STATE_SET, set);
        set = new AnimatorSet();
        // A disabled button drops both elevation and translationZ to 0 with no animation.
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{0.0f}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(0));
        set.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
        stateListAnimator.addState(EMPTY_STATE_SET, set);
        this.view.setStateListAnimator(stateListAnimator);
        // Elevation feeds getPaddingRect, so padding is refreshed when compat padding is on.
        if (this.shadowViewDelegate.hasCompatPadding()) {
            updatePadding();
        }
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
    }

    /**
     * Left empty because the StateListAnimator applies state changes itself.
     */
    @Override
    void onStateChanged(int[] state) {
    }

    @Override
    void onDetachedFromWindow() {
        updatePadding();
    }

    @Override
    boolean shouldAddPadding() {
        return false;
    }

    @Override
    void hide() {
    }

    @Override
    void onPaddingUpdated(Rect padding) {
        // The early return keeps the inset background from being replaced by the bare ripple
        // below.
        if (this.shadowViewDelegate.hasCompatPadding()) {
            this.insetDrawable = new InsetDrawable(this.rippleDrawable, padding.left, padding.top, padding.right, padding.bottom);
            this.shadowViewDelegate.setBackground(this.insetDrawable);
            return;
        }
        this.shadowViewDelegate.setBackground(this.rippleDrawable);
    }

    @Override
    BorderDrawable newBorderDrawable() {
        return new LollipopBorderDrawable();
    }

    @Override
    void getPaddingRect(Rect outRect) {
        if (this.shadowViewDelegate.hasCompatPadding()) {
            float radius = this.shadowViewDelegate.getRadius();
            // Padding is sized for the highest point the button reaches when pressed, which is
            // elevation plus pressedTranslationZ.
            float z = this.view.getElevation() + this.pressedTranslationZ;
            // Rounding up keeps a fractional shadow extent inside the padding; for example, 3.2
            // becomes 4 pixels.
            int hPadding = (int) Math.ceil((double) RotatableShadowDrawable.calculateHorizontalPadding(z, radius, false));
            int vPadding = (int) Math.ceil((double) RotatableShadowDrawable.calculateVerticalPadding(z, radius, false));
            outRect.set(hPadding, vPadding, hPadding, vPadding);
            return;
        }
        // Without compat padding, no space is reserved around the button.
        outRect.set(0, 0, 0, 0);
    }
}
