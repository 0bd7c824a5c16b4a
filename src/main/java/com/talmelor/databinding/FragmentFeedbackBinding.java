/*
 * Binds the feedback layout to a FeedbackFragmentViewModel: it shows the rated case's doctor name,
 * the feedback error field on the text container and the feedback error state on the edit text.
 * setViewModel sets bit 0x2 and invalidateAll sets bit 0x4. A change reported by the observed
 * viewModel.feedback object reaches onFieldChange and sets bit 0x1. executeBindings takes a
 * snapshot of mDirtyFlags, clears it under the instance lock and updates only the views whose
 * inputs are dirty. Only feedback is watched; feedbackErrorField and caseRating are read again
 * only when the view model is replaced or everything is invalidated.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.base.view.WrapContentListView;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;
import com.talmelor.model.Case;
import com.talmelor.model.CaseRating;
import com.talmelor.model.Doctor;

public class FragmentFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are looked up by id and stored at slots 4 to 14 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131755500, 4);
        sViewsWithIds.put(2131755502, 5);
        sViewsWithIds.put(2131755503, 6);
        sViewsWithIds.put(2131755504, 7);
        sViewsWithIds.put(2131755505, 8);
        sViewsWithIds.put(2131755506, 9);
        sViewsWithIds.put(2131755507, 10);
        sViewsWithIds.put(2131755508, 11);
        sViewsWithIds.put(2131755509, 12);
        sViewsWithIds.put(2131755510, 13);
        sViewsWithIds.put(2131755514, 14);
    }

    // variables
    private FeedbackFragmentViewModel viewModel;

    public final CheckedTextView fFeedbackCheckOther;
    public final View fFeedbackDivider0;
    public final View fFeedbackDivider1;
    public final View fFeedbackDivider2;
    public final TextInputLayout fFeedbackDividerTextContainer;
    public final AppCompatEditText fFeedbackEdittext;
    public final TextView fFeedbackHeading;
    public final TextView fFeedbackLabel1;
    public final WrapContentListView fFeedbackListReasons;
    public final FrameLayout fFeedbackLowrating;
    public final LinearLayout fFeedbackLowratingContainer;
    public final RatingBar fFeedbackRating;
    public final Button fFeedbackSubmit;
    public final TextView fFeedbackTextDoctor;
    private final ScrollView rootScrollView;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is observed: slot 0, which executeBindings registers for
        // viewModel.feedback.
        super(bindingComponent, root, 1);
        // The array has 15 slots. Slots 0 to 3 hold the views that carry binding expressions; they
        // are found through their binding tags, which are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.fFeedbackCheckOther = (CheckedTextView) bindings[12];
        this.fFeedbackDivider0 = (View) bindings[5];
        this.fFeedbackDivider1 = (View) bindings[8];
        this.fFeedbackDivider2 = (View) bindings[13];
        this.fFeedbackDividerTextContainer = (TextInputLayout) bindings[2];
        this.fFeedbackDividerTextContainer.setTag(null);
        this.fFeedbackEdittext = (AppCompatEditText) bindings[3];
        this.fFeedbackEdittext.setTag(null);
        this.fFeedbackHeading = (TextView) bindings[4];
        this.fFeedbackLabel1 = (TextView) bindings[6];
        this.fFeedbackListReasons = (WrapContentListView) bindings[11];
        this.fFeedbackLowrating = (FrameLayout) bindings[9];
        this.fFeedbackLowratingContainer = (LinearLayout) bindings[10];
        this.fFeedbackRating = (RatingBar) bindings[7];
        this.fFeedbackSubmit = (Button) bindings[14];
        this.fFeedbackTextDoctor = (TextView) bindings[1];
        this.fFeedbackTextDoctor.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass register the feedback listener and fill every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is kept, and it passes both the 0x7 and the 0x6 tests, so the refresh
            // covers every pending bit that it overwrites.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Variable id 26 is the only one accepted, and it goes to setViewModel; any other
                // id returns false without changing anything.
                case 26 :
                    setViewModel((FeedbackFragmentViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(FeedbackFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Replacing the view model sets 0x2, so both blocks in executeBindings run and slot 0
            // is registered again against the new model's feedback object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public FeedbackFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFeedbackDirty(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
     * A change reported under any other field id returns false and leaves the views as they are.
     */
    private boolean markFeedbackDirty(int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot is taken and cleared under the lock, so bits set by a setter or a field
            // change during the pass stay in mDirtyFlags and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindableErrorField viewModelFeedbackErrorField = null;
        FeedbackFragmentViewModel viewModel = this.viewModel;
        CaseRating viewModelCaseRating = null;
        String viewModelCaseRatingMedicalCaseDoctorFullName = null;
        Case viewModelCaseRatingMedicalCase = null;
        Doctor viewModelCaseRatingMedicalCaseDoctor = null;
        BindableStringWithError viewModelFeedback = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x2 and 0x4 mean the view model itself changed, so the error field and the
            // case-rating chain are read again. A null at any step from viewModel down to the
            // doctor leaves the name null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackErrorField
                    viewModelFeedbackErrorField = viewModel.feedbackErrorField;
                    // read viewModel.caseRating
                    viewModelCaseRating = viewModel.caseRating;
                }


                if (viewModelCaseRating != null) {
                    // read viewModel.caseRating.medicalCase
                    viewModelCaseRatingMedicalCase = viewModelCaseRating.getMedicalCase();
                }


                if (viewModelCaseRatingMedicalCase != null) {
                    // read viewModel.caseRating.medicalCase.doctor
                    viewModelCaseRatingMedicalCaseDoctor = viewModelCaseRatingMedicalCase.getDoctor();
                }


                if (viewModelCaseRatingMedicalCaseDoctor != null) {
                    // read viewModel.caseRating.medicalCase.doctor.fullName
                    viewModelCaseRatingMedicalCaseDoctorFullName = viewModelCaseRatingMedicalCaseDoctor.getFullName();
                }
            }

                // This runs for any dirty bit, including 0x1 alone, so registration slot 0 follows
                // the current viewModel.feedback. With a null view model, null is passed.
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.feedback;
                }
                // observe viewModel.feedback for changes
                updateRegistration(0, viewModelFeedback);
        }
        // A change to feedback alone leaves the flags at 0x1, and 0x1 & 0x6 = 0. The doctor name
        // and the container's error field are therefore left alone, while the 0x7 test below still
        // passes and bindError refreshes the edit text.
        if ((dirtyFlags & 0x6L) != 0) {

            Converters.bindErrorField(this.fFeedbackDividerTextContainer, viewModelFeedbackErrorField);
            TextViewBindingAdapter.setText(this.fFeedbackTextDoctor, viewModelCaseRatingMedicalCaseDoctorFullName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            Converters.bindError(this.fFeedbackEdittext, viewModelFeedback);
        }
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Overloads with a parent inflate through DataBindingUtil; the ones without a parent
        // inflate detached and go through bind, which checks the root's tag.
        return (FragmentFeedbackBinding) DataBindingUtil.inflate(inflater, 2130968679, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968679, null, false), bindingComponent);
    }

    public static FragmentFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout ends in a RuntimeException that names the
        // tag found.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
