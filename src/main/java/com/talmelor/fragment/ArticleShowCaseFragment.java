/*
 * Shows a horizontal strip of articles held by ArticleShowCaseFragmentViewModel inside a
 * HomeActivity. The injected view model is given this fragment, and it reloads through loadArticle
 * on every onStart and on each RefreshHomeFragments event from the local bus. notifyDataSetChanged
 * redraws the list and hides the whole view while it is empty.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.core.adapter.ArticleShowCaseAdapter;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel;

import javax.inject.Inject;

public class ArticleShowCaseFragment extends BasePatientFragment<HomeActivity> {
    @Inject
    ArticleShowCaseFragmentViewModel viewModel;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    View rootView;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Override
    public String fragmentName() {
        return "article_show_case_frag";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_article_show_case,container,false);
        ButterKnife.bind(this,rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActualActivity(),LinearLayoutManager.HORIZONTAL,false));
        // The adapter is built once per view from viewModel.getArticles(); notifyDataSetChanged
        // below passes no new list and only tells this adapter to redraw.
        recyclerView.setAdapter(new ArticleShowCaseAdapter(getActualActivity(),viewModel, viewModel.getArticles()));
        // Reload the articles whenever the home screen asks for a refresh
        getCompositeSubscription().add(getLocalPublishBus()
                .subscribe(subscriptionBuilder.builder()
                        .onNext(o -> onRefreshHomeFragments(this, o))
                        .onError(ArticleShowCaseFragment::logThrowable)
                        .build()));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the articles as well.
        viewModel.loadArticle();
    }

    @Override
    public boolean isViewPagerFragment() {
        // False makes BasePatientFragment post FragmentSeen once, from onActivityCreated.
        return false;
    }

    public void notifyDataSetChanged(){
        // With zero items the root view is set GONE, and any item makes it VISIBLE again; rootView
        // and the adapter come from onCreateView, which must have run first.
        if(recyclerView.getAdapter().getItemCount()==0){
            rootView.setVisibility(View.GONE);
        }else {
            rootView.setVisibility(View.VISIBLE);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void dataLoadFailed(){

    }

    /**
     * Static so it can serve as the bus handler, with the fragment passed in; events of other
     * types are ignored. Cached item views are dropped before the reload, and a null recyclerView
     * skips only that step.
     */
    public static void onRefreshHomeFragments(ArticleShowCaseFragment fragment, Object o){
        if(o instanceof RefreshHomeFragments){
            if(fragment.recyclerView!=null){
                fragment.recyclerView.getRecycledViewPool().clear();
            }
            fragment.viewModel.loadArticle();
        }
    }

    public static void logThrowable(Throwable throwable){
        throwable.printStackTrace();
    }

}
