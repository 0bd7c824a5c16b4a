/*
 * Binds the add-active-medication dialog layout to an ActiveMedicationDialogViewModel. Two
 * observed text-with-error values feed the two edit fields, two error fields feed their
 * TextInputLayouts, and the cancel and save buttons call back into the view model. The binding
 * registers listeners on the view model's medSince and medName objects, so their change
 * notifications set their own dirty bits through onFieldChange and trigger a rebind.
 * executeBindings then uses bit masks to re-read and rebind only what a given change touches. Both
 * click listeners are built once in the constructor and routed back through
 * _internalCallbackOnClick by a source id.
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
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;

public class DialogAddActiveMedicationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button dfActiveMedCancel;
    public final PercentRelativeLayout dfActiveMedMain;
    public final TextInputLayout dfActiveMedName;
    public final AppCompatEditText dfActiveMedNameEdit;
    public final Button dfActiveMedSave;
    public final TextInputLayout dfActiveMedSince;
    public final AppCompatEditText dfActiveMedSinceEdit;
    /**
     * mCallback1 carries source id 1 (cancel) and mCallback2 carries source id 2 (save); both are
     * attached during the first full bind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 means medSince notified, 2 means medName notified, 4 means the view model was
     * replaced, and 8 means everything is invalid (set by invalidateAll).
     */
    private long mDirtyFlags;
    private ActiveMedicationDialogViewModel mViewModel;
    /**
     * The dialog's root view, held in slot 0 of the mapped array.
     */
    private final PercentRelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the main layout in slot 7 by its id, since it has no binding expression of its own.
        sViewsWithIds.put(2131755413, 7);
    }

    public DialogAddActiveMedicationBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 2 observable slots: slot 0 for medSince and slot 1 for medName. These match the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;

        // Slots 0 to 6 hold views that have bindings, and slot 7 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dfActiveMedCancel = (Button) bindings[5];
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // the view is mapped.
        this.dfActiveMedCancel.setTag(null);

        this.dfActiveMedMain = (PercentRelativeLayout) bindings[7];
        this.dfActiveMedName = (TextInputLayout) bindings[1];
        this.dfActiveMedName.setTag(null);

        this.dfActiveMedNameEdit = (AppCompatEditText) bindings[2];
        this.dfActiveMedNameEdit.setTag(null);

        this.dfActiveMedSave = (Button) bindings[6];
        this.dfActiveMedSave.setTag(null);

        this.dfActiveMedSince = (TextInputLayout) bindings[3];
        this.dfActiveMedSince.setTag(null);

        this.dfActiveMedSinceEdit = (AppCompatEditText) bindings[4];
        this.dfActiveMedSinceEdit.setTag(null);

        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first pass can attach them.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings, so this redoes all
            // registrations, values and listeners.
            this.mDirtyFlags = 8;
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
                setViewModel((ActiveMedicationDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActiveMedicationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13, 14 and 12, so a new view model makes both observed
            // values and both error fields be re-read, but the click listeners are not reattached.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ActiveMedicationDialogViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true makes the base class
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMedSince(object, fieldId);
            case 1:
                return onChangeMedName(object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMedSince(Object object, int fieldId) {
        // Only field id 0 marks medSince dirty; a notification with any other id returns false and
        // causes no rebind.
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

    /**
     * Works like onChangeMedSince, but marks bit 2 for medName.
     */
    private boolean onChangeMedName(Object object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        BindableStringWithError mvMedSince = null;
        long dirtyFlags;
        BindableErrorField mvMedNameError = null;
        BindableStringWithError mvMedName = null;
        BindableErrorField mvMedSinceError = null;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a notification that arrives during
            // the pass starts another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ActiveMedicationDialogViewModel viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is 8|4|1. With a null view model, null is registered, which drops the
            // listener on any earlier medSince object.
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    mvMedSince = viewModel.medSince;
                }
                updateRegistration(0, mvMedSince);
            }
            // Mask 14 is 8|4|2. For example, a medName notification alone gives flags 2: 13&2 is
            // 0, so medSince is untouched; 14&2 is not 0, so medName is re-read and re-registered;
            // 12&2 is 0, so the error fields are neither read nor rebound.
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    mvMedName = viewModel.medName;
                }
                updateRegistration(1, mvMedName);
            }
            // The error fields are not observed, so they are read only when the view model is
            // replaced or everything is invalid.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                mvMedNameError = viewModel.medNameError;
                mvMedSinceError = viewModel.medSinceError;
            }
        }

        // The listeners never change, so they are attached only on a full invalidation.
        if ((8 & dirtyFlags) != 0) {
            this.dfActiveMedCancel.setOnClickListener(this.mCallback1);
            this.dfActiveMedSave.setOnClickListener(this.mCallback2);
        }

        // With a null view model, null error fields are passed to Converters.
        if ((12 & dirtyFlags) != 0) {
            Converters.bindErrorField(this.dfActiveMedName, mvMedNameError);
            Converters.bindErrorField(this.dfActiveMedSince, mvMedSinceError);
        }

        if ((14 & dirtyFlags) != 0) {
            Converters.bindError(this.dfActiveMedNameEdit, mvMedName);
        }

        if ((13 & dirtyFlags) != 0) {
            Converters.bindError(this.dfActiveMedSinceEdit, mvMedSince);
        }
    }

    /**
     * The sourceId comes from the OnClickListener that was clicked. If the view model is null, the
     * click does nothing, and an unknown id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotnull1 = true;
        ActiveMedicationDialogViewModel viewModel;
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
    public static DialogAddActiveMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddActiveMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, and the result is
        // cast to this class.
        return (DialogAddActiveMedicationBinding) DataBindingUtil.inflate(inflater, 2130968660, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddActiveMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddActiveMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(2130968660, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddActiveMedicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddActiveMedicationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including null, throws a RuntimeException instead
        // of binding the wrong view tree.
        if ("layout/dialog_add_active_medication_0".equals(view.getTag())) {
            return new DialogAddActiveMedicationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
