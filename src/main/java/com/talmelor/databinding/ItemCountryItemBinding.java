/*
 * Binds one country row: a radio button whose label comes from the view model's countryName and
 * whose checked state is tied to its observable check field. The binding observes that check
 * object in slot 0, so a change to it reaches onFieldChange, sets dirty bit 0x1 and leads to a
 * rebind that refreshes only the checked state. Replacing the view model sets 0x2 and
 * invalidateAll sets 0x4; either one refreshes both the label and the checked state.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemCountryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;


    public final android.widget.RadioButton countryRadio;
    private final android.support.percent.PercentRelativeLayout rootLayout;
    private com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel;
    private long dirtyFlags = -1;

    public ItemCountryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observed-object slot, which is the slot 0 that updateRegistration
        // uses in executeBindings.
        super(bindingComponent, view, 1);
        // Two slots: the root at 0 and the radio button at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
        this.countryRadio = (android.widget.RadioButton) bindings[1];
        this.countryRadio.setTag(null);
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 26 is accepted and is routed to setViewModel. A value of the wrong type fails at the
     * cast, and any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass re-reads both countryName and check and moves the observer to
     * the new check object.
     */
    public void setViewModel(com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the check object registered in executeBindings; changes from
                // any other slot are ignored.
                return onCheckChanged(fieldId);
        }
        return false;
    }
    private boolean onCheckChanged(int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1 and returns true, which is what makes the base class
            // schedule a rebind; any other id returns false and causes no rebind.
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel = this.viewModel;
        com.talmelor.base.core.binding.BindableBoolean viewModelCheck = null;
        java.lang.String viewModelCountryName = null;

        // 0x7 covers all three bits, so even a check-only change re-reads check and renews its
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {


            // The label is read only on 0x2 or 0x4. On a check-only pass the label local stays
            // null, but the label is not written, because its setText is gated by the same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.countryName;
                }
            }
            if (viewModel != null) {
                // read viewModel.check
                viewModelCheck = viewModel.check;
            }
            // Points observer slot 0 at the current check object, or clears it when that object is
            // null. After the view model is replaced, the old model's check therefore no longer
            // triggers rebinds.
            updateRegistration(0, viewModelCheck);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on every pass that touches check, including a pass caused only by the
            // observed object changing.
            com.talmelor.base.core.binding.Converters.bindData(this.countryRadio, viewModelCheck);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rewritten only when the view model changed or everything was invalidated; a null
            // view model sets the label to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryRadio, viewModelCountryName);
        }
    }

    public static ItemCountryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCountryItemBinding)DataBindingUtil.<ItemCountryItemBinding>inflate(inflater, com.talmelor.R.layout.item_country_item, root, attachToRoot, bindingComponent);
    }
    public static ItemCountryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountryItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_country_item, null, false), bindingComponent);
    }
    public static ItemCountryItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountryItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/item_country_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountryItemBinding(bindingComponent, view);
    }
}
