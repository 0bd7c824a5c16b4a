/*
 * Binds the item_recent_case_old2 layout to its root FrameLayout. A view reaches the constructor
 * only through bind, which checks the layout tag. The inflate overloads either pass the parent and
 * attach flag to DataBindingUtil, or inflate detached and call bind. Dirty flags go from -1 to 0x2
 * in invalidateAll and to 0 in executeBindings, which is all a rebind does here.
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

import com.talmelor.BR;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel;

/**
 * Binding for item_recent_case_old2, which has one root view, no observable fields and no bound
 * expressions. Binding therefore amounts to clearing the flags.
 */
public class ItemRecentCaseOld2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemRecentCaseOld2Binding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, so onFieldChange returning false covers every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds);
        // mapBindings was asked for one view, so the root is its only entry.
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the tag that bind matched, and setRootTag then lets this binding be found from
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Nonzero, so hasPendingBindings reports true until the rebind that requestRebind
                // schedules runs executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A matching BR.viewModel is reported as set even though setViewModel keeps nothing, and
        // any other id returns false.
        if (BR.viewModel != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    // This layout binds nothing, so the view model is accepted but not kept.
    public void setViewModel(HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel) {
    }

    public HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel getViewModel() {
        // Nothing is stored, so this returns null even after setViewModel.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public static ItemRecentCaseOld2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentCaseOld2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id goes straight to DataBindingUtil, which returns this binding type for that
        // layout.
        return DataBindingUtil.<ItemRecentCaseOld2Binding>inflate(inflater, com.talmelor.R.layout.item_recent_case_old2, root, attachToRoot, bindingComponent);
    }
    public static ItemRecentCaseOld2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentCaseOld2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_recent_case_old2, null, false), bindingComponent);
    }
    public static ItemRecentCaseOld2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentCaseOld2Binding bind(View view, DataBindingComponent bindingComponent) {
        // view tag isn't set with layout
        if (!"layout/item_recent_case_old2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecentCaseOld2Binding(bindingComponent, view);
    }
}
