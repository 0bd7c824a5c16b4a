/*
 * Loads and shows the full text of one article for the detail screen. After registration it
 * listens on the app behaviour bus for ShowArticleEvent and passes the event's Content to
 * setContent, which fetches the article body from UserRepository and delivers the result on the
 * Android main thread. A non-blank body is published through articleContent for binding, while a
 * blank one hands the article URL to WebViewActivity and closes this screen. Errors become a
 * message shown by the activity.
 */
package com.talmelor.core.viewmodel;

import android.content.Intent;
import android.net.Uri;

import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.WebViewActivity;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Content;
import com.talmelor.model.HealthContentBody;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ArticleDetailViewModel extends AbstractPatientActivityViewModel<ArticleDetailActivity> {

    /**
     * Bound article text; it is set only when the fetched body is non-blank.
     */
    public BindableString articleContent = new BindableString();

    @Inject
    UserRepository userRepository;

    /**
     * Article being shown; getImage reads its image fields and onArticleLoaded reads its URL for
     * the web-view fallback.
     */
    Content         content;

    @Inject
    public ArticleDetailViewModel() {

    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        //Listen to ShowArticleEvent event
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(ArticleDetailViewModel::isShowArticleEvent)
                .subscribe(event -> handleShowArticleEvent(this, event)));
    }

    public void setContent(Content content) {
        // A Content without an id is still stored, but no fetch starts, so the screen keeps
        // whatever it already shows.
        if (content.getId() != null) {
            Long articleId = content.getId();
            // Puts the activity into its loading state before the request; onArticleLoaded calls
            // loadData once text arrives.
            getActivity().loadingData();
            getCompositeSubscription().add(userRepository.getArticle(articleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriptionBuilder.builder()
                            .onNext(o -> onArticleLoaded(this, o))
                            .onError(throwable -> showArticleError(this, throwable))
                            .setFinishOnComplete()
                            .build())
            );
        }
        // Stored after the request is started; results come back through the main-thread
        // scheduler, and the web-view fallback in onArticleLoaded reads this field's URL.
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Prefers the full image and falls back to the thumbnail only when there is no image. For
     * example, a null image and a thumbnail with URL u gives u, but an image without a URL gives
     * null even if the thumbnail has one.
     */
    public String getImage() {

        BinaryData image = content.getImage();
        BinaryData thumbnail = content.getThumbnail();

        if (thumbnail == null && image == null) {
            return null;
        }

        if (image == null) {
            image = thumbnail;
        }

        if (image.getSignedDownloadUrl() == null) {
            return null;
        }

        return image.getSignedDownloadUrl();
    }

    public static Boolean isShowArticleEvent(Event event) {
        return event instanceof ShowArticleEvent;
    }

    /**
     * Static so the subscription lambda passes the view model explicitly; the cast holds because
     * isShowArticleEvent filters the stream first.
     */
    public static void handleShowArticleEvent(ArticleDetailViewModel articleDetailViewModel, Event event) {
        articleDetailViewModel.setContent(((ShowArticleEvent)event).data());
    }

    /**
     * Expects a HealthContentBody. A blank or whitespace-only body opens the article's URL in
     * WebViewActivity and finishes this activity, so going back skips the empty detail screen.
     */
    public static void onArticleLoaded(ArticleDetailViewModel articleDetailViewModel, Object o) {
        final HealthContentBody body = (HealthContentBody)o;
        if (StringUtils.isNotBlank(body.getContentBody())) {
            articleDetailViewModel.articleContent.set(body.getContentBody());
            articleDetailViewModel.getActivity().loadData();
        } else {
            //launch web view
            Intent intent = new Intent(articleDetailViewModel.getActivity(), WebViewActivity.class);
            intent.setData(Uri.parse(articleDetailViewModel.content.getUrl()));
            articleDetailViewModel.getActivity().startActivity(intent);
            articleDetailViewModel.getActivity().finish();
        }
    }

    /**
     * Uses the RestApiException's error message when it is non-blank; any other throwable, a null
     * error or a blank message shows the fixed default.
     */
    public static void showArticleError(final ArticleDetailViewModel articleDetailViewModel, final Throwable throwable) {
        String message = "Problem while fetching the article";
        if (throwable instanceof RestApiException) {
            final RestApiException restApiException = (RestApiException) throwable;
            if(restApiException.getError() != null && StringUtils.isNotBlank(restApiException.getError().getMessage())){
                message = restApiException.getError().getMessage();
            }
        }
        articleDetailViewModel.getActivity().showError(message);
    }
}
