/*
 * Inflates every row from the one data-binding layout given to the constructor and hands each
 * row's binding and position to the subclass's updateDataBinding. The holder only keeps the
 * binding.
 */
package com.talmelor.base.adapter.chat;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseBindingAdapter<T extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseBindingAdapter.BindedViewHolder> {

    private int layoutId;

    public BaseBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public BindedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must generate a binding of type T, because onBindViewHolder casts to T
        // without a check.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutId,
                parent,
                false
        );
        return new BindedViewHolder<T>(binding);
    }

    @Override
    public void onBindViewHolder(BindedViewHolder holder, int position) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException inside the
        // subclass's updateDataBinding.
        updateDataBinding((T) holder.getBinding(), position);
    }

    public abstract void updateDataBinding(T binding, int position);

    /**
     * This inner class declares its own T, which hides the adapter's T.
     */
    public class BindedViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        T binding;

        public BindedViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (T) binding;
        }

        public T getBinding() {
            return binding;
        }
    }
}
