/*
 * Binds the virtual clinic PIN layout to a VirtualClinicPinActivityViewModel and observes the view
 * model's talmelorPin object. On each rebind it checks whether the PIN is blank to set the action
 * button's text and the hint's visibility, and it binds the PIN text and the validator's error
 * field onto the input views. Setting the view model sets bit 0x2 and a reported PIN change sets
 * bit 0x1. executeBindings takes and clears the mask under the lock before writing the views, and
 * static inflate and bind methods build instances, rejecting a root view whose tag does not name
 * this layout.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talmelor.BR;
import com.talmelor.R;

public class ActivityVirtualClinicPinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the scrim frame, slot 5, is found by id; slots 0 to 4 are located by tag.
        viewsWithIds.put(R.id.a_virtual_clinic_scrim_screen, 5);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.support.design.widget.TextInputEditText talmelorPinEditText;
    private final android.support.design.widget.TextInputLayout talmelorPinLayout;
    private final android.widget.TextView hintTextView;
    // variables
    private com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel viewModel;
    // bit 0: viewModel.talmelorPin, bit 1: viewModel, bit 2: invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityVirtualClinicPinBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for viewModel.talmelorPin.
        super(bindingComponent, root, 1);
        // Six slots, 0 to 5: slot 1 is the input layout, 2 the edit text, 3 the action button and
        // 4 the hint text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.aVirtualClinicButton = (android.widget.Button) bindings[3];
        this.aVirtualClinicButton.setTag(null);
        this.aVirtualClinicScrimScreen = (android.widget.FrameLayout) bindings[5];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.talmelorPinLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.talmelorPinLayout.setTag(null);
        this.talmelorPinEditText = (android.support.design.widget.TextInputEditText) bindings[2];
        this.talmelorPinEditText.setTag(null);
        this.hintTextView = (android.widget.TextView) bindings[4];
        this.hintTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation rereads the
                // validator as well as the PIN.
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the variable id of viewModel, matching notifyPropertyChanged in setViewModel;
            // other ids return false and change nothing.
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model refreshes the PIN-derived views and
            // the error field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalmelorPin(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all on the PIN object counts; a specific field id returns false and requests no
     * rebind.
     */
    private boolean onChangeTalmelorPin(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags raised during the view updates for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTalmelorPinBlank = false;
        com.talmelor.base.core.binding.BindableErrorField viewModelValidatorTalmelorPinError = null;
        java.lang.String viewModelTalmelorPinBlankSkipNext = null;
        com.talmelor.base.core.binding.BindableStringWithError viewModelTalmelorPin = null;
        int viewModelTalmelorPinBlankViewVISIBLEViewINVISIBLE = 0;
        com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel viewModel = this.viewModel;

        // Bit 0x1 is talmelorPin, 0x2 viewModel, 0x4 invalidate all. 0x6 limits the validator read
        // to a new viewModel or full invalidation; a PIN edit alone does not reread it.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel.Validators viewModelValidator = null;
                if (viewModel != null) {
                    // read viewModel.validator
                    viewModelValidator = viewModel.validator;
                }
                if (viewModelValidator != null) {
                    // read viewModel.validator.talmelorPinError
                    viewModelValidatorTalmelorPinError = viewModelValidator.talmelorPinError;
                }
            }

            // Unlike the validator, the PIN is reread for any dirty bit, because the button text
            // and the hint depend on its current content.
            if (viewModel != null) {
                // read viewModel.talmelorPin
                viewModelTalmelorPin = viewModel.getTalmelorPin();
            }
            // Registering the current PIN object, or null, in slot 0 drops the registration on any
            // previous object.
            updateRegistration(0, viewModelTalmelorPin);
            // read StringUtils.isBlank(viewModel.talmelorPin.get())
            viewModelTalmelorPinBlank = com.talmelor.base.core.util.StringUtils.isBlank((viewModelTalmelorPin != null) ? (viewModelTalmelorPin.get()) : (null));

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelTalmelorPinBlank) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read StringUtils.isBlank(viewModel.talmelorPin.get()) ? "Skip" : "Next"
            viewModelTalmelorPinBlankSkipNext = ((viewModelTalmelorPinBlank) ? ("Skip") : ("Next"));
            // read StringUtils.isBlank(viewModel.talmelorPin.get()) ? View.VISIBLE : View.INVISIBLE
            viewModelTalmelorPinBlankViewVISIBLEViewINVISIBLE = ((viewModelTalmelorPinBlank) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit, so a PIN edit alone (mask 0x1) still updates the button text,
            // the edit text and the hint.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aVirtualClinicButton, viewModelTalmelorPinBlankSkipNext);
            com.talmelor.base.core.binding.Converters.bindError(this.talmelorPinEditText, viewModelTalmelorPin);
            this.hintTextView.setVisibility(viewModelTalmelorPinBlankViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error field moves only with the view model or a full invalidation, matching the
            // 0x6 read above; with a null validator it receives null.
            com.talmelor.base.core.binding.Converters.bindErrorField(this.talmelorPinLayout, viewModelValidatorTalmelorPinError);
        }
    }
    public static ActivityVirtualClinicPinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVirtualClinicPinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVirtualClinicPinBinding)DataBindingUtil.<ActivityVirtualClinicPinBinding>inflate(inflater, R.layout.activity_virtual_clinic_pin, root, attachToRoot, bindingComponent);
    }
    public static ActivityVirtualClinicPinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVirtualClinicPinBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_virtual_clinic_pin, null, false), bindingComponent);
    }
    public static ActivityVirtualClinicPinBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVirtualClinicPinBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root view from any other layout fails here with a RuntimeException before the
        // constructor casts its slots.
        if (!"layout/activity_virtual_clinic_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVirtualClinicPinBinding(bindingComponent, view);
    }
// Base fields
    public final android.widget.Button aVirtualClinicButton;
    public final android.widget.FrameLayout aVirtualClinicScrimScreen;
}
