/*
 * Binds one prognosis post item layout by holding four variables (a PrognosisPost, a
 * CasePostViewModel, a drawable and a time string) and writing them into six of its views. Each
 * setter stores its value, sets its dirty bit, notifies the change and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, recomputes only the
 * values whose bits are set, and writes them to the views. The name line shows the doctor's full
 * name or, when the post has no doctor, the patient's name. The static inflate and bind methods
 * build the binding over the layout's root view.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.model.Doctor;
import com.talmelor.model.Patient;
import com.talmelor.model.PrognosisPost;

public class ItemPrognosisPostBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the preview layout is looked up by resource id, and slot 7 here must match the cast
        // of bindings[7] in the constructor.
        sViewsWithIds.put(R.id.iPostMain_attachment_previewLayout, 7);
    }
    // views
    public final LinearLayout iPostMainAttachmentPreviewLayout;
    public final ImageButton iPostMainButtonAttach;
    public final ImageView iPostMainImgPerson;
    public final TextView iPostMainNotes;
    public final TextView iPostMainTextDr;
    public final TextView iPostMainTextTime;
    public final TextView iPostMainTextTitle;
    private final RelativeLayout mboundView0;
    // variables
    private PrognosisPost mViewModel;
    private CasePostViewModel mActionModel;
    private Drawable mPostImage;
    private String mPostTime;
    // listeners
    private ItemPrognosisPostBinding$OnClickListenerImpl mViewModelShowAttachmentsAndroidViewViewOnClickListener;
    // dirty flags: 0x1 viewModel, 0x2 actionModel, 0x4 postImage, 0x8 postTime, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's eight views into slots 0 to 7, keeps typed references, clears their tags and
     * marks everything dirty, so the first executeBindings fills every view.
     */
    public ItemPrognosisPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iPostMainAttachmentPreviewLayout = (LinearLayout) bindings[7];
        this.iPostMainButtonAttach = (ImageButton) bindings[1];
        this.iPostMainButtonAttach.setTag(null);
        this.iPostMainImgPerson = (ImageView) bindings[3];
        this.iPostMainImgPerson.setTag(null);
        this.iPostMainNotes = (TextView) bindings[6];
        this.iPostMainNotes.setTag(null);
        this.iPostMainTextDr = (TextView) bindings[5];
        this.iPostMainTextDr.setTag(null);
        this.iPostMainTextTime = (TextView) bindings[2];
        this.iPostMainTextTime.setTag(null);
        this.iPostMainTextTitle = (TextView) bindings[4];
        this.iPostMainTextTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with the 0x10 bit alone, which each mask in
        // executeBindings contains, so every view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned rather than OR-ed because 0x10 by itself already selects
                // every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 from invalidateAll, means the views are stale until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the cast throws ClassCastException if the
        // object has the wrong type.
        if (26 == variableId) {
            setViewModel((PrognosisPost) variable);
        }
        else if (3 == variableId) {
            setActionModel((CasePostViewModel) variable);
        }
        else if (16 == variableId) {
            setPostImage((Drawable) variable);
        }
        else if (17 == variableId) {
            setPostTime((String) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, telling the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PrognosisPost ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read the post's display name, doctor, patient and
            // notes.
            mDirtyFlags |= 0x1L;
        }
        // Id 26 is the same id setVariable routes here; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public PrognosisPost getViewModel() {
        return mViewModel;
    }

    public void setActionModel(CasePostViewModel ActionModel) {
        this.mActionModel = ActionModel;
        synchronized(this) {
            // Bit 0x2 refreshes the attach button's listener and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CasePostViewModel getActionModel() {
        return mActionModel;
    }

    public void setPostImage(Drawable PostImage) {
        this.mPostImage = PostImage;
        synchronized(this) {
            // Bit 0x4 touches only the person image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public Drawable getPostImage() {
        return mPostImage;
    }

    public void setPostTime(String PostTime) {
        this.mPostTime = PostTime;
        synchronized(this) {
            // Bit 0x8 touches only the time text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public String getPostTime() {
        return mPostTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the superclass), so a
        // field change never triggers a rebind here.
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowAttachmentsAndroidViewViewGONEViewVISIBLE = 0;
        String viewModelGetNotes = null;
        String viewModelGetPostDisplayName = null;
        String viewModelDoctorGetFullNameViewModelGetPatientGetName = null;
        Doctor viewModelDoctor = null;
        PrognosisPost viewModel = mViewModel;
        String viewModelDoctorGetFullName = null;
        String viewModelDoctorGetFullNameViewModelGetPatientGetNameViewModelPatientNullViewModelDoctorGetFullNameViewModelNullViewModelString = null;
        boolean actionModelShowIcon = false;
        Drawable postImage = mPostImage;
        String postTime = mPostTime;
        CasePostViewModel actionModel = mActionModel;
        Patient viewModelPatient = null;
        ItemPrognosisPostBinding$OnClickListenerImpl viewModelShowAttachmentsAndroidViewViewOnClickListener = null;
        String viewModelPatientGetName = null;
        boolean viewModelDoctorNull = false;

        // Mask 0x11 means the post bit or invalidate-all, and the post's fields are read only
        // then.
        if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postDisplayName
                        viewModelGetPostDisplayName = viewModel.getPostDisplayName();
                        // read viewModel.doctor
                        viewModelDoctor = viewModel.getDoctor();
                        // read viewModel.notes
                        viewModelGetNotes = viewModel.getNotes();
                    }


                    // read viewModel.doctor == null
                    viewModelDoctorNull = (viewModelDoctor) == (null);
                // The doctor check adds one of two bits to the local copy only: 0x100 for no
                // doctor, 0x80 for a doctor, so just the needed name is computed below. A null
                // post leaves the doctor null and takes the 0x100 path.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelDoctorNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With no action model the listener stays null and showIcon stays false, so the
                // button gets no listener and is GONE. Otherwise the one cached listener instance
                // is created on first use and re-pointed at the current action model.
                if (actionModel != null) {
                    // read actionModel::showAttachments
                    viewModelShowAttachmentsAndroidViewViewOnClickListener = ((mViewModelShowAttachmentsAndroidViewViewOnClickListener == null) ? (mViewModelShowAttachmentsAndroidViewViewOnClickListener = new ItemPrognosisPostBinding$OnClickListenerImpl()) : mViewModelShowAttachmentsAndroidViewViewOnClickListener).setValue(actionModel);
                    // read actionModel.showIcon()
                    actionModelShowIcon = actionModel.showIcon();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(actionModelShowIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read actionModel.showIcon() ? View.VISIBLE : View.GONE
            viewModelShowAttachmentsAndroidViewViewGONEViewVISIBLE = ((actionModelShowIcon) ? (View.VISIBLE) : (View.GONE));


        }
        // Reached only when the post has a doctor; String.format with "%s" yields the full name's
        // text.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelDoctor != null) {
                    // read viewModel.doctor.fullName
                    viewModelDoctorGetFullName = viewModelDoctor.getFullName();
                }


                // read String.format("%s", viewModel.doctor.fullName)
                viewModelDoctorGetFullNameViewModelGetPatientGetNameViewModelPatientNullViewModelDoctorGetFullNameViewModelNullViewModelString = String.format("%s", viewModelDoctorGetFullName);
        }
        // Reached only when the doctor is null; a null post or patient leaves the name null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.patient
                    viewModelPatient = viewModel.getPatient();
                }
                if (viewModelPatient != null) {
                    // read viewModel.patient.name
                    viewModelPatientGetName = viewModelPatient.getName();
                }
        }
        // Example: no doctor and patient name "N" gives "N"; a doctor with full name "D" gives "D"
        // whatever the patient is.
        if ((dirtyFlags & 0x11L) != 0) {

                // read viewModel.doctor == null ? viewModel.patient.name : String.format("%s", viewModel.doctor.fullName)
                viewModelDoctorGetFullNameViewModelGetPatientGetName = ((viewModelDoctorNull) ? (viewModelPatientGetName) : (viewModelDoctorGetFullNameViewModelGetPatientGetNameViewModelPatientNullViewModelDoctorGetFullNameViewModelNullViewModelString));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A non-null listener also makes the button clickable; visibility follows showIcon, so
            // true gives VISIBLE and false gives GONE.
            this.iPostMainButtonAttach.setOnClickListener(viewModelShowAttachmentsAndroidViewViewOnClickListener);
            this.iPostMainButtonAttach.setVisibility(viewModelShowAttachmentsAndroidViewViewGONEViewVISIBLE);
        }
        // Mask 0x14 means the image bit or invalidate-all.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        // The notes, name and title texts are written together whenever the post changes.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.iPostMainNotes, viewModelGetNotes);
            TextViewBindingAdapter.setText(this.iPostMainTextDr, viewModelDoctorGetFullNameViewModelGetPatientGetName);
            TextViewBindingAdapter.setText(this.iPostMainTextTitle, viewModelGetPostDisplayName);
        }
        // Mask 0x18 means the time bit or invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.iPostMainTextTime, postTime);
        }
    }
    /**
     * Uses the default binding component; both parent-taking overloads inflate the item layout
     * through DataBindingUtil.
     */
    public static ItemPrognosisPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrognosisPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPrognosisPostBinding)DataBindingUtil.<ItemPrognosisPostBinding>inflate(inflater, R.layout.item_prognosis_post, root, attachToRoot, bindingComponent);
    }
    public static ItemPrognosisPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent's layout params apply, then passes the view through
     * bind's tag check.
     */
    public static ItemPrognosisPostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_prognosis_post, null, false), bindingComponent);
    }
    public static ItemPrognosisPostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrognosisPostBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here before the constructor
        // maps it.
        if (!"layout/item_prognosis_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrognosisPostBinding(bindingComponent, view);
    }
}
