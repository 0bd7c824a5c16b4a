/*
 * Backs a paged list of articles. loadNextPage requests page currentPage of pageSize items from
 * UserRepository and advances the counter. Results arrive on the main thread and are appended to
 * articles, or replace them after retryLoading. An empty page turns pagination off in the
 * fragment, and a failed request steps the counter back so the same page is requested again.
 * Opening an article or asking for more publishes events on the local bus instead of navigating
 * directly.
 */
package com.talmelor.core.viewmodel;

import android.util.Log;

import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.core.event.ShowArticlesListEvent;
import com.talmelor.core.viewmodel.helper.ArticleHandler;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.ArticleListFragment;
import com.talmelor.model.Content;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ArticleListFragmentViewModel extends BasePatientFragmentViewModel<ArticleListFragment>
            implements ArticleHandler {

    /**
     * Same list object handed out by getArticles; loads clear and append to it in place, so
     * holders of the reference see the changes.
     */
    List<Content> articles;

    /**
     * pageSize is static, so every instance of this class shares it.
     */
    private static int pageSize = 5;
    private int currentPage = 1;
    /**
     * When true, the next non-null result clears articles before adding; the flag is reset only
     * when such a result arrives.
     */
    private boolean replaceOnNextLoad = false;

    @Inject
    UserRepository userRepository;

    @Inject
    public ArticleListFragmentViewModel() {
        articles = new ArrayList<>();
    }

    protected void loadArticle(int page) {

        getCompositeSubscription().add(userRepository.getArticles(page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(o -> onArticlesLoaded(this, o))
                        .onError(throwable -> onArticlesError(this, throwable))
                        .setFinishOnComplete()
                        .build()));
    }

    public void loadNextPage() {
        Log.i(getClass().getSimpleName(), "Loading next page");
        // Post-increment: the first call loads page 1 and leaves currentPage at 2.
        loadArticle(currentPage++);
    }

    /**
     * Restarts from page 1 and marks the next result to replace the list. It re-enables pagination
     * in the fragment, which an empty page may have turned off.
     */
    public void retryLoading() {
        currentPage = 1;
        replaceOnNextLoad = true;
        getFragment().registerPagination();
        loadNextPage();
    }

    public static void onArticlesLoaded(ArticleListFragmentViewModel vm, Object o) {
        Collection<Content> contents = (Collection<Content>)o;
        if (contents != null) {
            if (vm.replaceOnNextLoad) {
                vm.articles.clear();
            }
            vm.articles.addAll(contents);
            vm.replaceOnNextLoad = false;
        }
        // An empty page means there are no further pages, so the fragment stops asking for more; a
        // null result leaves pagination on.
        if (contents != null && contents.size() == 0) {
            vm.getFragment().unregisterPagination();
        }
        vm.getFragment().notifyDataSetChanged();
    }


    public static void onArticlesError(ArticleListFragmentViewModel articlesListFragmentViewModel, Throwable throwable) {
        final String defaultErrorMessage = "Error fetching articles";
        // Undoes loadNextPage's increment: after page 3 fails, currentPage goes from 4 back to 3,
        // so the next load retries page 3. It never drops below 1.
        if(articlesListFragmentViewModel.currentPage > 1){
            articlesListFragmentViewModel.currentPage--;
        }
        // Only a RestApiException shows a message and marks the load failed; other errors only
        // adjust the page counter.
        if (throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            // A null error falls back to the default here, and an empty message is replaced on the
            // next line.
            String msg = exception.getError() != null ? exception.getError().getMessage() : defaultErrorMessage;
            articlesListFragmentViewModel.getFragment().getActualActivity().showSnackBar(StringUtils.isEmpty(msg) ? defaultErrorMessage : msg);
            articlesListFragmentViewModel.getFragment().dataLoadFailed();
        }
    }
    public List<Content> getArticles() {
        return articles;
    }

    /**
     * Replaces the list reference; later loads modify whichever list is set here.
     */
    public void setArticles(List<Content> articles) {
        this.articles = articles;
    }

    @Override
    public void openArticle(Content article) {
        getLocalPublishBus().onNext(new ShowArticleEvent(article));
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static void setPageSize(int pageSize) {
        ArticleListFragmentViewModel.pageSize = pageSize;
    }

    @Override
    public void viewMore() {
        getLocalPublishBus().onNext(new ShowArticlesListEvent());
    }
}
