/*
 * Binds one lab-test sub-post row: a LinearLayout with four TextViews that show a
 * PrescriptionTestSubPost's test name, recommended date, repeat count and repeat interval. Setting
 * the model through setModel or setVariable(12) sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, which forces the first full pass after construction. executeBindings
 * then takes and clears the flags under the lock, reads the model, turns non-null values into
 * strings with toString and writes all four texts. The static inflate and bind helpers create
 * instances, and bind first checks the root view's layout tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.model.PrescriptionTestSubPost;

public class ItemLabtestSubpostBinding extends ViewDataBinding {

    /**
     * Both lookups are null, so mapBindings finds views only through their binding tags: this
     * layout has no included layouts and no views that are reached by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything is invalid; any nonzero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView testDate;
    public final TextView testInterval;
    public final TextView testName;
    public final TextView testRepitation;
    private PrescriptionTestSubPost model;

    public ItemLabtestSubpostBinding(android.databinding.DataBindingComponent bindingComponent,
                                     View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 is the root, and slots 1 to 4 hold the text views in the layout's tag
        // order. Each cast below must use its own slot, or a value lands in the wrong view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped, and the same is done for each
        // child view below.
        this.rootLayout.setTag(null);
        this.testDate = (android.widget.TextView) bindings[2];
        this.testDate.setTag(null);
        this.testInterval = (android.widget.TextView) bindings[4];
        this.testInterval.setTag(null);
        this.testName = (android.widget.TextView) bindings[1];
        this.testName.setTag(null);
        this.testRepitation = (android.widget.TextView) bindings[3];
        this.testRepitation.setTag(null);
        // Marks the root as belonging to this binding, then queues the initial full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any single bits already set are replaced by the
            // all-invalid bit, which still covers them under mask 0x3.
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
        switch (variableId) {
            // Only id 12 is accepted. Any other id returns false so the caller knows this layout
            // does not use that variable.
            case 12:
                setModel((PrescriptionTestSubPost) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is raised, so the queued pass reads the new model.
     */
    public void setModel(PrescriptionTestSubPost Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property id 12, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public PrescriptionTestSubPost getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so a setModel call that arrives
        // during this pass queues a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repeatCountText = null;
        org.threeten.bp.LocalDate recommendedDate = null;
        java.lang.Integer repeatCount = null;
        java.lang.Integer repeatInterval = null;
        java.lang.String repeatIntervalText = null;
        java.lang.String recommendedDateText = null;
        com.talmelor.model.PrescriptionTestSubPost model = this.model;
        java.lang.String modelTestName = null;

        // Mask 0x3 matches either the model bit or the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay null, and each text view is given null
                // text.
                if (model != null) {
                    // read model.repeatCount
                    repeatCount = model.getRepeatCount();
                    // read model.repeatInterval
                    repeatInterval = model.getRepeatInterval();
                    // read model.recommendedDate
                    recommendedDate = model.getRecommendedDate();
                    // read model.testName
                    modelTestName = model.getTestName();
                }

            // read (model.repeatCount).toString()
            repeatCountText = (repeatCount) != (null) ? (repeatCount).toString() : null;
            // read (model.repeatInterval).toString()
            repeatIntervalText = (repeatInterval) != (null) ? (repeatInterval).toString() : null;
            // read (model.recommendedDate).toString()
            recommendedDateText = (recommendedDate) != (null) ? (recommendedDate).toString() : null;
        }
        // Uses the same mask as the read step, so the texts are written only when fresh values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testDate, recommendedDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testInterval, repeatIntervalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testName, modelTestName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testRepitation, repeatCountText);
        }
    }

    //region Static Methods
    public static ItemLabtestSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, optionally attaching it, and returns this
        // binding type for it.
        return (ItemLabtestSubpostBinding) android.databinding.DataBindingUtil.<ItemLabtestSubpostBinding>inflate(inflater, com.talmelor.R.layout.item_labtest_subpost, root, attachToRoot, bindingComponent);
    }

    public static ItemLabtestSubpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestSubpostBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view.
        return bind(inflater.inflate(com.talmelor.R.layout.item_labtest_subpost, null, false), bindingComponent);
    }

    public static ItemLabtestSubpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestSubpostBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/item_labtest_subpost_0". Any other view
        // is rejected before any field mapping happens.
        if (!"layout/item_labtest_subpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLabtestSubpostBinding(bindingComponent, view);
    }
    //endregion
}
