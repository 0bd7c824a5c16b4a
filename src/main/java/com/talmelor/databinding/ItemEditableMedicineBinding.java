/*
 * Keeps one editable medicine row in step with a BindedMedication. setBindedMedicine and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers the observed name, dosage and frequency fields, and writes
 * texts and error labels only for the parts whose bits are set. A change reported by an observed
 * field reaches onFieldChange, which sets one bit, so the next pass touches a single input. The
 * static inflate and bind methods build instances only for views tagged with this layout.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmelor.R;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.helper.BindedMedication;

/**
 * Binds one editable medicine row to a BindedMedication: name, dosage and frequency inputs, each
 * with its error label. The three texts are observed, so an edit to one refreshes only that input.
 * The remove icon has an id but no binding; the adapter sets its listener.
 */
public class ItemEditableMedicineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextInputLayout iEditableMedicineDosage;
    public final AppCompatEditText iEditableMedicineDosageEdit;
    public final TextInputLayout iEditableMedicineFrequency;
    public final AppCompatEditText iEditableMedicineFrequencyEdit;
    public final TextInputLayout iEditableMedicineName;
    public final AppCompatEditText iEditableMedicineNameEdit;
    public final ImageView ivRemove;
    private final LinearLayout mboundView0;
    /**
     * May be null; executeBindings then passes null to every converter and unregisters all three
     * observed slots.
     */
    private BindedMedication mBindedMedicine;
    /**
     * Dirty bits: 1 = name changed, 2 = dosage changed, 4 = frequency changed, 8 = medicine
     * replaced, 16 = full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemove, 7);
    }

    public ItemEditableMedicineBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed-field slots: 0 name, 1 dosage, 2 frequency.
        super(bindingComponent, root, 3);
        // Slots 0 to 6 are found by binding tags and 7 by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by its binding tag has that tag cleared here; ivRemove gets no such call
        // because it was located by id.
        this.mboundView0.setTag(null);
        this.iEditableMedicineName = (TextInputLayout) bindings[1];
        this.iEditableMedicineName.setTag(null);
        this.iEditableMedicineNameEdit = (AppCompatEditText) bindings[2];
        this.iEditableMedicineNameEdit.setTag(null);
        this.iEditableMedicineDosage = (TextInputLayout) bindings[3];
        this.iEditableMedicineDosage.setTag(null);
        this.iEditableMedicineDosageEdit = (AppCompatEditText) bindings[4];
        this.iEditableMedicineDosageEdit.setTag(null);
        this.iEditableMedicineFrequency = (TextInputLayout) bindings[5];
        this.iEditableMedicineFrequency.setTag(null);
        this.iEditableMedicineFrequencyEdit = (AppCompatEditText) bindings[6];
        this.iEditableMedicineFrequencyEdit.setTag(null);
        this.ivRemove = (ImageView) bindings[7];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 with 16, which is in every mask of executeBindings, so the first
        // pass binds all inputs and error labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 16 already selects every step.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any mark until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 5 is accepted; any other id returns false and leaves the binding
            // untouched.
            case 5:
                setBindedMedicine((BindedMedication) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBindedMedicine(BindedMedication BindedMedicine) {
        this.mBindedMedicine = BindedMedicine;
        synchronized (this) {
            // Bit 8 is in every mask, e.g. 8 & 25 = 8 and 8 & 24 = 8, so the new medicine's
            // inputs, registrations and error labels are all redone.
            this.mDirtyFlags |= 8;
        }
        // Property listeners on this binding hear about variable 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BindedMedication getBindedMedicine() {
        return this.mBindedMedicine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to a whole-object change (field id 0) and sets its own bit.
        if (fieldId != 0) {
            return false;
        }
        // Slot numbers match the updateRegistration calls in executeBindings; a dosage edit
        // arrives as slot 1 and sets bit 2.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Returning true makes the base class request a rebind for the bit just set.
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                // False tells the base class nothing was marked, so no rebind follows.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one medicine even if setBindedMedicine runs
        // meanwhile.
        BindedMedication bindedMedicine = this.mBindedMedicine;
        BindableStringWithError medicineName = null;
        BindableStringWithError medicineDosage = null;
        BindableStringWithError medicineFrequency = null;
        BindableErrorField medicineNameError = null;
        BindableErrorField medicineDosageError = null;
        BindableErrorField medicineFrequencyError = null;

        // Each text mask is its own bit plus 8 and 16, so a replaced medicine or a full refresh
        // rereads every input.
        if ((dirtyFlags & 25) != 0) {
            if (bindedMedicine != null) {
                medicineName = bindedMedicine.medicineName;
            }
            // Registering a new object moves the slot's listener to it; passing null, when there
            // is no medicine, drops the old listener.
            updateRegistration(0, medicineName);
        }
        // A name edit alone (flags 1) fails this test, since 1 & 26 = 0, so the dosage input keeps
        // its current binding.
        if ((dirtyFlags & 26) != 0) {
            if (bindedMedicine != null) {
                medicineDosage = bindedMedicine.medicineDosage;
            }
            updateRegistration(1, medicineDosage);
        }
        if ((dirtyFlags & 28) != 0) {
            if (bindedMedicine != null) {
                medicineFrequency = bindedMedicine.medicineFrequency;
            }
            updateRegistration(2, medicineFrequency);
        }
        // The error fields are not observed and refresh only when the medicine is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 24) != 0 && bindedMedicine != null && bindedMedicine.medicationValidator != null) {
            medicineNameError = bindedMedicine.medicationValidator.medicineName;
            medicineDosageError = bindedMedicine.medicationValidator.medicineDosage;
            medicineFrequencyError = bindedMedicine.medicationValidator.medicineFrequency;
        }

        // With no medicine or no validator, the three error fields stay null and are passed on as
        // null.
        if ((dirtyFlags & 24) != 0) {
            Converters.bindErrorField(this.iEditableMedicineName, medicineNameError);
            Converters.bindErrorField(this.iEditableMedicineDosage, medicineDosageError);
            Converters.bindErrorField(this.iEditableMedicineFrequency, medicineFrequencyError);
        }
        if ((dirtyFlags & 25) != 0) {
            Converters.bindError(this.iEditableMedicineNameEdit, medicineName);
        }
        if ((dirtyFlags & 26) != 0) {
            Converters.bindError(this.iEditableMedicineDosageEdit, medicineDosage);
        }
        if ((dirtyFlags & 28) != 0) {
            Converters.bindError(this.iEditableMedicineFrequencyEdit, medicineFrequency);
        }
    }

    public static ItemEditableMedicineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEditableMedicineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root, attaching or not per attachToRoot, and returns the binding
        // DataBindingUtil creates for this layout.
        return DataBindingUtil.<ItemEditableMedicineBinding>inflate(inflater, R.layout.item_editable_medicine, root, attachToRoot, bindingComponent);
    }

    public static ItemEditableMedicineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEditableMedicineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_editable_medicine, null, false), bindingComponent);
    }

    public static ItemEditableMedicineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEditableMedicineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including one with no tag at all, gets a
        // RuntimeException naming the tag it has.
        if ("layout/item_editable_medicine_0".equals(view.getTag())) {
            return new ItemEditableMedicineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
