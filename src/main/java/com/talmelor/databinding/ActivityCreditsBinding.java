/*
 * Gives typed access to the credits screen's swipe-refresh container, recycler list and
 * empty-state text, with no bound variables or expressions. The constructor pulls the views out of
 * the slot array from mapBindings and sets 0x1 in mDirtyFlags through invalidateAll.
 * executeBindings only clears that flag, so after the first pass hasPendingBindings reports false
 * until invalidateAll is called again.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;

public class ActivityCreditsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids to slots 1 to 3; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a_credits_swiperefresh, 1);
        sViewsWithIds.put(R.id.a_credits_recycler_view, 2);
        sViewsWithIds.put(R.id.a_credits_empty_view, 3);
    }
    // views
    public final android.widget.TextView aCreditsEmptyView;
    public final android.support.v7.widget.RecyclerView aCreditsRecyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout aCreditsSwiperefresh;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreditsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the slot count for indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aCreditsEmptyView = (android.widget.TextView) bindings[3];
        this.aCreditsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.aCreditsSwiperefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the three views found by id keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it just marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variables exist, so every id is rejected with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the pending flag under the lock.
            mDirtyFlags = 0;
        }
    }

    public static ActivityCreditsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The fixed number is this layout's resource id, passed to DataBindingUtil to inflate into
        // the given parent.
        return (ActivityCreditsBinding) DataBindingUtil.inflate(inflater, 2130968609, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(2130968609, null, false), bindingComponent);
    }

    public static ActivityCreditsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from this
        // layout.
        if (!"layout/activity_credits_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreditsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
