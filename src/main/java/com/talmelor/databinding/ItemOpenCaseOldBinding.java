/*
 * Binds the item_open_case_old layout, a single FrameLayout root with no bound expressions, to a
 * ViewDataBinding. The static inflate and bind methods build an instance only from a view whose
 * tag marks this layout. The constructor maps the root, then invalidateAll raises the dirty flag
 * and asks for a rebind. executeBindings only clears that flag, so hasPendingBindings turns false
 * after the first pass.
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

public class ItemOpenCaseOldBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOpenCaseOldBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this layout watches no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Maps one view, and index 0 of the result is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 26 is reported as set. Its value is not stored, and any other id
            // returns false.
            switch (variableId) {
                case 26 :
                    break;
                default :
                    variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenCaseItemViewModel viewModel) {
    }
    public com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenCaseItemViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public static ItemOpenCaseOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenCaseOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOpenCaseOldBinding)DataBindingUtil.<ItemOpenCaseOldBinding>inflate(inflater, com.talmelor.R.layout.item_open_case_old, root, attachToRoot, bindingComponent);
    }
    public static ItemOpenCaseOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenCaseOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return bind(inflater.inflate(com.talmelor.R.layout.item_open_case_old, null, false), bindingComponent);
    }
    public static ItemOpenCaseOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenCaseOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_open_case_old; any other view throws.
        if (!"layout/item_open_case_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOpenCaseOldBinding(bindingComponent, view);
    }
}
