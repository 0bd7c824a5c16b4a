/*
 * Creates one item view model per Content for an article list and routes item actions back to an
 * ArticleHandler. Each item keeps a reference to this factory, so opening an article and the
 * list-level viewMore both reach the same handler. Items also format the category label and a
 * relative publish time for display.
 */
package com.talmelor.core.viewmodel;

import android.text.format.DateUtils;
import android.view.View;

import com.talmelor.base.core.viewmodel.AbstractViewModel;
import com.talmelor.core.viewmodel.helper.ArticleHandler;
import com.talmelor.model.Content;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class ArticleItemViewModelFactory {

    ArticleHandler articleHandler;

    public ArticleItemViewModelFactory(ArticleHandler articleHandler) {
        this.articleHandler = articleHandler;
    }


    public ArticleItemViewModel createViewModel(Content content) {
        return new ArticleItemViewModel(this, content);
    }

    public void viewMore() {
        this.articleHandler.viewMore();
    }


    public class  ArticleItemViewModel extends AbstractViewModel {

        final ArticleItemViewModelFactory factory;
        Content article;

        public ArticleItemViewModel(ArticleItemViewModelFactory factory, Content article) {
            super();
            this.factory = factory;
            this.article = article;
        }

        public Content getArticle() {
            return article;
        }

        public String getCategory() {
            // The enum constant's name has its underscores turned into spaces before
            // capitalizeFully, so a constant such as HEART_HEALTH is passed on as "HEART HEALTH".
            return com.talmelor.base.core.util.WordUtils.capitalizeFully(article.getCategory().name().replace('_', ' '));
        }

        public String getTime() {
            String timeStamp = "";

            if (article == null) {
                return timeStamp;
            }
            if (article.getPushedTime() == null) {
                return timeStamp;
            }

            // The pushed time is converted to epoch seconds with the zone offset in effect now.
            // Both times then go to DateUtils in milliseconds with minute resolution, so an
            // article pushed five minutes ago renders like "5 minutes ago" in an English locale.
            ZoneOffset currentZone = ZoneOffset.from(ZonedDateTime.now());
            long now = ZonedDateTime.now().toEpochSecond();
            timeStamp = DateUtils.getRelativeTimeSpanString(
                    TimeUnit.SECONDS.toMillis(article.getPushedTime().toEpochSecond(currentZone)),
                    TimeUnit.SECONDS.toMillis(now), DateUtils.MINUTE_IN_MILLIS
            ).toString();

            return timeStamp;
        }

        /**
         * The View argument is ignored; it only matches the click-handler signature.
         */
        public void openArticle(View view) {
           factory.articleHandler.openArticle(article);
        }
    }
}
