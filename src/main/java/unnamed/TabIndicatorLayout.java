/*
 * Tab strip container for a TabLayout that draws a colored underline under the selected tab and
 * animates it between tabs. The indicator is held as left and right pixel edges.
 * updateIndicatorForPosition derives these edges from the selected child and the fractional
 * indicatorOffset. animateIndicatorToPosition instead starts an animator: its update listener
 * feeds setIndicatorPosition, and its end listener commits selectedPosition and clears the offset.
 * Each edge change posts an invalidate, draw paints the bar from the edges, and onLayout
 * recomputes them after every layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.LinearLayout;

public final class TabIndicatorLayout extends LinearLayout
{
	private final Paint indicatorPaint;

	private int indicatorHeight;

	public AnimationState animator;

	public float indicatorOffset;
	/**
	 * A value of -1 means no indicator; draw paints only when left is non-negative and right lies
	 * past left.
	 */
	private int indicatorLeft = -1;
	private int indicatorRight = -1;

	/**
	 * Stays -1 until a tab is selected; getChildAt returns null for it, which keeps the indicator
	 * hidden.
	 */
	public int selectedPosition = -1;


	final TabLayout tabLayout;

	public TabIndicatorLayout(TabLayout aTabLayout, Context context)
	{
		super(context);

		this.tabLayout = aTabLayout;
		// Without this, a ViewGroup with no background may skip its own drawing, and the underline
		// would never be painted.
		this.setWillNotDraw(false);
		this.indicatorPaint = new Paint();
	}

	public final void setIndicatorColor(int selectedIndicatorColor)
	{
		if (this.indicatorPaint.getColor() != selectedIndicatorColor)
		{
			this.indicatorPaint.setColor(selectedIndicatorColor);
			ViewCompat.postInvalidateOnAnimation(TabIndicatorLayout.this);
		}
	}

	public final void setIndicatorHeight(int height)
	{
		if (this.indicatorHeight != height)
		{
			this.indicatorHeight = height;
			ViewCompat.postInvalidateOnAnimation(TabIndicatorLayout.this);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The equal-width pass runs only for an exact width and when the TabLayout fields l and k
		// both hold 1. It relies on the first measure pass having given each child a measured
		// width.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && this.tabLayout.l == 1 && this.tabLayout.k == 1)
		{
			boolean remeasure = false;
			final int childCount = this.getChildCount();
			int largestTabWidth = 0;

			for (int i = 0; i < childCount; i++)
			{
				View child = this.getChildAt(i);
				if (child.getVisibility() == View.VISIBLE)
				{
					largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
				}
			}

			if (largestTabWidth > 0)
			{
				// The gutter is whatever tabLayout.a returns for 16, and it is reserved on both
				// sides.
				final int gutter = this.tabLayout.a(16);
				// If the tabs fit within the width minus the gutters, equalize the tab widths and disable weighting
				if (largestTabWidth * childCount <= (this.getMeasuredWidth() - gutter * 2))
				{
					// For example, three tabs whose widest is 100 fit a 400-wide strip when the
					// gutter is 32 (300 <= 336), so each gets width 100 and weight 0.
					for (int i = 0; i < childCount; i++)
					{
						LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams());
						// Only params that differ are rewritten, so a later measure with nothing
						// changed does not trigger a second pass.
						if (lp.width != largestTabWidth || lp.weight != 0)
						{
							lp.width = largestTabWidth;
							lp.weight = 0;
							remeasure = true;
						}
						
					}
				}
				else
				{
					// Tabs are too wide to fit
					this.tabLayout.k = 0;
					// Because k is no longer 1 after this, the equal-width branch is skipped on
					// later measures.
					this.tabLayout.a(false);
					remeasure = true;
				}

				if (remeasure)
				{
					// Something changed, measure again
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				}
			}
		}
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// A layout during an animation can move the tabs, so the animation restarts toward
		// selectedPosition for the remaining share of its time: 300 ms at fraction 0.4 leaves 180
		// ms.
		if (this.animator != null && this.animator.impl.isRunning())
		{
			this.animator.impl.cancel();
			long duration = this.animator.impl.getDuration();
			
			this.animateIndicatorToPosition(this.selectedPosition, Math.round((1f - this.animator.impl.getAnimatedFraction()) * duration));
		}
		else
		{
			// Otherwise the edges are re-derived from the selected tab, since child bounds may
			// have changed.
			this.updateIndicatorForPosition();
		}
	}


	/**
	 * Move the indicator under the selected tab, or partway to the next tab
	 * when an offset is set.
	 */
	public final void updateIndicatorForPosition()
	{
		final View selectedTitle = this.getChildAt(this.selectedPosition);
		int left = -1;
		int right = -1;

		// A missing or zero-width tab leaves both edges at -1, which hides the indicator.
		if (selectedTitle != null && selectedTitle.getWidth() > 0)
		{
			left = selectedTitle.getLeft();
			right = selectedTitle.getRight();

			// An offset on the last tab is ignored because there is no next tab to move toward.
			if (this.indicatorOffset > 0f && this.selectedPosition < this.getChildCount() - 1)
			{
				// Draw the selection partway between the tabs
				View nextTitle = this.getChildAt(this.selectedPosition + 1);
				// For example, offset 0.5 between a tab spanning 0 to 100 and a next tab spanning
				// 100 to 250 gives edges 50 and 175.
				left = (int) (this.indicatorOffset * nextTitle.getLeft() +
											(1f - this.indicatorOffset) * left);
				right = (int) (this.indicatorOffset * nextTitle.getRight() +
											 (1f - this.indicatorOffset) * right);
			}
		}

		this.setIndicatorPosition(left, right);
	}

	final void setIndicatorPosition(int left, int right)
	{
		if (left != this.indicatorLeft || right != this.indicatorRight)
		{
			this.indicatorLeft = left;
			this.indicatorRight = right;
			ViewCompat.postInvalidateOnAnimation(TabIndicatorLayout.this);
		}
	}

	/**
	 * Animate the current indicator from whatever position and size it's currently
	 * at to the given size.
	 */
	public final void animateIndicatorToPosition(final int position, int duration)
	{
		if (this.animator != null && this.animator.impl.isRunning())
		{
			this.animator.impl.cancel();
		}
		boolean isRtl = ViewCompat.getLayoutDirection(TabIndicatorLayout.this) ==
										ViewCompat.LAYOUT_DIRECTION_RTL;

		View targetView = TabIndicatorLayout.this.getChildAt(position);
		if (targetView == null)
		{
			// If we don't have a view, just update the position now and return
			this.updateIndicatorForPosition();
		}
		else
		{
			int targetLeft = targetView.getLeft();
			int targetRight = targetView.getRight();
			int startLeft;
			int startRight;

			// This also covers a position equal to selectedPosition.
			if (Math.abs(position - this.selectedPosition) <= 1)
			{
				// If the views are adjacent, we'll animate from edge-to-edge
				startLeft = this.indicatorLeft;
				startRight = this.indicatorRight;
			}
			else
			{
				// Else, we'll just grow from the nearest edge
				final int offset = this.tabLayout.a(24);
				if (position < this.selectedPosition)
				{
					// We're going end-to-start
					if (isRtl)
					{
						startLeft = startRight = targetLeft - offset;
					}
					else
					{
						startLeft = startRight = targetRight + offset;
					}
				}
				else
				{
					// We're going start-to-end
					if (isRtl)
					{
						startLeft = startRight = targetRight + offset;
					}
					else
					{
						startLeft = startRight = targetLeft - offset;
					}
				}
			}

			// When the start already equals the target, nothing animates, and selectedPosition and
			// indicatorOffset keep their current values.
			if (startLeft != targetLeft || startRight != targetRight)
			{
				AnimationState animator = FloatAnimatorFactory.createAnimator();
				this.animator = animator;
				animator.setInterpolator(AnimationInterpolators.DEFAULT_INTERPOLATOR);
				animator.setDuration(duration);
				// The animator only runs from 0 to 1; the update listener maps that fraction onto
				// the stored edges.
				animator.setFloatValues(0f, 1f);
				animator.setUpdateListener(new IndicatorUpdateListener(TabIndicatorLayout.this, startLeft, targetLeft, startRight, targetRight));
				animator.setListener(new IndicatorEndListener(TabIndicatorLayout.this, position));
				animator.impl.start();
			}
		}
	}

	@Override
	public final void draw(Canvas canvas)
	{
		super.draw(canvas);
		// Thick colored underline below the current selection
		if (this.indicatorLeft >= 0 && this.indicatorRight > this.indicatorLeft)
		{
			// The bar covers the bottom indicatorHeight pixels between the two edges and is
			// painted after the children, so it sits on top of them.
			canvas.drawRect(this.indicatorLeft, this.getHeight() - TabIndicatorLayout.this.indicatorHeight,
			this.indicatorRight, this.getHeight(), this.indicatorPaint);
		}
	}
}
