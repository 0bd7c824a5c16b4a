/*
 * Binds one row of an allergy list. The row shows the allergy name prefixed by its one-based
 * number, and taps on the row or on its delete area go to the AllergyItemViewModel with the row
 * position. The setters for viewModel and position set bits 0x1 and 0x2 in mDirtyFlags and request
 * a rebind, while invalidateAll sets 0x4. executeBindings consumes these bits under the lock. Any
 * of the three bits rewrites the name text, but the listeners are attached only on 0x4.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.AllergyItemViewModelFactory;

public class ItemAllergiesBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final LinearLayout iAllergiesDelete;
    public final TextView iAllergiesName;
    private final PercentRelativeLayout rootLayout;

    private AllergyItemViewModelFactory.AllergyItemViewModel viewModel;

    private Integer position;

    private final View.OnClickListener deleteListener;
    private final View.OnClickListener clickListener;

    public ItemAllergiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views: index 0 is the root, 1 the name and 2 the delete container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iAllergiesDelete = (LinearLayout) bindings[2];
        this.iAllergiesDelete.setTag(null);
        this.iAllergiesName = (TextView) bindings[1];
        this.iAllergiesName.setTag(null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        deleteListener = new OnClickListener(this, 2);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered, so the text changes only through
        // the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to zero inside the lock, so bits set by a concurrent
        // setter start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatIViewModelDviewModelNameIPosition1 = null;
        com.talmelor.core.viewmodel.AllergyItemViewModelFactory.AllergyItemViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;

        // Mask 0x7 is viewModel, position or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel?.name
                    java.lang.String viewModelName = null;
                    // read viewModel?.name
                    viewModelName = (viewModel) == null ? null : viewModel.name;
                    // read position+1
                    int positionPosition1 = 0;

                    // Example: position 0 with the name Peanuts formats to "1. Peanuts". A null
                    // name or a null viewModel yields "1. null".
                    positionPosition1 = ((int)(position)) + (1);

                    // read String.format("%s. %s", position+1, viewModel?.name)
                    javaLangStringFormatIViewModelDviewModelNameIPosition1 = java.lang.String.format("%s. %s", positionPosition1, (viewModelName));
        }
        // The listener objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iAllergiesDelete.setOnClickListener(deleteListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iAllergiesName, javaLangStringFormatIViewModelDviewModelNameIPosition1);
        }
    }

    /**
     * Id 1 calls onClick on the model and id 2 calls delete, each with the position held at click
     * time. Nothing happens while viewModel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.talmelor.core.viewmodel.AllergyItemViewModelFactory.AllergyItemViewModel viewModel = this.viewModel;
        // position
        java.lang.Integer position = this.position;
        // viewModel != null;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(position);
                }
                break;
            }
            case 2: {

                if (viewModelJavaLangObjectNull) {

                    viewModel.delete(position);
                }
                break;
            }
        }
    }

    public static ItemAllergiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllergiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout's tag, which is why the cast
        // holds.
        return (ItemAllergiesBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_allergies, root, attachToRoot, bindingComponent);
    }
    public static ItemAllergiesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllergiesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root and binds it.
        return bind(inflater.inflate(R.layout.item_allergies, null, false), bindingComponent);
    }
    public static ItemAllergiesBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllergiesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // This tag check guards the fixed view indices that the constructor reads.
        if (!"layout/item_allergies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllergiesBinding(bindingComponent, view);
    }
    /**
     * All bits are set at creation; the constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask in executeBindings, so on its own it rewrites the
                // text and the listeners.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 26 is the view model and id 15 the position. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException.
        switch (variableId) {
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.AllergyItemViewModelFactory.AllergyItemViewModel) variable);
                break;
            case 15 :
                setPosition((java.lang.Integer) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.AllergyItemViewModelFactory.AllergyItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change, then posts a rebind instead of binding at
        // once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.AllergyItemViewModelFactory.AllergyItemViewModel getViewModel() {
        return viewModel;
    }
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return position;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
