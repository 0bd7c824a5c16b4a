/*
 * Binds a selectable row made of an image, a text and a radio button inside a relative layout, and
 * exposes these views as public fields for the caller to fill. No variable reaches any view:
 * setVariable accepts id 26 but drops the value, setViewModel stores nothing, and executeBindings
 * only clears the dirty bits. bind checks the root tag before the constructor maps views, and
 * every inflate overload ends in bind or DataBindingUtil.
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
import com.talmelor.core.viewmodel.SpecialityViewModelFactory;

public class ItemMediumSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image, text and radio button are located by resource id at slots 1 to 3. Only the
        // parent at slot 0 comes from a layout tag, so only its tag is cleared.
        sViewsWithIds.put(R.id.i_medium_select_image, 1);
        sViewsWithIds.put(R.id.i_medium_select_text, 2);
        sViewsWithIds.put(R.id.i_medium_select_radio, 3);
    }
    // views
    public final android.widget.ImageView iMediumSelectImage;
    public final android.widget.RelativeLayout iMediumSelectParent;
    public final android.widget.RadioButton iMediumSelectRadio;
    public final android.widget.TextView iMediumSelectText;

    public ItemMediumSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iMediumSelectImage = (android.widget.ImageView) bindings[1];
        this.iMediumSelectParent = (android.widget.RelativeLayout) bindings[0];
        this.iMediumSelectParent.setTag(null);
        this.iMediumSelectRadio = (android.widget.RadioButton) bindings[3];
        this.iMediumSelectText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it, although that pass writes nothing.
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
        switch(variableId) {
            // the view model variable is accepted but not bound
            case 26 :
                break;
            // Any id other than 26 returns false, which tells the caller this layout has no such
            // variable.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpecialityViewModelFactory.SpecialityItemViewModel viewModel) {
    }
    public SpecialityViewModelFactory.SpecialityItemViewModel getViewModel() {
        // Returns null whatever was passed to setViewModel, since no reference is kept.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags; the views keep whatever the caller set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemMediumSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMediumSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout resource to DataBindingUtil, which inflates it into root when
        // attachToRoot is true and returns this binding type.
        return (ItemMediumSelectBinding)DataBindingUtil.<ItemMediumSelectBinding>inflate(inflater, com.talmelor.R.layout.item_medium_select, root, attachToRoot, bindingComponent);
    }
    public static ItemMediumSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMediumSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_medium_select, null, false), bindingComponent);
    }
    public static ItemMediumSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMediumSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException, so a
        // view from another layout cannot be wrapped.
        if (!"layout/item_medium_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMediumSelectBinding(bindingComponent, view);
    }
    }
