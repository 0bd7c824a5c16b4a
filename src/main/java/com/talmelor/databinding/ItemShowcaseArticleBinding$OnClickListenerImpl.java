/*
 * Forwards clicks to the bound article view model's openArticle; setValue returns null for a null
 * model so the binding can clear the listener instead.
 */
package com.talmelor.databinding;

import android.view.View;

import com.talmelor.core.viewmodel.ArticleItemViewModelFactory.ArticleItemViewModel;

public class ItemShowcaseArticleBinding$OnClickListenerImpl implements View.OnClickListener {
    private ArticleItemViewModel value;

    public ItemShowcaseArticleBinding$OnClickListenerImpl setValue(ArticleItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.openArticle(view);
    }
}
