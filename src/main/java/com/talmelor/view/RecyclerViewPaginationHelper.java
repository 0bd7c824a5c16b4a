/*
 * Specialises RecyclerBehaviourListener for paging. Reaching the last item calls loadNextPage, and
 * every other scroll event is ignored. Enabling and removing pagination are left to subclasses.
 */
package com.talmelor.view;

public abstract class RecyclerViewPaginationHelper extends RecyclerBehaviourListener{
    @Override
    public void scrollUp(int distance) {

    }

    @Override
    public void scrolledToTop() {

    }

    @Override
    public void scrollDown(int distance) {

    }

    /**
     * This can run on every scroll step over 10 px while the last item stays fully visible.
     * loadNextPage implementations need to ignore repeat calls while a page is loading.
     */
    @Override
    public void scrollToBottom() {
        loadNextPage();
    }

    public abstract void loadNextPage();
    public abstract void enablePagination();
    public abstract void removePagination();
}
