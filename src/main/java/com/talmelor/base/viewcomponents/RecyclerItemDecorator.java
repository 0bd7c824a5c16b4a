/*
 * getItemOffsets reserves the gaps and onDraw paints the divider into the bottom gap it reserved,
 * so both skip the same item: the one whose adapter position is the state's item count minus one.
 */
package com.talmelor.base.viewcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a space, in pixels, above each item of a vertical list and, when given a drawable, draws it
 * as a divider below every item but the last.
 */
public class RecyclerItemDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final Drawable divider;

    public RecyclerItemDecorator(Context context, int verticalSpace) {
        this.verticalSpace = verticalSpace;
        this.divider = null;
    }

    public RecyclerItemDecorator(Context context, int verticalSpace, int dividerResource) {
        this.verticalSpace = verticalSpace;
        this.divider = ContextCompat.getDrawable(context, dividerResource);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top space is added to every item, the first included.
        outRect.top = verticalSpace;
        if (divider != null && parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            // The bottom gap equals the divider height, so the divider drawn in onDraw does not
            // overlap the next item.
            outRect.bottom = dividerHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Drawn from just below the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(canvas);
        }
    }

    private int dividerHeight() {
        // Drawables with no intrinsic height, such as a ColorDrawable, report -1; clamping to 0
        // then leaves no gap and draws nothing.
        return Math.max(divider.getIntrinsicHeight(), 0);
    }
}
