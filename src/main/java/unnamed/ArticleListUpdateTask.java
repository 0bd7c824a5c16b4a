package unnamed;

import com.talmelor.fragment.ArticleListFragment;

/**
 * Runnable that, when run, calls ArticleListFragment.stopRefreshIndicator on the fragment captured
 * at creation. It holds no other state.
 */
public final class ArticleListUpdateTask implements Runnable {

    private final ArticleListFragment fragment;

    private ArticleListUpdateTask(ArticleListFragment articleListFragment) {

        fragment = articleListFragment;
    }

    public static Runnable create (ArticleListFragment articleListFragment) {

        return new ArticleListUpdateTask(articleListFragment);
    }

    @Override public void run() {

        ArticleListFragment.stopRefreshIndicator(fragment);
    }
}
