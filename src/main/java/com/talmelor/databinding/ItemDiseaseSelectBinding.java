/*
 * Binds one medical history item to a row holding a label and two check boxes, active and past.
 * The item view model supplies the label text and a MedicalHistoryDetails object. executeBindings
 * derives a disabled state from that object, then uses it with the active flag to decide which
 * box, if any, is checked. setViewModel or setVariable sets bit 0x1 and requests a rebind, and bit
 * 0x2 from invalidateAll forces a full refresh.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelFactory;
import com.talmelor.model.MedicalHistoryDetails;

public class ItemDiseaseSelectBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null, as no views beyond the four bound ones are mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final CheckBox iDiseaseSelectCheckboxActive;


    public final CheckBox iDiseaseSelectCheckboxPast;


    public final TextView iDiseaseSelectText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;


    private EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel viewModel;

    private final LinearLayout rootLayout;

    public ItemDiseaseSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, and the label and the two check boxes at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iDiseaseSelectCheckboxActive = (CheckBox) bindings[3];
        this.iDiseaseSelectCheckboxActive.setTag(null);
        this.iDiseaseSelectCheckboxPast = (CheckBox) bindings[2];
        this.iDiseaseSelectCheckboxPast.setTag(null);
        this.iDiseaseSelectText = (TextView) bindings[1];
        this.iDiseaseSelectText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 26 is accepted, which is the id setViewModel passes to
            // notifyPropertyChanged; any other id returns false.
            case 26 :
                setViewModel((EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step keeps a setViewModel that arrives
        // mid-binding from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MedicalHistoryDetails viewModelMedicalHistoryDetails = null;
        boolean viewModelMedicalHistoryDetailsDisabled = false;
        boolean viewModelMedicalHistoryDetailsIsActive = false;
        boolean viewModelMedicalHistoryDetailsNotActive = false;
        java.lang.String viewModelField = null;
        boolean viewModelMedicalHistoryDetailsNull = false;
        boolean activeChecked = false;
        boolean pastChecked = false;
        EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel viewModel = this.viewModel;

        // Mask 0x3 means viewModel changed or a full refresh. With a null viewModel both reads
        // stay null, so the details count as null and the label is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.medicalHistoryDetails
                        viewModelMedicalHistoryDetails = viewModel.getMedicalHistoryDetails();
                        // read viewModel.field
                        viewModelField = viewModel.getField();
                    }


                    // read viewModel.medicalHistoryDetails == null
                    viewModelMedicalHistoryDetailsNull = (viewModelMedicalHistoryDetails) == (null);
            // Bit 0x4 (details present) or 0x8 (details null) goes into the local copy only, so
            // the enabled check below runs only for a non-null details object.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMedicalHistoryDetailsNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For present details, disabled is the negation of isEnabled.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read !viewModel.medicalHistoryDetails.enabled
                    viewModelMedicalHistoryDetailsDisabled = (viewModelMedicalHistoryDetails != null) ? !viewModelMedicalHistoryDetails.isEnabled() : true;
        }
        // With the block above, disabled ends up true when details are missing or not enabled, and
        // false only for enabled details.
        if ((dirtyFlags & 0x3L) != 0) {
                    // missing details count as disabled
                    if (viewModelMedicalHistoryDetailsNull) {
                        viewModelMedicalHistoryDetailsDisabled = true;
                    }
            if((dirtyFlags & 0x3L) != 0) {
                // Disabled adds 0x20 and 0x800, enabled adds 0x10 and 0x400; later only 0x410 and
                // 0x400 are tested, so the active flag is read only for enabled details.
                if(viewModelMedicalHistoryDetailsDisabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reads isActive only for enabled details and sets NotActive to its negation. For enabled
        // and active details this gives IsActive true and NotActive false.
        if ((dirtyFlags & 0x410L) != 0) {

                    if (viewModelMedicalHistoryDetails != null) {
                        // read viewModel.medicalHistoryDetails.active
                        viewModelMedicalHistoryDetailsIsActive = viewModelMedicalHistoryDetails.isActive();
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        viewModelMedicalHistoryDetailsNotActive = !viewModelMedicalHistoryDetailsIsActive;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // a disabled entry is shown with both boxes unchecked
                    if (viewModelMedicalHistoryDetailsDisabled) {
                        viewModelMedicalHistoryDetailsIsActive = true;
                        viewModelMedicalHistoryDetailsNotActive = true;
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMedicalHistoryDetailsIsActive) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMedicalHistoryDetailsNotActive) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // Worked cases: enabled and active gives activeChecked true and pastChecked
                    // false; enabled and not active gives activeChecked false and pastChecked
                    // true; disabled or missing details force both flags true, so both boxes end
                    // unchecked.
                    activeChecked = !viewModelMedicalHistoryDetailsNotActive;
                    pastChecked = !viewModelMedicalHistoryDetailsIsActive;
        }
        // Checked states flow one way, from the details to the boxes; this class sets no change
        // listener on them.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.iDiseaseSelectCheckboxActive, activeChecked);
            CompoundButtonBindingAdapter.setChecked(this.iDiseaseSelectCheckboxPast, pastChecked);
            TextViewBindingAdapter.setText(this.iDiseaseSelectText, viewModelField);
        }
    }

    public static ItemDiseaseSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiseaseSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiseaseSelectBinding)DataBindingUtil.<ItemDiseaseSelectBinding>inflate(inflater, R.layout.item_disease_select, root, attachToRoot, bindingComponent);
    }

    public static ItemDiseaseSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiseaseSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_disease_select, null, false), bindingComponent);
    }

    public static ItemDiseaseSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiseaseSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view throws before the fields
        // are mapped.
        if (!"layout/item_disease_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiseaseSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.medicalHistoryDetails != null
        flag 3 (0x8L): viewModel.medicalHistoryDetails == null
    flag mapping end*/
}
