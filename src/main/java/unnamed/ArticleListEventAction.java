/*
 * RxJava Action1 that routes each emitted item to ArticleListFragment.handleEvent for the captured
 * fragment. Every item is cast to Event, so a stream emitting anything else fails with
 * ClassCastException.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.ArticleListFragment;

import rx.functions.Action1;

public final class ArticleListEventAction implements Action1 {

    private final ArticleListFragment fragment;

    private ArticleListEventAction(ArticleListFragment articleListFragment) {

        fragment = articleListFragment;
    }

    public static Action1 create (ArticleListFragment articleListFragment) {

        return new ArticleListEventAction(articleListFragment);
    }

    @Override public void call(Object object) {

        ArticleListFragment.handleEvent(fragment, (Event) object);
    }
}
