/*
 * Fills and clears the imageView field of an article view holder for ButterKnife.
 */
package com.talmelor.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleListAdapter$ArticleViewHolder$$ViewBinder<T extends ArticleListAdapter$ArticleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when no view has this id, so after bind the field is always set.
        view = finder.findRequiredView(source, 2131755704, "field \'imageView\'");
        target.imageView = finder.castView(view, 2131755704, "field \'imageView\'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
