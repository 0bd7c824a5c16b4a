/*
 * Per-frame animation callback that moves the TabIndicatorLayout indicator between the left and
 * right edge pairs captured at construction.
 */
package unnamed;

final class IndicatorUpdateListener implements AnimationListener
{
	final TabIndicatorLayout indicatorLayout;
	final int startLeft;
	final int endLeft;

	final int startRight;
	final int endRight;

	/**
	 * Listen for and record the motion of the indicator.
	 */
	IndicatorUpdateListener(final TabIndicatorLayout aIndicatorLayout,
					final int aStartLeft, final int aEndLeft, final int aStartRight,
					final int aEndRight)
	{
		this.indicatorLayout = aIndicatorLayout;

		this.startLeft = aStartLeft;
		this.endLeft = aEndLeft;

		this.startRight = aStartRight;
		this.endRight = aEndRight;
	}

	@Override
	public final void onAnimationUpdate(AnimationState anim)
	{
		// Both edges use the same animated fraction, so they move in step toward the target tab,
		// and setIndicatorPosition skips the redraw when neither rounded edge changed.
		float progress = anim.impl.getAnimatedFraction();
		this.indicatorLayout.setIndicatorPosition(AnimationInterpolators.lerp(this.startLeft, this.endLeft, progress),
		AnimationInterpolators.lerp(this.startRight, this.endRight, progress));
	}
}
