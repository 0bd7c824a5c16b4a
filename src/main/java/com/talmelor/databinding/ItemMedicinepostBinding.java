/*
 * Binds one medication post row: four variables set from outside are copied into the row's image,
 * three text views and an attach button. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose inputs changed. invalidateAll sets bit 0x10, which every
 * mask in executeBindings includes, so the first pass after construction fills every view. Clicks
 * on the attach button go through one reused OnClickListenerImpl to the action model's
 * showAttachments.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.model.PrescriptionMedicationPost;

public class ItemMedicinepostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list view is found by its resource id, at binding slot 6. The other views are found
     * through their layout tags, which is why the constructor clears their tags but not the
     * list's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.i_post_main_list, 6);
    }
    // views
    public final android.widget.ImageButton iPostMainButtonAttach;
    public final android.widget.ImageView iPostMainImgPerson;
    public final com.talmelor.base.view.WrapContentListView iPostMainList;
    public final android.widget.TextView iPostMainTextDr;
    public final android.widget.TextView iPostMainTextTime;
    public final android.widget.TextView iPostMainTextTitle;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private PrescriptionMedicationPost viewModel;
    private CasePostViewModel actionModel;
    private Drawable postImage;
    private String postTime;
    /**
     * Created on the first pass with a non-null action model and then reused, so a rebind changes
     * only the target it forwards to.
     */
    private ItemMedicinepostBinding.OnClickListenerImpl clickListener;

    public ItemMedicinepostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 is the slot count: slots 0 to 5 are tagged views and slot 6 is the list from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iPostMainButtonAttach = (android.widget.ImageButton) bindings[1];
        this.iPostMainButtonAttach.setTag(null);
        this.iPostMainImgPerson = (android.widget.ImageView) bindings[3];
        this.iPostMainImgPerson.setTag(null);
        this.iPostMainList = (com.talmelor.base.view.WrapContentListView) bindings[6];
        this.iPostMainTextDr = (android.widget.TextView) bindings[5];
        this.iPostMainTextDr.setTag(null);
        this.iPostMainTextTime = (android.widget.TextView) bindings[2];
        this.iPostMainTextTime.setTag(null);
        this.iPostMainTextTitle = (android.widget.TextView) bindings[4];
        this.iPostMainTextTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0x10, so the first pass writes all
        // views even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed, so pending variable bits are replaced; bit 0x10
                // alone makes every block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a setter before the rebind ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setViewModel((PrescriptionMedicationPost) variable);
                break;
            case 3 :
                setActionModel((CasePostViewModel) variable);
                break;
            case 16 :
                setPostImage((Drawable) variable);
                break;
            case 17 :
                setPostTime((String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same pattern: store the value, set the bit under the lock so
     * executeBindings sees it, notify observers with the same id that setVariable switches on,
     * then request a rebind. Null is accepted and empties the dependent views on the next pass.
     */
    public void setViewModel(PrescriptionMedicationPost viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public PrescriptionMedicationPost getViewModel() {
        return viewModel;
    }
    public void setActionModel(CasePostViewModel actionModel) {
        this.actionModel = actionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CasePostViewModel getActionModel() {
        return actionModel;
    }
    public void setPostImage(Drawable postImage) {
        this.postImage = postImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public Drawable getPostImage() {
        return postImage;
    }
    public void setPostTime(String postTime) {
        this.postTime = postTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public String getPostTime() {
        return postTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a setter running during this pass sets its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDoctorFullNameFormatted = null;
        int actionModelShowIconViewVISIBLEViewGONE = 0;
        com.talmelor.model.Doctor viewModelDoctor = null;
        com.talmelor.model.PrescriptionMedicationPost viewModel = this.viewModel;
        java.lang.String viewModelPostDisplayName = null;
        java.lang.String viewModelDoctorFullName = null;
        com.talmelor.core.viewmodel.CasePostViewModel actionModel = this.actionModel;
        android.graphics.drawable.Drawable postImage = this.postImage;
        com.talmelor.databinding.ItemMedicinepostBinding.OnClickListenerImpl actionModelShowAttachmentsAndroidViewViewOnClickListener = null;
        boolean actionModelShowIcon = false;
        java.lang.String postTime = this.postTime;

        // Mask 0x11 means viewModel changed or a full invalidation. With a null viewModel or a
        // null doctor, the name stays null and String.format renders it for %s as the text null,
        // so the doctor view shows that word while the title view is cleared.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postDisplayName
                    viewModelPostDisplayName = viewModel.getPostDisplayName();
                    // read viewModel.doctor
                    viewModelDoctor = viewModel.getDoctor();
                }


                // read viewModel.doctor.fullName
                viewModelDoctorFullName = (viewModelDoctor != null) ? viewModelDoctor.getFullName() : null;


                // read String.format("%s", viewModel.doctor.fullName)
                viewModelDoctorFullNameFormatted = String.format("%s", viewModelDoctorFullName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null actionModel the listener stays null and showIcon stays false, so the
                // button is set to GONE and its click listener is removed.
                if (actionModel != null) {
                    // read actionModel::showAttachments
                    actionModelShowAttachmentsAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ItemMedicinepostBinding.OnClickListenerImpl()) : clickListener).setValue(actionModel));
                    // read actionModel.showIcon()
                    actionModelShowIcon = actionModel.showIcon();
                }
                // Records the showIcon result in the local flag copy, as 0x40 for true and 0x20
                // for false.
                if((dirtyFlags & 0x12L) != 0) {
                    if(actionModelShowIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read actionModel.showIcon() ? View.VISIBLE : View.GONE
                actionModelShowIconViewVISIBLEViewGONE = ((actionModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and listener are written in the same block, so the button never shows with a
        // listener left over from an older action model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.iPostMainButtonAttach.setVisibility(actionModelShowIconViewVISIBLEViewGONE);
            this.iPostMainButtonAttach.setOnClickListener(actionModelShowAttachmentsAndroidViewViewOnClickListener);
        }
        // Mask 0x14: the image is rewritten only when postImage was set or all views were
        // invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextDr, viewModelDoctorFullNameFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTitle, viewModelPostDisplayName);
        }
        // Mask 0x18: a change to postTime touches only the time view.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTime, postTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionModel
        flag 2 (0x4L): postImage
        flag 3 (0x8L): postTime
        flag 4 (0x10L): null
        flag 5 (0x20L): actionModel.showIcon() is false
        flag 6 (0x40L): actionModel.showIcon() is true
    flag mapping end*/
    public static ItemMedicinepostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads below all end in DataBindingUtil or bind, and the ones without a component
        // argument use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicinepostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMedicinepostBinding)DataBindingUtil.<ItemMedicinepostBinding>inflate(inflater, com.talmelor.R.layout.item_medicinepost, root, attachToRoot, bindingComponent);
    }
    public static ItemMedicinepostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicinepostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(com.talmelor.R.layout.item_medicinepost, null, false), bindingComponent);
    }
    public static ItemMedicinepostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicinepostBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including the root of another layout, is
        // rejected with a RuntimeException before any field is mapped.
        if (!"layout/item_medicinepost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicinepostBinding(bindingComponent, view);
    }
    /**
     * Forwards a click, with the clicked view, to the stored action model's showAttachments.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CasePostViewModel value;
        public OnClickListenerImpl setValue(CasePostViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, which then removes the listener instead of installing one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAttachments(arg0);
        }
    }
}
