/*
 * Binds one row of an active-medication list. The row shows a numbered drug name and a since line
 * from a MedicineItemViewModel, and it sends row taps and delete taps back to that model along
 * with the row position. Setting viewModel or position ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Bit 0x4 comes from invalidateAll and forces every view, including
 * the click listeners, to be written.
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
import com.talmelor.core.viewmodel.MedicineItemViewModelFactory;

public class ItemActiveMedicationBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * There are no included layouts, so mapBindings creates no sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because every view here is found through its binding tag rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final LinearLayout iActiveMedicationDelete;
    public final TextView iActiveMedicationName;
    public final TextView iActiveMedicationSince;
    private final PercentRelativeLayout rootLayout;

    /**
     * Source of both texts and target of both click callbacks. While it is null, clicks do nothing
     * and the name line shows null after the number.
     */
    private MedicineItemViewModelFactory.MedicineItemViewModel viewModel;

    /**
     * Zero-based row index. It is shown plus one and passed unchanged to click and delete.
     */
    private Integer position;

    /**
     * Both listeners are created once in the constructor and attached only when bit 0x4 is set.
     * Each carries the id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener clickListener;

    public ItemActiveMedicationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four tagged views in layout order: 0 is the root, 1 the name, 2 the since
        // line and 3 the delete container.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iActiveMedicationDelete = (LinearLayout) bindings[3];
        // Clears the binding tag once the view has been captured into its field.
        this.iActiveMedicationDelete.setTag(null);
        this.iActiveMedicationName = (TextView) bindings[1];
        this.iActiveMedicationName.setTag(null);
        this.iActiveMedicationSince = (TextView) bindings[2];
        this.iActiveMedicationSince.setTag(null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        deleteListener = new OnClickListener(this, 2);
        clickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes both the listeners and the
        // texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so only the setters and invalidateAll ever trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter that runs during the
        // rebind sets fresh bits, which schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatIViewModelDviewModelDrugNameIPosition1 = null;
        com.talmelor.core.viewmodel.MedicineItemViewModelFactory.MedicineItemViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        java.lang.String iActiveMedicationSinceViewModelSince = null;

        // Mask 0x7 covers viewModel, position and invalidateAll. The name line combines both
        // variables, so a change to either one rebuilds it.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel?.drugName
                    java.lang.String iActiveMedicationNameViewModelDrugName = null;
                    // read viewModel?.drugName
                    iActiveMedicationNameViewModelDrugName = (viewModel) == null ? null : viewModel.drugName;
                    // read position+1
                    int positionPosition1 = 0;

                    // Unboxes position and adds one for display. Example: position 2 with drug
                    // name Ibuprofen gives "3. Ibuprofen". A null viewModel gives "3. null",
                    // because String.format prints null for a null argument.
                    positionPosition1 = ((int)(position)) + (1);

                    // read String.format("%s. %s", position+1, viewModel?.drugName)
                    javaLangStringFormatIViewModelDviewModelDrugNameIPosition1 = java.lang.String.format("%s. %s", positionPosition1, (iActiveMedicationNameViewModelDrugName));


            // Mask 0x5 is viewModel or invalidateAll. The since line ignores position, so a
            // position change alone leaves it as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                        // read viewModel?.since
                        iActiveMedicationSinceViewModelSince = (viewModel) == null ? null : viewModel.since;
            }
        }
        // The listeners never change after construction, so only a full invalidation attaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iActiveMedicationDelete.setOnClickListener(deleteListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iActiveMedicationName, javaLangStringFormatIViewModelDviewModelDrugNameIPosition1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iActiveMedicationSince, iActiveMedicationSinceViewModelSince);
        }
    }

    /**
     * Reads the fields at click time, so the position passed is the one most recently set. While
     * viewModel is null, any click is a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.talmelor.core.viewmodel.MedicineItemViewModelFactory.MedicineItemViewModel viewModel = this.viewModel;
        // position
        java.lang.Integer position = this.position;
        // viewModel != null;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Source 1 is the root layout and calls click; source 2 is the delete container and calls
        // delete.
        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {

                    viewModel.click(position);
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

    /**
     * Uses the default component when none is given. DataBindingUtil picks the binding class from
     * the layout's tag, hence the cast.
     */
    public static ItemActiveMedicationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActiveMedicationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemActiveMedicationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_active_medication, root, attachToRoot, bindingComponent);
    }
    public static ItemActiveMedicationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActiveMedicationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.item_active_medication, null, false), bindingComponent);
    }
    public static ItemActiveMedicationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActiveMedicationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, because the fixed array
        // indices in the constructor fit only this layout.
        if (!"layout/item_active_medication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveMedicationBinding(bindingComponent, view);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x4, so this bit
                // alone refreshes all views.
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
        // Variable id 26 sets the view model and id 15 sets the position. Other ids return false,
        // and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.MedicineItemViewModelFactory.MedicineItemViewModel) variable);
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

    public void setViewModel(com.talmelor.core.viewmodel.MedicineItemViewModelFactory.MedicineItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.MedicineItemViewModelFactory.MedicineItemViewModel getViewModel() {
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
