/*
 * Backs a short featured-articles section. loadArticle always fetches the first pageSize articles
 * from UserRepository and replaces the shown list with them on the main thread. Opening an article
 * or asking for more publishes a navigation event on the local bus, followed by a
 * FeatArticleItemClickedEvent naming the action. Only REST API errors are reported to the user.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.FeatArticleItemClickedEvent;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.core.event.ShowArticlesListEvent;
import com.talmelor.core.viewmodel.helper.ArticleHandler;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.ArticleShowCaseFragment;
import com.talmelor.model.Content;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ArticleShowCaseFragmentViewModel extends BasePatientFragmentViewModel<ArticleShowCaseFragment>
            implements ArticleHandler {

    List<Content> articles;
    /**
     * Separate from the list screen's page size; static, so every showcase instance shares it.
     */
    private static int pageSize = 5;

    @Inject
    UserRepository userRepository;

    @Inject
    public ArticleShowCaseFragmentViewModel() {
        articles = new ArrayList<>();
    }

    public void loadArticle() {
        // Always page 1: the showcase keeps no paging state and shows only the first page.
        getCompositeSubscription().add(userRepository.getArticles(1, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(o -> onArticlesLoaded(this, o))
                        .onError(throwable -> onArticlesError(this, throwable))
                        .setFinishOnComplete()
                        .build()));
    }

    @Override
    public void openArticle(Content article) {
        // The navigation event goes out before the click event tagged "article_clicked", so local
        // bus subscribers see them in that order.
        getLocalPublishBus().onNext(new ShowArticleEvent(article));

        getLocalPublishBus().onNext(new FeatArticleItemClickedEvent("article_clicked"));
    }

    @Override
    public void viewMore() {
        // Same order as openArticle: navigation first, then the click event tagged "view_more".
        getLocalPublishBus().onNext(new ShowArticlesListEvent());

        getLocalPublishBus().onNext(new FeatArticleItemClickedEvent("view_more"));
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static void setPageSize(int pageSize) {
        ArticleShowCaseFragmentViewModel.pageSize = pageSize;
    }

    public List<Content> getArticles() {
        return articles;
    }

    public static void onArticlesLoaded(ArticleShowCaseFragmentViewModel vm, Object o) {
        Collection<Content> contents = (Collection<Content>)o;
        // Each non-null result replaces the whole list; a null result keeps the old items but
        // still refreshes the fragment.
        if (contents != null) {
            vm.articles.clear();
            vm.articles.addAll(contents);
        }
        vm.getFragment().notifyDataSetChanged();
    }


    public static void onArticlesError(ArticleShowCaseFragmentViewModel articlesListFragmentViewModel, Throwable throwable) {
        final String defaultErrorMessage = "Error fetching articles";
        // Other errors are not reported here: there is no message and no dataLoadFailed call.
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            String msg = exception.getError() != null ? exception.getError().getMessage() : defaultErrorMessage;
            articlesListFragmentViewModel.getFragment().getActualActivity().showSnackBar(StringUtils.isEmpty(msg) ? defaultErrorMessage : msg);
            articlesListFragmentViewModel.getFragment().dataLoadFailed();
        }
    }
}
