/*
 * A LinearLayoutManager whose onMeasure picks its width from its items. It measures each adapter
 * item through the recycler into a shared size array. It then sums item widths for a horizontal
 * list, or takes the first item's width for a vertical one, unless the parent sets an exact width.
 * The height always comes straight from the parent's spec.
 */
package com.talmelor.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class WrapContentLinearLayoutManager extends LinearLayoutManager{
    private final String tag = getClass().getSimpleName();
    /**
     * Holds the latest item's width and height with margins, at index 0 and 1. It persists across
     * items and across measure passes.
     */
    private int[] childDimensions = new int[2];

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        //Best width of the measured layout
        int desiredWidth=0;

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        for (int i = 0; i < getItemCount(); i++) {

            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED);
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(i,View.MeasureSpec.UNSPECIFIED);

            final int[] childDimensions = this.childDimensions;

            // Items are measured only when some child is already attached. Otherwise the array
            // keeps its previous values, which are zeros on the first layout.
            if (getChildCount() > 0) {

                // getViewForPosition supplies a bound view for the adapter position. recycleView
                // then returns it to the pool, so measuring leaves no extra views attached.
                View view = recycler.getViewForPosition(i);
                if (view != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // getChildMeasureSpec merges the parent spec, this manager's padding and the
                    // item's layout width or height into the spec the view measures against.
                    view.measure(ViewGroup.getChildMeasureSpec(childWidthSpec,
                                    getPaddingLeft() + getPaddingRight(), layoutParams.width),
                            ViewGroup.getChildMeasureSpec(childHeightSpec,
                                    getPaddingTop() + getPaddingBottom(), layoutParams.height));

                    // Margins are added so the stored size is the space the item takes in the
                    // layout.
                    childDimensions[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    childDimensions[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;

                    recycler.recycleView(view);
                }
            }
            // In a horizontal list, items measuring 100, 120 and 80 px with margins give a desired
            // width of 300.
            if(getOrientation() == HORIZONTAL){

                desiredWidth += this.childDimensions[0];
            }else {
                // In a vertical list only item 0 sets the width. Wider later items are ignored.
                if(i == 0){
                    desiredWidth = this.childDimensions[0];
                }
            }
        }

        // Only EXACTLY overrides the computed width. With AT_MOST the summed width is kept even if
        // it exceeds widthSize.
        switch(widthMode){
            case View.MeasureSpec.EXACTLY:
                desiredWidth=widthSize;
        }
        setMeasuredDimension(desiredWidth, heightSize);
    }
}
