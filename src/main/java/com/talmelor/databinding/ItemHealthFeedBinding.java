/*
 * Holds the root FrameLayout of item_health_feed and runs the usual dirty-flag cycle with nothing
 * to bind. invalidateAll sets one bit and asks for a rebind. executeBindings only clears the
 * flags, so hasPendingBindings turns false after the first pass. setVariable and onFieldChange
 * return false for every input, and the static inflate and bind methods accept only views carrying
 * this layout's tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Binding for item_health_feed, a layout that declares no variables and no bound expressions: it
 * holds only the root view.
 */
public class ItemHealthFeedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemHealthFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // A single slot: only the root is mapped, found by its binding tag, which is cleared next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this marks a pending pass whose only work is clearing the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag and means a full refresh, though the pass has no views to
                // update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so any change reported is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; afterwards hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static ItemHealthFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHealthFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHealthFeedBinding>inflate(inflater, com.talmelor.R.layout.item_health_feed, root, attachToRoot, bindingComponent);
    }
    public static ItemHealthFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHealthFeedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.talmelor.R.layout.item_health_feed, null, false), bindingComponent);
    }
    public static ItemHealthFeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHealthFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag gets a RuntimeException naming the tag it has.
        if (!"layout/item_health_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHealthFeedBinding(bindingComponent, view);
    }
}
