/*
 * Binds one medicine row from a PrescriptionMedicine: the drug with its strength, the frequency, a
 * start-date line, a remaining-days line and an end-date line. setViewModel or setVariable(26)
 * sets bit 0x2, and invalidateAll sets 0x8; mask 0xa matches either bit. isActive chooses the
 * layout. An active medicine shows remaining days and hides the end date with INVISIBLE, which
 * keeps its space. An inactive one removes the remaining-days line with GONE and shows the end
 * date. Variable ids 18 and 19 are accepted without effect, and their matching getters here return
 * null.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.model.PrescriptionMedicine;

public class ItemMedicineSubpostBinding extends ViewDataBinding {

    /**
     * Both lookups are null, so the five text views and the root are found only through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView drugText;
    private final TextView frequencyText;
    private final TextView startDateText;
    private final TextView remainingDaysText;
    private final TextView endDateText;
    /**
     * Null until a model is set. A null model still produces text, using default values.
     */
    private PrescriptionMedicine viewModel;

    public ItemMedicineSubpostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, and slots 1 to 5 hold the text views in the order they
        // are declared above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drugText = (android.widget.TextView) bindings[1];
        this.drugText.setTag(null);
        this.frequencyText = (android.widget.TextView) bindings[2];
        this.frequencyText.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[3];
        this.startDateText.setTag(null);
        this.remainingDaysText = (android.widget.TextView) bindings[4];
        this.remainingDaysText.setTag(null);
        this.endDateText = (android.widget.TextView) bindings[5];
        this.endDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x8, which mask 0xa includes, so the next pass refreshes all
            // five views.
            mDirtyFlags = 0x8L;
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
            // prescription start and end date variables are accepted but not bound
            case 18:
            case 19:
                variableSet = true;
                break;
            // Id 26 carries the model. Any id other than 18, 19 or 26 returns false.
            case 26:
                setViewModel((PrescriptionMedicine) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PrescriptionMedicine ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes every derived text and visibility recompute on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public PrescriptionMedicine getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setViewModel call during this pass
        // queues a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugStrengthText = null;
        int endDateVisibility = 0;
        org.threeten.bp.LocalDate viewModelStartDate = null;
        java.lang.String viewModelFrequency = null;
        int viewModelRemainingDays = 0;
        java.lang.String remainingDaysString = null;
        org.threeten.bp.LocalDate viewModelEndDate = null;
        java.lang.String startedOnText = null;
        com.talmelor.model.PrescriptionMedicine viewModel = this.viewModel;
        java.lang.String endedOnText = null;
        boolean viewModelIsActive = false;
        java.lang.String viewModelDrug = null;
        int remainingDaysVisibility = 0;
        java.lang.String viewModelStrengthUnit = null;
        java.lang.String viewModelStrength = null;

        // Every view in this row depends on the single model, so one mask covers all of them.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model the locals keep their defaults: isActive is false and
                // remainingDays is 0. The inactive layout is used, and the texts become, for
                // example, "null nullnull", "For 0 more days" and "Ended on null".
                if (viewModel != null) {
                    // read viewModel.drug
                    viewModelDrug = viewModel.getDrug();
                    // read viewModel.strengthUnit
                    viewModelStrengthUnit = viewModel.getStrengthUnit();
                    // read viewModel.strength
                    viewModelStrength = viewModel.getStrength();
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                    // read viewModel.isActive()
                    viewModelIsActive = viewModel.isActive();
                    // read viewModel.frequency
                    viewModelFrequency = viewModel.getFrequency();
                    // read viewModel.remainingDays()
                    viewModelRemainingDays = viewModel.remainingDays();
                }

            // The local flag copy gets bits 0x20 and 0x80 for an active medicine and 0x10 and 0x40
            // for an inactive one. They are not stored back to mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelIsActive) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read String.format("%s %s%s", viewModel.drug, viewModel.strength, viewModel.strengthUnit)
            drugStrengthText = String.format("%s %s%s", viewModelDrug, viewModelStrength, viewModelStrengthUnit);
            // read viewModel.isActive() ? View.INVISIBLE : View.VISIBLE
            endDateVisibility = ((viewModelIsActive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read viewModel.isActive() ? View.VISIBLE : View.GONE
            remainingDaysVisibility = ((viewModelIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.format("For %s more days", viewModel.remainingDays())
            remainingDaysString = String.format("For %s more days", Integer.valueOf(viewModelRemainingDays));
            // A LocalDate's toString gives the ISO year-month-day form. A missing date stays null,
            // and String.format then prints it as "null".
            java.lang.String startDateString = (viewModelStartDate) != (null) ? viewModelStartDate.toString() : null;
            java.lang.String endDateString = (viewModelEndDate) != (null) ? viewModelEndDate.toString() : null;
            // read String.format("Started on %s", viewModel.startDate)
            startedOnText = String.format("Started on %s", startDateString);
            // read String.format("Ended on %s", viewModel.endDate)
            endedOnText = String.format("Ended on %s", endDateString);
        }
        // One mask guards every write, so the texts and visibilities always come from the same
        // model.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.drugText, drugStrengthText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyText, viewModelFrequency);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startedOnText);
            // Each view's visibility is set just before its text, and both come from the same
            // isActive reading.
            this.remainingDaysText.setVisibility(remainingDaysVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDaysText, remainingDaysString);
            this.endDateText.setVisibility(endDateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endedOnText);
        }
    }

    //region Static Methods
    public static ItemMedicineSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMedicineSubpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, optionally attaching it, and returns this
        // binding type for it.
        return (ItemMedicineSubpostBinding) android.databinding.DataBindingUtil.<ItemMedicineSubpostBinding>inflate(inflater, com.talmelor.R.layout.item_medicine_subpost, root, attachToRoot, bindingComponent);
    }

    public static ItemMedicineSubpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMedicineSubpostBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view.
        return bind(inflater.inflate(com.talmelor.R.layout.item_medicine_subpost, null, false), bindingComponent);
    }

    public static ItemMedicineSubpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMedicineSubpostBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_medicine_subpost_0" is accepted. Any other view throws
        // before any mapping happens.
        if (!"layout/item_medicine_subpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicineSubpostBinding(bindingComponent, view);
    }
    //endregion

    public String getPrescriptionEndDate() {
        // Always returns null. No value is stored for this property.
        return null;
    }

    /**
     * Ignores its argument, so a later get still returns null.
     */
    public void setPrescriptionEndDate(String PrescriptionEndDate) {
    }

    public String getPrescriptionStartDate() {
        // Always returns null, in the same way as the end-date getter.
        return null;
    }

    /**
     * Ignores its argument. setVariable with id 18 or 19 does not call this setter or its end-date
     * partner.
     */
    public void setPrescriptionStartDate(String PrescriptionStartDate) {
    }
}
