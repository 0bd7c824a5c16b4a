/*
 * Holds one showcase row and looks up only the view its type needs: the image for an article row,
 * or the view-more control for the trailing row.
 */
package com.talmelor.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talmelor.R;

public class ArticleShowCaseAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final ArticleShowCaseAdapter adapter;
    public View viewMore;
    public ImageView healthFeedImage;

    public ArticleShowCaseAdapter$ViewHolder(ArticleShowCaseAdapter adapter, View itemView, int viewType) {
        super(itemView);
        this.adapter = adapter;
        // The field for the other type stays null, so the adapter reads only the one matching the
        // holder's type.
        switch (viewType) {
            case ArticleShowCaseAdapter.ARTICLE:
                healthFeedImage = ButterKnife.findById(itemView , R.id.imageView);
                break;
            case ArticleShowCaseAdapter.VIEW_MORE:
                viewMore = ButterKnife.findById(itemView, R.id.vViewMore);
                break;
        }
    }

}
