/*
 * Animates the shadow size of the button's rotatable shadow drawable, interpolating from its size
 * on the first frame toward a target supplied by subclasses.
 */
package unnamed;

abstract class ShadowAnimationUpdater extends AnimationListenerBase implements AnimationListener {
    private float targetValue;

    private float startValue;

    private boolean initialized;

    final ElevatedFabImpl fabImpl;

    ShadowAnimationUpdater(ElevatedFabImpl once, byte ignored) {
        this(once);
    }

    private ShadowAnimationUpdater(ElevatedFabImpl once) {
        fabImpl = once;
    }

    @Override
    public final void onUpdate(AnimationState animationState) {
        // Capture the start and target sizes on the first frame
        if (!initialized) {
            startValue = fabImpl.shadowDrawable2.shadowSize;
            targetValue = getTargetValue();
            initialized = true;
        }
        // Linear blend: start 4, target 10 and fraction 0.5 give 4 + 6 × 0.5 = 7.
        fabImpl.shadowDrawable2.setShadowSize(startValue + ((targetValue - startValue) * animationState.animator.getAnimatedFraction()));
    }

    @Override
    public final void onEnd(AnimationState animationState) {
        fabImpl.shadowDrawable2.setShadowSize(targetValue);
        // Clearing the flag makes the next run re-read the start and target values.
        initialized = false;
    }

    protected abstract float getTargetValue();
}
