/*
 * A GridLayoutManager subclass that adds no layout behaviour of its own. Each constructor passes
 * its span count, orientation, reverse-layout flag or XML attributes straight to
 * GridLayoutManager, so the column count stays whatever spanCount is given.
 */
package com.talmelor.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class VariableColumnGridLayoutManager extends GridLayoutManager{
    private final String tag = getClass().getSimpleName();

    public VariableColumnGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public VariableColumnGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public VariableColumnGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
