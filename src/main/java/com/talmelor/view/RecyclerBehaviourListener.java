/*
 * Turns RecyclerView scroll callbacks into top, bottom, down and up events for layouts based on
 * LinearLayoutManager. It also tracks isTop for callers. Each onScrolled reads the first and last
 * completely visible positions. Events are reported only when the vertical step exceeds a fixed
 * pixel threshold. Subclasses supply the four reactions.
 */
package com.talmelor.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class RecyclerBehaviourListener extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerView;
    private final String tag = getClass().getSimpleName();
    private int previousPosition = 0;
    private final int scrollThreshold = 10;
    /**
     * Set to true whenever the first item is fully visible during a large scroll, and recomputed
     * on every downward scroll. Upward scrolls leave it unchanged.
     */
    public boolean isTop = true;

    /**
     * Called when the RecyclerView has been scrolled
     *
     * @param recyclerView the RecyclerView which scrolled
     * @param dx           the horizontal amount scrolled in pixels
     * @param dy           the vertical amount scrolled in pixels
     */

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.recyclerView = recyclerView;
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check. Other layout
        // managers get no events at all.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            System.out.print("Layout Manager not instance of LinearLayoutManager");
            return;
        }
        int firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // visibleItemCount holds the last completely visible position, not a count.
        int visibleItemCount = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

        // Steps of 10 px or less are ignored entirely, including top and bottom detection. A dy of
        // 8 reports nothing, and a dy of 12 is handled.
        if (Math.abs(dy) > scrollThreshold) {
            if (firstVisibleItem == 0) {
                scrolledToTop();
                isTop = true;
            }

            // With 20 items, this fires when position 19 is fully visible. It can fire again on
            // every later qualifying scroll while that stays true.
            if (visibleItemCount == recyclerView.getAdapter().getItemCount() - 1) {
                scrollToBottom();
            }
            if (dy > 0) {
                scrollDown(dy);
                if(firstVisibleItem == 0){
                    isTop = true;
                }else{
                    isTop = false;
                }
            } else if (dy < 0) {
                // dy is negative here and is passed on unchanged, so scrollUp receives a negative
                // distance.
                scrollUp(dy);
            }
        }
    }

    public abstract void scrolledToTop();

    public abstract void scrollToBottom();

    public abstract void scrollDown(int distance);

    public abstract void scrollUp(int distance);


}
