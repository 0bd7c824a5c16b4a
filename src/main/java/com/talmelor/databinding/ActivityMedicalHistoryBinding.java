/*
 * Binds the medical history layout to a DisplayHistoryViewModel by copying its allergies,
 * diseases, habits and active-medication strings into four text views. No observable fields are
 * watched: the superclass is given 0 and onFieldChange always returns false. The texts therefore
 * refresh only when setViewModel or invalidateAll marks dirtyFlags and a rebind runs. Bit 1 means
 * a new model and bit 2 means a full invalidation. The remaining views are exposed as fields for
 * the owning screen and receive no bound values.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;

public class ActivityMedicalHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 6 to 16 of the bindings array; slots 0 to 5 are filled from
        // tagged views.
        sViewsWithIds.put(2131755288, 6);
        sViewsWithIds.put(2131755290, 7);
        sViewsWithIds.put(2131755292, 8);
        sViewsWithIds.put(2131755212, 9);
        sViewsWithIds.put(2131755213, 10);
        sViewsWithIds.put(2131755214, 11);
        sViewsWithIds.put(2131755215, 12);
        sViewsWithIds.put(2131755293, 13);
        sViewsWithIds.put(2131755295, 14);
        sViewsWithIds.put(2131755297, 15);
        sViewsWithIds.put(2131755299, 16);
    }

    public final TextView fHistoryActiveMedicationTitle;
    public final TextView fHistoryAllergiesSpinner;
    public final TextView fHistoryAllergiesTitle;
    public final TextView fHistoryDiseasesSpinner;
    public final TextView fHistoryDiseasesTitle;
    public final TextView fHistoryHabitsSpinner;
    public final TextView fHistoryHabitsTitle;
    public final RadioButton fHistoryRecordTimeRadioButtonActive;
    public final RadioButton fHistoryRecordTimeRadioButtonAll;
    public final RadioButton fHistoryRecordTimeRadioButtonPast;
    public final RadioGroup fHistoryRecordTimeRadioGroup;
    public final TextView fHistoryRecordTimeTitle;
    public final FrameLayout fHistoryScrimLayout;
    public final View fHistorySelectPatientSpinner;
    public final TextView fHistorySelectPatientTitle;
    public final TextView fHistpryActiveMedicationText;
    // Bit set of bindings that still have to be executed
    private long dirtyFlags;
    private final LinearLayout patientSpinnerLayout;
    private final RelativeLayout rootRelativeLayout;
    private DisplayHistoryViewModel viewModel;

    public ActivityMedicalHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to register, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Walks the view tree and fills 17 slots, which the casts below read by index.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includes, sViewsWithIds);
        this.fHistoryActiveMedicationTitle = (TextView) bindings[7];
        this.fHistoryAllergiesSpinner = (TextView) bindings[3];
        this.fHistoryAllergiesSpinner.setTag(null);
        this.fHistoryAllergiesTitle = (TextView) bindings[13];
        this.fHistoryDiseasesSpinner = (TextView) bindings[5];
        this.fHistoryDiseasesSpinner.setTag(null);
        this.fHistoryDiseasesTitle = (TextView) bindings[15];
        this.fHistoryHabitsSpinner = (TextView) bindings[4];
        this.fHistoryHabitsSpinner.setTag(null);
        this.fHistoryHabitsTitle = (TextView) bindings[14];
        this.fHistoryRecordTimeRadioButtonActive = (RadioButton) bindings[11];
        this.fHistoryRecordTimeRadioButtonAll = (RadioButton) bindings[10];
        this.fHistoryRecordTimeRadioButtonPast = (RadioButton) bindings[12];
        this.fHistoryRecordTimeRadioGroup = (RadioGroup) bindings[9];
        this.fHistoryRecordTimeTitle = (TextView) bindings[8];
        this.fHistoryScrimLayout = (FrameLayout) bindings[16];
        this.fHistorySelectPatientSpinner = (View) bindings[1];
        this.fHistorySelectPatientSpinner.setTag(null);
        this.fHistorySelectPatientTitle = (TextView) bindings[6];
        this.fHistpryActiveMedicationText = (TextView) bindings[2];
        this.fHistpryActiveMedicationText.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // Slot 1 is also read into fHistorySelectPatientSpinner, so both fields refer to the same
        // view object.
        this.patientSpinnerLayout = (LinearLayout) bindings[1];
        this.patientSpinnerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968621, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMedicalHistoryBinding) DataBindingUtil.inflate(inflater, 2130968621, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMedicalHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedicalHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it actually had.
        if ("layout/activity_medical_history_0".equals(view.getTag())) {
            return new ActivityMedicalHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to refresh the texts, because executeBindings tests the mask
            // 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Returns true while any bit remains that executeBindings has not yet consumed.
            if (this.dirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // This is the only variable id accepted; any other id returns false.
            case 26:
                setViewModel((DisplayHistoryViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable DisplayHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next executeBindings read all four strings from the new model.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the view model variable changed, and then a
        // rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public DisplayHistoryViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelHabits = null;
        String viewModelAllergies = null;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisplayHistoryViewModel viewModel = this.viewModel;
        String viewModelActiveMedicationString = null;
        String viewModelDiseases = null;
        // The getters run only when something is dirty and a model exists; with a null model all
        // four strings stay null.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            viewModelHabits = viewModel.getHabits();
            viewModelDiseases = viewModel.getDiseases();
            viewModelActiveMedicationString = viewModel.getActiveMedicationString();
            viewModelAllergies = viewModel.getAllergies();
        }
        // Tested separately from the model check, so clearing the model still writes null into all
        // four text views.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.fHistoryAllergiesSpinner, viewModelAllergies);
            TextViewBindingAdapter.setText(this.fHistoryDiseasesSpinner, viewModelDiseases);
            TextViewBindingAdapter.setText(this.fHistoryHabitsSpinner, viewModelHabits);
            TextViewBindingAdapter.setText(this.fHistpryActiveMedicationText, viewModelActiveMedicationString);
        }
    }
}
