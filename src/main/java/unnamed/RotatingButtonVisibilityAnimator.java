/*
 * Drives a floating button's rotation-aware shadows and its show and hide transitions on top of
 * the inherited button implementation. Before each draw, onPreDrawUpdate compares the view's
 * rotation with the last one seen and, on a change, counter-rotates both shadow drawables and on
 * API 19 switches the layer type. Hide and show share the inherited animState: 1 while hiding, 2
 * while showing, 0 once either animation ends. Both cancel any running view animation first and
 * fall back to an immediate change when the view cannot animate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.view.ViewCompat;

public class RotatingButtonVisibilityAnimator extends ElevatedFabImpl {
    /**
     * Rotation seen at the previous pre-draw; seeded in the constructor so an unrotated first
     * frame does no work.
     */
    private float lastRotation;

    public RotatingButtonVisibilityAnimator(VisibilityAwareImageButton visibilityAwareImageButton,
                              ButtonShadowConfig shadowConfig, ButtonBorderConfig borderConfig) {
        super(visibilityAwareImageButton, shadowConfig, borderConfig);
        lastRotation = view.getRotation();
    }

    @Override
    boolean shouldAddPadding() {
        return true;
    }

    @Override
    final void onPreDrawUpdate() {
        float rotation = view.getRotation();
        // Only a rotation change triggers work, so a still button skips the layer and shadow
        // updates.
        if (lastRotation != rotation) {
            lastRotation = rotation;
            // On API 19, use a software layer while the rotation is not a multiple of 90 degrees
            if (Build.VERSION.SDK_INT == 19) {
                // For example 45 leaves a remainder of 45 and gets the software layer, while 180
                // leaves 0 and returns to no layer.
                if (lastRotation % 90.0f != 0.0f) {
                    if (view.getLayerType() != 1) {
                        view.setLayerType(1, null);
                    }
                } else if (view.getLayerType() != 0) {
                    view.setLayerType(0, null);
                }
            }
            if (shadowDrawable2 != null) {
                RotatableShadowDrawable rotatableShadowDrawable = shadowDrawable2;
                // The shadow is turned by the negative angle, e.g. a view at 30 degrees gives a
                // shadow at -30, cancelling the view's rotation; it is invalidated only when the
                // value actually changes.
                float f = -lastRotation;
                if (rotatableShadowDrawable.rotation != f) {
                    rotatableShadowDrawable.rotation = f;
                    rotatableShadowDrawable.invalidateSelf();
                }
            }
            if (this.shadowDrawable != null) {
                ShadowDrawable shadowDrawable = this.shadowDrawable;
                float f2 = -lastRotation;
                if (f2 != shadowDrawable.rotation) {
                    shadowDrawable.rotation = f2;
                    shadowDrawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    final void hideWithListener(@Nullable InternalVisibilityChangedListener visibilityChangedListener, boolean z) {
        // When already hidden or hiding this returns at once; otherwise any running view animation
        // is cancelled before the new one starts.
        if (!isOrWillBeHidden()) {
            view.animate().cancel();
            if (canAnimate()) {
                animState = 1;
                view.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(200).setInterpolator(AnimationInterpolators.HIDE_INTERPOLATOR).setListener(new AnimatorListenerAdapter() {
                    private boolean cancelled;

                    public void onAnimationStart(Animator animation) {
                        // Keeps the view visible while it shrinks and fades.
                        view.internalSetVisibility(0, z);
                        cancelled = false;
                    }

                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    public void onAnimationEnd(Animator animation) {
                        animState = 0;
                        // If a later call cancelled this animation, the view is left visible and
                        // onHidden is not sent, though animState is still reset.
                        if (!cancelled) {
                            view.internalSetVisibility(8, z);
                            InternalVisibilityChangedListener visibilityChangedListener2 = visibilityChangedListener;
                            if (visibilityChangedListener2 != null) {
                                visibilityChangedListener2.onHidden();
                            }
                        }
                    }
                });
            } else {
                // Without animation (not laid out, or in edit mode) the view is hidden at once and
                // the listener is told synchronously.
                view.internalSetVisibility(8, z);
                InternalVisibilityChangedListener visibilityChangedListener2 = visibilityChangedListener;
                if (visibilityChangedListener2 != null) {
                    visibilityChangedListener2.onHidden();
                }
            }
        }
    }

    @Override
    final void showWithListener(@Nullable InternalVisibilityChangedListener visibilityChangedListener, boolean z) {
        if (!isOrWillBeShown()) {
            view.animate().cancel();
            if (canAnimate()) {
                animState = 2;
                // A view that is not yet visible starts from zero scale and alpha so it grows in
                // from nothing instead of jumping.
                if (view.getVisibility() != 0) {
                    view.setAlpha(0.0f);
                    view.setScaleY(0.0f);
                    view.setScaleX(0.0f);
                }
                view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200).setInterpolator(AnimationInterpolators.SHOW_INTERPOLATOR).setListener(new AnimatorListenerAdapter() {
                    public void onAnimationStart(Animator animation) {
                        view.internalSetVisibility(0, z);
                    }

                    public void onAnimationEnd(Animator animation) {
                        animState = 0;
                        InternalVisibilityChangedListener visibilityChangedListener2 = visibilityChangedListener;
                        if (visibilityChangedListener2 != null) {
                            visibilityChangedListener2.onShown();
                        }
                    }
                });
                return;
            }
            // Immediate path: visibility, alpha and scale jump straight to their shown values and
            // onShown fires before returning.
            view.internalSetVisibility(0, z);
            view.setAlpha(1.0f);
            view.setScaleY(1.0f);
            view.setScaleX(1.0f);
            InternalVisibilityChangedListener visibilityChangedListener2 = visibilityChangedListener;
            if (visibilityChangedListener2 != null) {
                visibilityChangedListener2.onShown();
            }
        }
    }

    /**
     * Animation is used only once the view has been laid out and outside edit mode; otherwise
     * callers apply the final state directly.
     */
    private boolean canAnimate() {
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }
}
