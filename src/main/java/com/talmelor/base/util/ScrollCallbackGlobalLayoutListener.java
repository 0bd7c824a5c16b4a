package com.talmelor.base.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Asks for a scroll to the last item whenever the watched view's height changes after its first
 * layout, as it does when the keyboard opens or closes.
 */
public class ScrollCallbackGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Scrolls the owner's list to its last item.
     */
    public interface Callback {
        void scrollToLast();
    }

    private final View view;
    private final Callback callback;
    private int lastHeight = -1;

    public ScrollCallbackGlobalLayoutListener(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        int height = view.getHeight();
        if (lastHeight != -1 && height != lastHeight) {
            callback.scrollToLast();
        }
        lastHeight = height;
    }
}
