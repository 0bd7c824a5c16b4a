/*
 * Shows a list of article cards followed by a single view-more row. The item count adds one
 * trailing slot to the contents, and getItemViewType marks that last position as VIEW_MORE.
 * Article rows are sized from the screen width read in the constructor, bound to view models from
 * a factory built around the given ArticleHandler, and given their images through Picasso. Tapping
 * view-more forwards to the same factory.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmelor.R;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.core.viewmodel.ArticleItemViewModelFactory;
import com.talmelor.core.viewmodel.helper.ArticleHandler;
import com.talmelor.databinding.ItemHealthTrialLayoutBinding;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Content;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleShowCaseAdapter extends RecyclerView.Adapter<ArticleShowCaseAdapter$ViewHolder> {
    LayoutInflater inflater;
    List<Content> contents;
    ArticleItemViewModelFactory viewModelFactory;
    private final int screenWidth;

    public ArticleShowCaseAdapter(BaseActivity activity, ArticleHandler viewHandler, List<Content> contents) {
        this.contents = contents;
        // Screen width, used to size the article items
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        viewModelFactory = new ArticleItemViewModelFactory(viewHandler);
    }

    public static final int ARTICLE = 0;
    public static final int VIEW_MORE = 1;

    @Override
    public int getItemViewType(int position) {
        // The position equal to contents.size() is one past the last article; with 3 contents,
        // positions 0 to 2 are articles and 3 is VIEW_MORE.
        return (position == contents.size())  ? VIEW_MORE : ARTICLE;
    }
    @Override
    public ArticleShowCaseAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ArticleShowCaseAdapter$ViewHolder holder = null;
        switch (viewType) {
            case ARTICLE:
                view = inflater.inflate(R.layout.item_health_trial_layout, parent, false);
                // Each card takes 90% of the screen width (1080 px gives 972 px), with an 8 dp
                // left margin converted to pixels.
                int width = (int) Math.round(this.screenWidth * 0.9);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(UtilityCalculation.convertDpToPixel(parent.getContext(),8), 0, 0, 0);
                view.setLayoutParams(params);
                holder = new ArticleShowCaseAdapter$ViewHolder(this, view, viewType);
                break;
            case VIEW_MORE:
                view = inflater.inflate(R.layout.item_view_more_health_trials, parent, false);
                holder = new ArticleShowCaseAdapter$ViewHolder(this, view, viewType);
                break;
        }

        return holder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(ArticleShowCaseAdapter$ViewHolder holder, int position) {
        // Switches on the type stored in the holder, which matches getItemViewType for this
        // position.
        switch (holder.getItemViewType()) {
            case ARTICLE:
                ArticleItemViewModelFactory.ArticleItemViewModel viewModel = viewModelFactory.createViewModel(contents.get(position));
                final ItemHealthTrialLayoutBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.setViewModel(viewModel);
                // Uses getImage, so the picture comes from the full image or else the thumbnail;
                // no placeholder is set here.
                Picasso.with(holder.itemView.getContext()).load(getImage(contents.get(position))).into(holder.healthFeedImage);
                break;
            case VIEW_MORE:
                // A new listener is set on each bind; every tap goes through onViewMore to the
                // factory.
                holder.viewMore.setOnClickListener(view -> onViewMore(this));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With no contents the list is empty, so the view-more row appears only when at least one
        // article exists.
        return contents.size() > 0 ? contents.size() + 1 : 0;
    }

    /**
     * Uses the same selection as the list adapter: full image first, the thumbnail only when the
     * image is absent, and null when the chosen one has no signed URL.
     */
    public String getImage(Content content) {
        BinaryData image = content.getImage();
        BinaryData thumbnail = content.getThumbnail();
        BinaryData source = image == null ? thumbnail : image;
        String url = source == null ? null : source.getSignedDownloadUrl() == null ? null : source.getSignedDownloadUrl();
        return url;
    }

    public static void onViewMore(ArticleShowCaseAdapter adapter) {
        adapter.viewModelFactory.viewMore();
    }
}
