/*
 * Turns AbsListView scroll callbacks into four abstract events. These are reaching the top,
 * reaching the bottom, and moving up or down by a number of item positions. Moves are measured by
 * comparing the first visible position with the one stored from the previous callback.
 */
package com.talmelor.view;

import android.widget.AbsListView;

public abstract class ListViewScrollBehaviourListener implements AbsListView.OnScrollListener{

    /**
     * Starts at 0, so the first callback on a list that is already scrolled reports its whole
     * offset as one downward move.
     */
    int previousFirstItem = 0;

    /**
     * Handle scrolling behaviour
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (firstVisibleItem == 0) {
            scrolledToTop();
        }
        // This fires only when the first visible item is the last one. With 10 items, that means
        // position 9 at the top. An empty list reports 0 and triggers only scrolledToTop.
        if (firstVisibleItem == totalItemCount - 1) {
            scrolledToBottom();
        }

        // Distances count item positions, not pixels. Moving from position 7 to 4 reports
        // itemScrolledUp(3).
        if (firstVisibleItem < previousFirstItem) {
            itemScrolledUp(previousFirstItem - firstVisibleItem);
        } else if (firstVisibleItem > previousFirstItem) {
            itemScrolledDown(firstVisibleItem - previousFirstItem);
        }
        previousFirstItem = firstVisibleItem;
    }

    public abstract void scrolledToTop();

    public abstract void scrolledToBottom();

    public abstract void itemScrolledUp(int distance);

    public abstract void itemScrolledDown(int distance);
}
