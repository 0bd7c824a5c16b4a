/*
 * Holds one article row. ButterKnife fills imageView when the holder is created, and the adapter
 * attaches a view model on each bind.
 */
package com.talmelor.core.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.base.adapter.PaginatableRecyclerViewAdapter;
import com.talmelor.core.viewmodel.ArticleItemViewModelFactory;

public class ArticleListAdapter$ArticleViewHolder extends PaginatableRecyclerViewAdapter.ViewHolder {
    final ArticleListAdapter adapter;

    @Bind(2131755704)
    public ImageView imageView;

    /**
     * The adapter sets this before reading the article back through getViewModel to choose the
     * image; it is null until the first bind.
     */
    ArticleItemViewModelFactory.ArticleItemViewModel viewModel;

    public ArticleListAdapter$ArticleViewHolder(ArticleListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public ArticleItemViewModelFactory.ArticleItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ArticleItemViewModelFactory.ArticleItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
