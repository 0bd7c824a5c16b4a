/*
 * Turns scroll callbacks from the pagination base class into ImmersionEvent posts on the
 * fragment's local publish bus, and forwards page loads to the article view model. barsVisible
 * records the last event sent, so each change is posted once. A moderate downward scroll away from
 * the top sends true. A moderate upward scroll, or reaching the top, sends false.
 * paginationEnabled gates loadNextPage and is switched by removePagination and enablePagination.
 */
package com.talmelor.view.helper;

import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;
import com.talmelor.view.RecyclerViewPaginationHelper;

import java.lang.ref.WeakReference;

public class ArticleListPaginator extends RecyclerViewPaginationHelper {

    boolean barsVisible = true;
    boolean paginationEnabled = true;
    /**
     * A weak reference, so this helper alone does not keep the view model reachable.
     */
    WeakReference<ArticleListFragmentViewModel> viewModel;

    public ArticleListPaginator(ArticleListFragmentViewModel viewModel) {

        this.viewModel = new WeakReference<>(viewModel);
    }

    @Override
    public void loadNextPage() {
        if (paginationEnabled)
            viewModel.get().loadNextPage();
    }

    @Override
    public void scrollDown(int distance) {
        super.scrollDown(distance);
        // Both bounds apply: 100 posts the hide event, while 10 or 300 post nothing and leave
        // barsVisible true.
        if (distance > 20 && barsVisible && !isTop) {
            if (distance < 220) {
                viewModel.get().getFragment().getLocalPublishBus().onNext(new ImmersionEvent(true));
                barsVisible = false;
            }
        }
    }


    @Override
    public void scrollUp(int distance) {
        super.scrollUp(distance);

        if (!barsVisible) {
            // Upward distances arrive negative. -50 falls inside the open range and shows the
            // bars, while -3 or -300 do not.
            if (distance > -220 && distance < -5) {
                viewModel.get().getFragment().getLocalPublishBus().onNext(new ImmersionEvent(false));
                barsVisible = true;
            }
        }
    }

    @Override
    public void scrolledToTop() {
        super.scrolledToTop();
        if (!barsVisible) {
            viewModel.get().getFragment().getLocalPublishBus().onNext(new ImmersionEvent(false));
            barsVisible = true;
        }
    }

    /**
     * Only the flag is restored and no event is posted, so the next in-range downward scroll posts
     * again.
     */
    public void resetFlags() {
        barsVisible = true;
    }

    @Override
    public void removePagination() {
        paginationEnabled = false;
    }

    @Override
    public void enablePagination() {
        paginationEnabled = true;
    }

}
