/*
 * Binds a DiagnosisSubPost to a row layout by writing its observed date, its classification code's
 * description and the code itself into three text views. setModel or setVariable stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * under the object lock and pushes new text only when the model bit or the full-refresh bit 0x2 is
 * set. The static inflate and bind factories build the object either from a layout inflater or
 * from an already inflated view whose root carries this layout's tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.model.ClassificationCode;
import com.talmelor.model.DiagnosisSubPost;

import org.threeten.bp.LocalDate;

public class ItemDiagnosisSubpostBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Puts the description title's view id at slot 4 of the bindings array; executeBindings never
     * writes that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView descTitle;

    public final TextView testDate;

    public final TextView testName;

    public final TextView testRepitation;

    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll call replaces the value
     * with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;


    private DiagnosisSubPost model;

    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.desc_title, 4);
    }

    public ItemDiagnosisSubpostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the three text views written by executeBindings at 1 to 3,
        // and descTitle at 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.descTitle = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.testDate = (TextView) bindings[2];
        this.testDate.setTag(null);
        this.testName = (TextView) bindings[1];
        this.testName.setTag(null);
        this.testRepitation = (TextView) bindings[3];
        this.testRepitation.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the text views are filled even if setModel is never
        // called; with a null model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending model bit is dropped; 0x2
                // alone still passes the 0x3 test in executeBindings, so every view is rewritten
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not run since
            // the last change.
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
            // Only id 12 is accepted, which is the id setModel reports through
            // notifyPropertyChanged; passing any other type under it makes the cast throw
            // ClassCastException.
            case 12 :
                setModel((DiagnosisSubPost) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(DiagnosisSubPost model) {
        // The field is written outside the lock and only the dirty bit is synchronized;
        // executeBindings reads the field after taking the bits, so it sees this value.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public DiagnosisSubPost getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setModel that arrives during
        // binding sets a fresh bit and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dateModelObservedDateToString = null;
        String modelClassificationCodeDesc = null;
        String modelClassificationCodeCode = null;
        DiagnosisSubPost model = this.model;

        // Mask 0x3 matches either a model change or a full refresh. With a null model, or a null
        // classification code, the matching strings stay null and those views are cleared. A
        // non-null LocalDate prints in ISO yyyy-MM-dd form.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (model != null) {
                        // read model.classificationCode
                        ClassificationCode modelClassificationCode = model.getClassificationCode();
                        // read model.observedDate
                        LocalDate modelObservedDate = model.getObservedDate();
                        // read model.observedDate.toString()
                        dateModelObservedDateToString = (modelObservedDate) != null ? modelObservedDate.toString() : null;


                        if (modelClassificationCode != null) {
                            // read model.classificationCode.desc
                            modelClassificationCodeDesc = modelClassificationCode.getDesc();
                            // read model.classificationCode.code
                            modelClassificationCodeCode = modelClassificationCode.getCode();
                        }
                    }
        }
        // Uses the same mask as the block above, so the values computed there are always applied
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.testDate, dateModelObservedDateToString);
            TextViewBindingAdapter.setText(this.testName, modelClassificationCodeDesc);
            TextViewBindingAdapter.setText(this.testRepitation, modelClassificationCodeCode);
        }
    }

    public static ItemDiagnosisSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiagnosisSubpostBinding)DataBindingUtil.<ItemDiagnosisSubpostBinding>inflate(inflater, R.layout.item_diagnosis_subpost, root, attachToRoot, bindingComponent);
    }

    public static ItemDiagnosisSubpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisSubpostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.item_diagnosis_subpost, null, false), bindingComponent);
    }

    public static ItemDiagnosisSubpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisSubpostBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string; a view from any other
        // layout, or one with a null tag, throws before any field is mapped.
        if (!"layout/item_diagnosis_subpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiagnosisSubpostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
