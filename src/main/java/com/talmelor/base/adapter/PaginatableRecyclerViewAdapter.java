/*
 * Adds a progress-bar row after the real items while a loading flag is set, and passes every other
 * row to subclass hooks. getItemCount adds one slot when loading is on, and getItemViewType gives
 * the last position the progress type. onCreateViewHolder inflates item_progressbar for that type,
 * and onBindViewHolder skips binding it. Subclasses supply the real item count, holders, view
 * types and binding.
 */
package com.talmelor.base.adapter;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.base.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PaginatableRecyclerViewAdapter<VH extends PaginatableRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int VIEW_TYPE_PROGRESSBAR = 100;
    public static final int VIEW_TYPE_OTHER = 1;
    /**
     * Starts true, so a new adapter shows the progress row until setLoading(false) is called.
     */
    private boolean loading = true;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PROGRESSBAR) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progressbar, parent, false);
            // The holder is a plain ViewHolder even when VH is a subclass; subclass binding never
            // receives it because onBindViewHolder skips progress rows.
            return (VH) new ViewHolder(view);
        }
        return onCreateNonProgressViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 real items with loading on gives a count of 11, so position 10 is the
        // progress row; with loading off no position matches.
        if ((position == getItemCount() - 1) && loading) {
            return VIEW_TYPE_PROGRESSBAR;
        }
        return getItemNonProgressViewType(position);
    }

    @Override
    public int getItemCount() {
        return loading ? getNonProgressItemCount() + 1 : getNonProgressItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        if (getItemViewType(position) != VIEW_TYPE_PROGRESSBAR) {
            onBindNonProgressViewHolder(holder, position);
        }
    }

    /**
     * Nothing is notified here, so the caller must notify the RecyclerView for the extra row to
     * appear or go away.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Defaults to 0 for every real row; an override must not return VIEW_TYPE_PROGRESSBAR (100),
     * or its rows would be treated as progress rows.
     */
    public int getItemNonProgressViewType(int position) {
        return 0;
    }

    public abstract int getNonProgressItemCount();

    public abstract VH onCreateNonProgressViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindNonProgressViewHolder(@NonNull VH holder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @IntDef({VIEW_TYPE_PROGRESSBAR, VIEW_TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }
}
