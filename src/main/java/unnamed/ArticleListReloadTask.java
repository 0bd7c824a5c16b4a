package unnamed;

import com.talmelor.fragment.ArticleListFragment;

/**
 * Runnable that, when run, calls ArticleListFragment.stopRefresh on the fragment captured at
 * creation. It holds no other state.
 */
public final class ArticleListReloadTask implements Runnable {

    private final ArticleListFragment fragment;

    private ArticleListReloadTask(ArticleListFragment articleListFragment) {

        fragment = articleListFragment;
    }

    public static Runnable create (ArticleListFragment articleListFragment) {

        return new ArticleListReloadTask(articleListFragment);
    }

    @Override public void run() {

        ArticleListFragment.stopRefresh(fragment);
    }
}
