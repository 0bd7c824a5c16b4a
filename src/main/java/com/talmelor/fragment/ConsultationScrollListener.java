/*
 * Turns the fragment's swipe-to-refresh on or off by scroll position. After every scroll event it
 * asks the layout manager passed in, the same one that lays out the list, for the first fully
 * visible row.
 */
package com.talmelor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class ConsultationScrollListener extends RecyclerView.OnScrollListener {
    final ConsultationFragment fragment;
    final LinearLayoutManager layoutManager;

    ConsultationScrollListener(ConsultationFragment fragment, LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    /**
     * findFirstCompletelyVisibleItemPosition returns 0 only when the top row is fully on screen. A
     * partly hidden top row gives a later position, and an empty list gives -1, and both disable
     * refresh.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Pull-to-refresh is only enabled while the list is scrolled to the top.
        if (this.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            this.fragment.swipeRefreshLayout.setEnabled(true);
        } else {
            this.fragment.swipeRefreshLayout.setEnabled(false);
        }

    }
}
