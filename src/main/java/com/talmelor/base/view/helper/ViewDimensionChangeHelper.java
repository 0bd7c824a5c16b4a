package com.talmelor.base.view.helper;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Lets a view model resize the view it is bound to. Converters.changeViewDimensions attaches the
 * view; notifyChange then sets that view's layout width and height, in pixels. Without an attached
 * view, notifyChange does nothing.
 */
public class ViewDimensionChangeHelper {
    private WeakReference<View> viewRef;

    public void setView(View view) {
        this.viewRef = view != null ? new WeakReference<>(view) : null;
    }

    public void notifyChange(int width, int height) {
        View view = viewRef != null ? viewRef.get() : null;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
