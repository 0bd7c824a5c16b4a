/*
 * Binds a case-detail card. The title, the summary and a doctor-plus-speciality line come from a
 * Case, while the patient name and a relative-time string are separate variables. Each setter ORs
 * its own bit into dirtyFlags (0x1 for the Case, 0x2 for relativeTime, 0x4 for patientName) and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings then rewrites only the texts
 * whose source bit, or 0x8, is set. The rating bar is found by id and exposed, but nothing here
 * writes to it.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.model.Case;

public class ItemCaseDetailsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Only the rating bar is found by id, into slot 6; the other views are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_case_details_rating, 6);
    }
    // views
    public final RatingBar iCaseDetailsRating;
    private final LinearLayout rootLayout;
    private final TextView patientNameText;
    private final TextView doctorText;
    private final TextView relativeTimeText;
    private final TextView summaryText;
    /**
     * Shows the case title.
     */
    public final TextView textView;
    // variables
    private Case viewModel;
    private String relativeTime;
    private String patientName;
    /**
     * Has the same name as the local variable in executeBindings, which is why that method reads
     * the field through this.
     */
    private long dirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so a full invalidation
                // rewrites all five texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so changes inside the Case show only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 sets the Case, 21 relativeTime and 13 patientName. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 26 :
                setViewModel((Case) variable);
                break;
            case 21 :
                setRelativeTime((String) variable);
                break;
            case 13 :
                setPatientName((String) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(Case viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public Case getViewModel() {
        return viewModel;
    }
    public void setRelativeTime(String relativeTime) {
        this.relativeTime = relativeTime;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public String getRelativeTime() {
        return relativeTime;
    }
    public void setPatientName(String patientName) {
        this.patientName = patientName;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public String getPatientName() {
        return patientName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy shadows the field, so the field is read and cleared through this
            // inside the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormatDoctorNameSpecialityName = null;
        java.lang.String viewModeltitle = null;
        java.lang.String viewModeltSummary = null;
        java.lang.String stringFormatLastUpdatedSRelativeTime = null;
        com.talmelor.model.Case viewModel = this.viewModel;
        java.lang.String relativeTime = this.relativeTime;
        java.lang.String patientName = this.patientName;
        com.talmelor.model.Doctor viewModelDoctor = null;
        com.talmelor.model.DoctorSpeciality viewModeltSpeciality = null;

        // Mask 0x9 is the Case or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

                // The getters run only for a non-null Case; otherwise every derived value stays
                // null. Example: doctor name D with speciality S gives "D, S". A null doctor or a
                // null speciality puts the text null in its place.
                if(viewModel != null) {
                    // read viewModel.summary
                    viewModeltSummary = viewModel.getSummary();
                    // read viewModel.doctor
                    viewModelDoctor = viewModel.getDoctor();
                    // read viewModel.speciality
                    viewModeltSpeciality = viewModel.getSpeciality();
                    // read viewModel.title
                    viewModeltitle = viewModel.getTitle();
                }


                // read String.format("%s, %s", viewModel.doctor.name, viewModel.speciality.name)
                stringFormatDoctorNameSpecialityName = java.lang.String.format("%s, %s", ((viewModelDoctor) == null ? "null" : viewModelDoctor.getName()), (((viewModeltSpeciality) == null ?"null":viewModeltSpeciality.name())));
        }
        // Mask 0xa is relativeTime or invalidateAll. Example: "5 minutes ago" becomes "Last
        // updated 5 minutes ago.", and a null value prints "Last updated null.".
        if ((dirtyFlags & 0xaL) != 0) {

                // read String.format("Last updated %s.", relativeTime)
                stringFormatLastUpdatedSRelativeTime = java.lang.String.format("Last updated %s.", relativeTime);
        }
        // Mask 0xc is patientName or invalidateAll. The name is shown exactly as given.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameText, patientName);
        }
        // The doctor line, the summary and the title all depend only on the Case.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.doctorText, stringFormatDoctorNameSpecialityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModeltSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModeltitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTimeText, stringFormatLastUpdatedSRelativeTime);
        }
    }
    public static ItemCaseDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCaseDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_case_details, root, attachToRoot, bindingComponent);
    }
    public static ItemCaseDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_case_details, null, false), bindingComponent);
    }
    public static ItemCaseDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout matches the fixed slot indices the constructor reads.
        if (!"layout/item_case_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCaseDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): relativeTime
        flag 2 (0x4L): patientName
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    public ItemCaseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the patient name, 2 the title, 3 the doctor line, 4 the
        // relative time and 5 the summary, all found by tag; 6 is the rating bar, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The rating bar was found by id, so there is no binding tag to clear on it.
        this.iCaseDetailsRating = (RatingBar) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientNameText = (TextView) bindings[1];
        this.patientNameText.setTag(null);
        this.doctorText = (TextView) bindings[3];
        this.doctorText.setTag(null);
        this.relativeTimeText = (TextView) bindings[4];
        this.relativeTimeText.setTag(null);
        this.summaryText = (TextView) bindings[5];
        this.summaryText.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which passes every mask, so the first pass writes all five texts even
        // before any variable is set.
        invalidateAll();
    }

}
