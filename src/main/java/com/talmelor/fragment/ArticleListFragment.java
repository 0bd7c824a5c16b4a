/*
 * Paged article list on the home screen, shown as a view pager page. The injected view model owns
 * the articles and their loading, and a paginator listening to the RecyclerView's scroll events
 * asks it for more pages. notifyDataSetChanged, dataLoadFailed and the pagination toggles update
 * the list, the refresh spinner, the empty view and the loading indicator. A swipe-to-refresh, a
 * RefreshHomeFragments bus event or a tap on the empty view each restart or retry loading.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.core.adapter.ArticleListAdapter;
import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;
import com.talmelor.view.helper.ArticleListPaginator;

import javax.inject.Inject;

public class ArticleListFragment extends BasePatientFragment<HomeActivity> {

    public static final String layout_selector = "layoutSelector";

    View rootView;

    @Inject
    ArticleListFragmentViewModel viewModel;

    @Bind(R.id.articles_recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.empty_view)
    View emptyView;

    ArticleListPaginator paginator;

    ArticleListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null inflater yields no view, and none of the bound fields or the adapter are set.
        if (inflater == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.fragment_articles_list, container, false);
        ButterKnife.bind(this, rootView);

        // The paginator is also the scroll listener added below; it and the adapter both work
        // against the same view model.
        paginator = new ArticleListPaginator(viewModel);
        adapter = new ArticleListAdapter(viewModel.getArticles(), viewModel);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(paginator);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Cached item views are cleared before the reload, so old holders are not reused for
            // the refreshed list.
            recyclerView.getRecycledViewPool().clear();
            viewModel.retryLoading();
        });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.selected_items), ContextCompat.getColor(getContext(), R.color.article_item_title));

        // reload the articles when the home screens ask for a refresh
        getCompositeSubscription().add(getLocalPublishBus().subscribe(event -> {
            // Any other event type on the bus is ignored; the subscription is added to the base
            // fragment's composite subscription.
            if (event instanceof RefreshHomeFragments) {
                viewModel.retryLoading();
            }
        }));
        return rootView;
    }

    @Override
    public boolean isViewPagerFragment() {
        return true;
    }

    @Override
    public String fragmentName() {
        return "article_list_frag";
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
        // Every registration also requests the next page from the view model.
        viewModel.loadNextPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page leaves view, immersive mode is switched off through the bus and the
        // paginator's flags are reset. Each step is null-guarded because this hint can arrive
        // before the fragment has an activity or before onCreateView has built the paginator.
        if (!isVisibleToUser) {
            if (getActualActivity() != null)
                getLocalPublishBus().onNext(new ImmersionEvent(false));
            if (paginator != null)
                paginator.resetFlags();
        }
    }

    public void notifyDataSetChanged() {
        // setRefreshing is posted to the layout's queue instead of being called directly; the
        // empty view appears only when the adapter holds zero items.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void unregisterPagination() {
        // Stops further page requests and turns the adapter's loading indicator off;
        // registerPagination reverses both.
        paginator.removePagination();
        adapter.setLoading(false);
    }

    public void registerPagination() {
        paginator.enablePagination();
        adapter.setLoading(true);
    }

    public void dataLoadFailed() {
        // Same spinner and empty-view handling as notifyDataSetChanged, but the adapter is not
        // notified.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.empty_view)
    public void retryLoadData(View view) {
        viewModel.loadNextPage();
    }

    public void setPaginationIndicator(boolean isVisible) {
        // adapter stays null until onCreateView runs, so a call before then does nothing.
        if (adapter != null) {
            adapter.setLoading(isVisible);
        }
    }
}
