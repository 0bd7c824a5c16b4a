/*
 * Holds the single root LinearLayout of the reusable_add_new layout and nothing else. It accepts
 * no variables and observes no fields, and executeBindings only clears the dirty flag, so a rebind
 * never changes any view. The static inflate and bind methods build instances, with bind checking
 * the root tag first.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ReusableAddNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = null;

    public final LinearLayout rAddNewTopView;
    /**
     * Starts at all ones, then the constructor's invalidateAll sets it to 0x1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ReusableAddNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap);
        this.rAddNewTopView = (android.widget.LinearLayout) bindings[0];
        // Only one view, the root at index 0, is mapped; its tag is cleared once the lookup is
        // done.
        this.rAddNewTopView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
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

    public static ReusableAddNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReusableAddNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReusableAddNewBinding)DataBindingUtil.<ReusableAddNewBinding>inflate(inflater, com.talmelor.R.layout.reusable_add_new, root, attachToRoot, bindingComponent);
    }
    public static ReusableAddNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReusableAddNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.reusable_add_new, null, false), bindingComponent);
    }
    public static ReusableAddNewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReusableAddNewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from the one expected for this layout is rejected with a
        // RuntimeException.
        if (!"layout/reusable_add_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReusableAddNewBinding(bindingComponent, view);
    }
}
