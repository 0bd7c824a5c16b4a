/*
 * Binds a medical case to a scrolling layout that shows the doctor's name, the speciality, the
 * creation date and a summary text. Calling setMedicalCase, or setVariable with id 10, stores the
 * case, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock, reads the case's getters once, derives the display strings and writes
 * them into four text views. invalidateAll sets bit 0x2, which forces the same full recompute. The
 * static inflate and bind methods build instances, and bind first checks the root view's layout
 * tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;

public class ActivityChatCaseBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 5 to 9 are views found
     * only by id, and slots 0 to 4 are filled by mapBindings without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a_chat_case_rating, 5);
        sViewsWithIds.put(R.id.a_chat_case_label_created, 6);
        sViewsWithIds.put(R.id.a_chat_case_empty_view, 7);
        sViewsWithIds.put(R.id.a_chat_case_reccycler, 8);
        sViewsWithIds.put(R.id.a_chat_case_button_emr, 9);
    }
    // views
    public final android.widget.Button aChatCaseButtonEmr;
    public final android.widget.TextView aChatCaseCreated;
    public final android.widget.TextView aChatCaseDoctorName;
    public final android.widget.TextView aChatCaseDoctorSpeciality;
    public final android.widget.TextView aChatCaseEmptyView;
    public final android.widget.TextView aChatCaseLabelCreated;
    public final android.widget.RatingBar aChatCaseRating;
    public final android.support.v7.widget.RecyclerView aChatCaseReccycler;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView4;
    // variables
    private com.talmelor.model.Case mCase;

    public ActivityChatCaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 10 is the slot count for indices 0 to 9, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aChatCaseButtonEmr = (android.widget.Button) bindings[9];
        this.aChatCaseCreated = (android.widget.TextView) bindings[3];
        this.aChatCaseCreated.setTag(null);
        this.aChatCaseDoctorName = (android.widget.TextView) bindings[1];
        this.aChatCaseDoctorName.setTag(null);
        this.aChatCaseDoctorSpeciality = (android.widget.TextView) bindings[2];
        this.aChatCaseDoctorSpeciality.setTag(null);
        this.aChatCaseEmptyView = (android.widget.TextView) bindings[7];
        this.aChatCaseLabelCreated = (android.widget.TextView) bindings[6];
        this.aChatCaseRating = (android.widget.RatingBar) bindings[5];
        this.aChatCaseReccycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills the text views even before any
        // case is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; any bit inside mask 0x3 makes executeBindings
                // recompute every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a change made on another
            // thread is seen.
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
            // Id 10 is the only variable; any other id returns false, so the caller can tell it
            // was not handled here.
            case 10 :
                setMedicalCase((com.talmelor.model.Case) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMedicalCase(com.talmelor.model.Case mCase) {
        // The case is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mCase = mCase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.talmelor.model.Case getMedicalCase() {
        return mCase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered; the constructor passes
        // a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSummary = null;
        // A local copy keeps one case for the whole pass, even if setMedicalCase runs at the same
        // time.
        com.talmelor.model.Case mCase = this.mCase;
        java.lang.String mCaseCreateTimeString = null;
        org.threeten.bp.LocalDateTime mCaseCreateTime = null;
        com.talmelor.model.DoctorSpeciality mCaseSpecialityName = null;
        java.lang.String mDoctorSpeciality = null;
        boolean isEmptySummary = false;
        com.talmelor.model.Doctor mCaseDoctorName = null;
        java.lang.String mCaseSpeciality = null;
        java.lang.String mCaseDoctorString = null;
        java.lang.String mCaseSummary = null;

        // Mask 0x3 covers a new case (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null case every input stays null, so the date, name and speciality texts end
            // up null, while the summary text depends on what isBlank returns for null.
            if (mCase != null) {
                // read medicalCase.summary
                mSummary = mCase.getSummary();
                // read medicalCase.createTime
                mCaseCreateTime = mCase.getCreateTime();
                // read medicalCase.speciality
                mCaseSpecialityName = mCase.getSpeciality();
                // read medicalCase.doctor
                mCaseDoctorName = mCase.getDoctor();
            }


            // read isBlank(medicalCase.summary)
            isEmptySummary = com.talmelor.base.core.util.StringUtils.isBlank(mSummary);
            // read medicalCase.createTime formatted as "d MMMM yyyy"
            mCaseCreateTimeString = mCaseCreateTime != null ? org.threeten.bp.format.DateTimeFormatter.ofPattern("d MMMM yyyy").format(mCaseCreateTime) : null;
            // remember which branch of the summary text is taken
            if (isEmptySummary) {
                // Bit 0x8 marks the placeholder branch of the summary and 0x4 the real summary,
                // matching the flag mapping below.
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // read isBlank(medicalCase.summary) ? "Complaint description is empty" : medicalCase.summary
            mCaseSummary = ((isEmptySummary) ? ("Complaint description is empty") : (mSummary));
            // read medicalCase.speciality.name()
            mDoctorSpeciality = mCaseSpecialityName != null ? mCaseSpecialityName.name() : null;
            // read medicalCase.doctor.name
            mCaseDoctorString = mCaseDoctorName != null ? mCaseDoctorName.getName() : null;
            // read com.talmelor.base.core.util.WordUtils.capitalizeFully(medicalCase.speciality.name())
            mCaseSpeciality = com.talmelor.base.core.util.WordUtils.capitalizeFully(mDoctorSpeciality);
        }
        // The text views are only written when a case change or an invalidate is pending;
        // otherwise this pass leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            if (isEmptySummary) {
                mCaseSummary = "Complaint description is empty";
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aChatCaseCreated, mCaseCreateTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aChatCaseDoctorName, mCaseDoctorString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aChatCaseDoctorSpeciality, mCaseSpeciality);
            // The summary goes into the unnamed bound text view in slot 4, which has no public
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mCaseSummary);
        }
    }

    public static ActivityChatCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The fixed number is this layout's resource id; DataBindingUtil inflates it into the
        // parent and returns the typed binding.
        return (ActivityChatCaseBinding) DataBindingUtil.inflate(inflater, 2130968607, root, attachToRoot, bindingComponent);
    }

    public static ActivityChatCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatCaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then runs the same tag check as bind.
        return bind(inflater.inflate(2130968607, null, false), bindingComponent);
    }

    public static ActivityChatCaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout, or one with no
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_chat_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatCaseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicalCase
        flag 1 (0x2L): null
        flag 2 (0x4L): isBlank(medicalCase.summary) ? "Complaint description is empty" : medicalCase.summary
        flag 3 (0x8L): isBlank(medicalCase.summary) ? "Complaint description is empty" : medicalCase.summary
    flag mapping end*/
}
