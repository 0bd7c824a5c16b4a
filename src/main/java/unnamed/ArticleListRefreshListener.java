/*
 * Swipe-to-refresh listener for the article list: each pull gesture calls
 * ArticleListFragment.resetAndRetry on the captured fragment. Instances come only from create,
 * because the constructor is private.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmelor.fragment.ArticleListFragment;

public final class ArticleListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ArticleListFragment fragment;

    private ArticleListRefreshListener(ArticleListFragment articleListFragment) {

        fragment = articleListFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create (ArticleListFragment articleListFragment) {

        return new ArticleListRefreshListener(articleListFragment);
    }
    
    @Override public void onRefresh() {

        ArticleListFragment.resetAndRetry(fragment);
    }
}
