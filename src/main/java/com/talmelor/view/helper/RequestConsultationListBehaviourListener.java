/*
 * Abstract ListView scroll listener that tracks direction in scrollState and leaves showing,
 * hiding and paging to subclasses. A downward move over LIST_SCROLL_THRESHOLD hides the view.
 * Reaching the top shows it only if the last direction was up. Reaching the bottom always asks for
 * the next page, and the list going idle resets the state.
 */
package com.talmelor.view.helper;

import android.widget.AbsListView;

import com.talmelor.view.ListViewScrollBehaviourListener;

public abstract class RequestConsultationListBehaviourListener extends ListViewScrollBehaviourListener {

    public static int SCROLL_STATE_UP = 0xc9;
    public static int SCROLL_STATE_IDLE = 0xc8;
    public static int SCROLL_STATUE_DOWN = 0xc7;

    public static int LIST_SCROLL_THRESHOLD = 5;


    /**
     * The onScrollStateChanged parameter of the same name shadows this field, which is why that
     * method writes through this.
     */
    public int scrollState = SCROLL_STATE_IDLE;

    @Override
    public void scrolledToTop() {
        // If the list went idle before reaching the top, the state is already IDLE and nothing is
        // shown.
        if (scrollState == SCROLL_STATE_UP)
            showView();
    }

    @Override
    public void scrolledToBottom() {
        loadNextPage();
    }

    @Override
    public void itemScrolledUp(int distance) {
        scrollState = SCROLL_STATE_UP;
    }

    @Override
    public void itemScrolledDown(int distance) {
        scrollState = SCROLL_STATUE_DOWN;
        // With the threshold at 5, a distance of 6 hides the view and 5 does not, though the
        // direction is recorded either way.
        if (distance > LIST_SCROLL_THRESHOLD)
            hideView();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.scrollState = SCROLL_STATE_IDLE;
        }

    }

    public abstract void loadNextPage();

    public abstract void showView();

    public abstract void hideView();
}
