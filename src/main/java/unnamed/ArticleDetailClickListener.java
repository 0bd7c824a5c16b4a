/*
 * Click listener that ignores the clicked view and asks ArticleDetailActivity to reload the
 * content of the activity captured by create, the only way to build one.
 */
package unnamed;

import android.view.View;

import com.talmelor.activity.ArticleDetailActivity;

public final class ArticleDetailClickListener implements View.OnClickListener {
    private final ArticleDetailActivity activity;

    private ArticleDetailClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ArticleDetailActivity articleDetailActivity) {
        return new ArticleDetailClickListener(articleDetailActivity);
    }

    @Override
    public void onClick(View view) {
        ArticleDetailActivity.reloadContent(activity);
    }
}
