/*
 * Feeds paginated article content into a recycler list. Progress rows are left to the base
 * adapter, and only the contents count as regular rows. For each regular row, it builds a view
 * model from the factory created around the fragment's view model and stores it on both the holder
 * and the row's data binding. It then loads the article's image with Picasso or clears the image
 * view.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.base.adapter.PaginatableRecyclerViewAdapter;
import com.talmelor.core.viewmodel.ArticleItemViewModelFactory;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;
import com.talmelor.databinding.ItemHealthTrialLayoutBinding;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Content;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleListAdapter extends PaginatableRecyclerViewAdapter<ArticleListAdapter$ArticleViewHolder> {
    LayoutInflater inflater;
    List<Content> contents;
    ArticleItemViewModelFactory viewModelFactory;

    public ArticleListAdapter(List<Content> contents, ArticleListFragmentViewModel viewModel) {
        this.contents = contents;
        viewModelFactory = new ArticleItemViewModelFactory(viewModel);
    }

    @Override
    public ArticleListAdapter$ArticleViewHolder onCreateNonProgressViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_health_trial_layout, parent, false);
        ArticleListAdapter$ArticleViewHolder holder = new ArticleListAdapter$ArticleViewHolder(this, view);
        return holder;
    }

    @Override
    public int getNonProgressItemCount() {
        return contents.size();
    }

    @Override
    public void onBindNonProgressViewHolder(ArticleListAdapter$ArticleViewHolder holder, int position) {
        // The binding is looked up from the item view on every bind rather than kept on the
        // holder.
        final ItemHealthTrialLayoutBinding binding = DataBindingUtil.bind(holder.itemView);
        ArticleItemViewModelFactory.ArticleItemViewModel viewModel = viewModelFactory.createViewModel(contents.get(position));
        // This must come before the image lookup below, which reads the article through
        // holder.getViewModel().
        holder.setViewModel(viewModel);
        binding.setViewModel(viewModel);
        // Without a URL, any pending load is cancelled and the image view is cleared.
        if(getImage(holder.getViewModel().getArticle()) != null) {
            Picasso.with(holder.itemView.getContext()).load(getImage(holder.getViewModel().getArticle())).placeholder(R.drawable.placeholder_article).into(holder.imageView);
        } else {
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }


    /**
     * Prefers the full image over the thumbnail and returns its signed download URL, or null when
     * neither exists. An image without a URL gives null even if the thumbnail has one; if the
     * image is null and the thumbnail has a URL, that URL is returned.
     */
    public String getImage(Content content) {
        BinaryData image = content.getImage();
        BinaryData thumbnail = content.getThumbnail();
        BinaryData source = image == null ? thumbnail : image;
        String url = source == null ? null : source.getSignedDownloadUrl() == null ? null : source.getSignedDownloadUrl();
        return url;
    }
}
