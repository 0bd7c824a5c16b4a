/*
 * Binds the allergy dialog layout to an AllergyDialogViewModel. An observed allergy name feeds the
 * edit field, an unobserved error field feeds its TextInputLayout, and the cancel and save buttons
 * call back into the view model. A change notification from the allergy name sets a dirty bit
 * through onFieldChange. executeBindings then rebinds only the edit field unless the view model
 * was replaced or everything was invalidated. The two click listeners are created once and routed
 * through _internalCallbackOnClick by a source id.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.AllergyDialogViewModel;

public class DialogAllergyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button dfAllergyCancel;
    public final PercentRelativeLayout dfAllergyMain;
    public final TextInputLayout dfAllergyName;
    public final AppCompatEditText dfAllergyNameEdit;
    public final Button dfAllergySave;
    /**
     * mCallback3 carries source id 1 (cancel) and mCallback4 carries source id 2 (save).
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Dirty bits: 1 means allergyName notified, 2 means the view model was replaced, and 4 means
     * everything is invalid (set by invalidateAll).
     */
    private long mDirtyFlags;
    private AllergyDialogViewModel mViewModel;
    /**
     * The dialog's root view, held in slot 0 of the mapped array.
     */
    private final PercentRelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the main layout in slot 5 by its id, since it has no binding expression of its own.
        sViewsWithIds.put(2131755423, 5);
    }

    public DialogAllergyBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, slot 0, for allergyName.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;

        // Slots 0 to 4 hold views that have bindings, and slot 5 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dfAllergyCancel = (Button) bindings[3];
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // the view is mapped.
        this.dfAllergyCancel.setTag(null);

        this.dfAllergyMain = (PercentRelativeLayout) bindings[5];
        this.dfAllergyName = (TextInputLayout) bindings[1];
        this.dfAllergyName.setTag(null);

        this.dfAllergyNameEdit = (AppCompatEditText) bindings[2];
        this.dfAllergyNameEdit.setTag(null);

        this.dfAllergySave = (Button) bindings[4];
        this.dfAllergySave.setTag(null);

        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass can attach them.
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in every mask used by executeBindings, so everything is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.mDirtyFlags != 0;
        }
        return hasPendingBindings;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                // An object of the wrong type under id 26 fails the cast with a
                // ClassCastException.
                setViewModel((AllergyDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AllergyDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies in masks 7 and 6, so the name and the error field are re-read, but the
            // listeners are not reattached.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public AllergyDialogViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 is the only registered slot. Returning true makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAllergyName(object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAllergyName(Object object, int fieldId) {
        // Only field id 0 marks allergyName dirty; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        BindableErrorField mvAllergyError;
        long dirtyFlags;
        BindableStringWithError mvAllergyName = null;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a notification that arrives during
            // the pass starts another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllergyDialogViewModel viewModel = this.mViewModel;
        if ((7 & dirtyFlags) != 0) {
            // The error field is read only when bit 2 or 4 is set. For example, a name
            // notification alone gives flags 1, and 6&1 is 0, so the error stays null and is not
            // rebound at the check below.
            if ((6 & dirtyFlags) == 0 || viewModel == null) {
                mvAllergyError = null;
            } else {
                mvAllergyError = viewModel.allergyError;
            }
            if (viewModel != null) {
                mvAllergyName = viewModel.allergyName;
            }
            // This runs for every dirty bit, so each pass keeps the listener on the current
            // allergyName object. Registering null drops the listener on an earlier object.
            updateRegistration(0, mvAllergyName);
        } else {
            mvAllergyError = null;
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((4 & dirtyFlags) != 0) {
            this.dfAllergyCancel.setOnClickListener(this.mCallback3);
            this.dfAllergySave.setOnClickListener(this.mCallback4);
        }
        if ((6 & dirtyFlags) != 0) {
            Converters.bindErrorField(this.dfAllergyName, mvAllergyError);
        }
        if ((7 & dirtyFlags) != 0) {
            // Mask 7 matches any bit, so the edit field is rebound on every pass, including one
            // caused only by a name notification.
            Converters.bindError(this.dfAllergyNameEdit, mvAllergyName);
        }
    }

    /**
     * The sourceId comes from the OnClickListener that was clicked. If the view model is null, the
     * click does nothing, and an unknown id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotnull1 = true;
        AllergyDialogViewModel viewModel;
        boolean viewModelNotnull2;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotnull2 = false;
                } else {
                    viewModelNotnull2 = true;
                }
                if (viewModelNotnull2) {
                    viewModel.cancel();
                    return;
                }
                return;
            // Save follows the same null check as cancel before calling the view model.
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotnull2 = false;
                } else {
                    viewModelNotnull2 = true;
                }
                if (!viewModelNotnull2) {
                    viewModelNotnull1 = false;
                }
                if (viewModelNotnull1) {
                    viewModel.save();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static DialogAllergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAllergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, and the result is
        // cast to this class.
        return (DialogAllergyBinding) DataBindingUtil.inflate(inflater, 2130968662, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAllergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAllergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(2130968662, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAllergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAllergyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including null, throws a RuntimeException instead
        // of binding the wrong view tree.
        if ("layout/dialog_allergy_0".equals(view.getTag())) {
            return new DialogAllergyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
