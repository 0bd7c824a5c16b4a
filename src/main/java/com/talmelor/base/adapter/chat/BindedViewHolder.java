package com.talmelor.base.adapter.chat;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Holds a row's data binding; the row's view is the binding's root.
 */
public class BindedViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    public BindedViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
