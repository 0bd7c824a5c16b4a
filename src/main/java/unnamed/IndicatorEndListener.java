/*
 * End-of-animation callback for TabIndicatorLayout that commits the target tab as selected and
 * clears the partial offset, so later layouts place the indicator under that tab.
 */
package unnamed;

final class IndicatorEndListener extends AnimationListenerBase
{
	final TabIndicatorLayout indicatorLayout;
	final int targetPosition;

	IndicatorEndListener(final TabIndicatorLayout aIndicatorLayout, final int aTargetPosition)
	{
		this.indicatorLayout = aIndicatorLayout;
		this.targetPosition = aTargetPosition;
	}

	@Override
	public final void onAnimationEnd(AnimationState animator)
	{
		// Make sure we reset the layout properly
		this.indicatorLayout.selectedPosition = this.targetPosition;
		this.indicatorLayout.indicatorOffset = 0f;
	}
}
