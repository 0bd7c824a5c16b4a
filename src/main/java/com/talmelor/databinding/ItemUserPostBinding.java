/*
 * Binds one user-post row: it keeps the row's seven views, four bound variables and a bit mask of
 * which inputs changed since the last pass. Each setter stores its value, sets its own dirty bit,
 * notifies the property id and asks for a rebind. executeBindings later takes and clears the mask
 * under the lock and updates only the views whose inputs changed. Notes, title and the doctor or
 * patient name come from the UserPost; the attach button's visibility and click come from the
 * CasePostViewModel; the image and time text come from their own variables. Instances come from
 * the static inflate and bind methods, which require the root view's layout tag.
 */
package com.talmelor.databinding;

public class ItemUserPostBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageButton iPostMainButtonAttach;
    public final android.widget.ImageView iPostMainImgPerson;
    public final android.widget.TextView iPostMainNotes;
    public final android.widget.TextView iPostMainTextDr;
    public final android.widget.TextView iPostMainTextTime;
    public final android.widget.TextView iPostMainTextTitle;
    /**
     * Root RelativeLayout at slot 0; it is kept only to clear its tag and is not exposed.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.talmelor.model.UserPost mViewModel;
    private com.talmelor.core.viewmodel.CasePostViewModel mActionModel;
        private android.graphics.drawable.Drawable mPostImage;
        private java.lang.String mPostTime;
        // listeners
        private com.talmelor.databinding.ItemUserPostBinding$OnClickListenerImpl mCoreViewmodelCasePostViewModelShowAttachmentsAndroidViewViewOnClickListener;
        // dirty flags
        private long mDirtyFlags = -1L;

    public ItemUserPostBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills seven slots, one per view, and each cast below must match the view
        // type at that slot: 0 root, 1 attach button, 2 time, 3 image, 4 title, 5 doctor text, 6
        // notes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iPostMainButtonAttach = (android.widget.ImageButton) bindings[1];
        this.iPostMainButtonAttach.setTag(null);
        this.iPostMainImgPerson = (android.widget.ImageView) bindings[3];
        this.iPostMainImgPerson.setTag(null);
        this.iPostMainNotes = (android.widget.TextView) bindings[6];
        this.iPostMainNotes.setTag(null);
        this.iPostMainTextDr = (android.widget.TextView) bindings[5];
        this.iPostMainTextDr.setTag(null);
        this.iPostMainTextTime = (android.widget.TextView) bindings[2];
        this.iPostMainTextTime.setTag(null);
        this.iPostMainTextTitle = (android.widget.TextView) bindings[4];
        this.iPostMainTextTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after the child tags were cleared.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x10 belongs to no variable, but every mask in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Routes a numeric property id to its typed setter; an unknown id returns false and
            // changes nothing, while a value of the wrong type throws ClassCastException at the
            // cast.
            if (26 == variableId) {
                setViewModel((com.talmelor.model.UserPost) variable);
            }
            else if (3 == variableId) {
                setActionModel((com.talmelor.core.viewmodel.CasePostViewModel) variable);
            }
            else if (16 == variableId) {
                setPostImage((android.graphics.drawable.Drawable) variable);
            }
            else if (17 == variableId) {
                setPostTime((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.talmelor.model.UserPost ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 for the UserPost; actionModel uses 0x2, postImage 0x4 and postTime 0x8.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change first, then a rebind is scheduled so the views catch up.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.model.UserPost getViewModel() {
        return mViewModel;
    }
    public void setActionModel(com.talmelor.core.viewmodel.CasePostViewModel ActionModel) {
        this.mActionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.CasePostViewModel getActionModel() {
        return mActionModel;
    }
    public void setPostImage(android.graphics.drawable.Drawable PostImage) {
        this.mPostImage = PostImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public android.graphics.drawable.Drawable getPostImage() {
        return mPostImage;
    }
    public void setPostTime(java.lang.String PostTime) {
        this.mPostTime = PostTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public java.lang.String getPostTime() {
        return mPostTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change inside a bound object marks the row
        // dirty; only the setters or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called while views are being updated
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.talmelor.model.UserPost viewModel = mViewModel;
        com.talmelor.core.viewmodel.CasePostViewModel actionModel = mActionModel;
        android.graphics.drawable.Drawable postImage = mPostImage;
        java.lang.String postTime = mPostTime;
        java.lang.String viewModelPostDisplayName = null;
        boolean viewModelDoctorNull = false;
        com.talmelor.model.Doctor viewModelDoctor = null;
        boolean actionModelShowIcon = false;
        int iPostMainButtonAttachAndroidVISIBLEiPostMainButtonAttachAndroidVISIBLEINVISIBLE = 0;
        com.talmelor.model.Patient viewModelPatient = null;
        java.lang.String iPostMainTextDrAndroidStringPreviouslyInvokedBy = null;
        java.lang.String viewModelDoctorName = null;
        java.lang.String viewModelNotes = null;
        com.talmelor.databinding.ItemUserPostBinding$OnClickListenerImpl myActionModelShowAttachmentsAndroidViewViewOnClickListener = null;

        // Set by setViewModel or invalidateAll. For example, after only setPostTime the mask is
        // 0x8, so 0x8 & 0x11 is zero and the post texts are not re-read.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null UserPost all three values stay null, and the doctor also counts as
                // null.
                if (viewModel != null) {
                    // read viewModel.postDisplayName
                    viewModelPostDisplayName = viewModel.getPostDisplayName();
                    // read viewModel.doctor
                    viewModelDoctor = viewModel.getDoctor();
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }


                // read null == viewModel.doctor
                viewModelDoctorNull = (viewModelDoctor) == (null);
            // Bits 0x80 and 0x100 exist only in this local copy; they choose which name source is
            // read below.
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

                // A null action model leaves the listener null and showIcon false, which clears
                // the click handler and hides the button.
                if (actionModel != null) {
                    // read actionModel::showAttachments
                    myActionModelShowAttachmentsAndroidViewViewOnClickListener = ((mCoreViewmodelCasePostViewModelShowAttachmentsAndroidViewViewOnClickListener == null) ? (mCoreViewmodelCasePostViewModelShowAttachmentsAndroidViewViewOnClickListener = new com.talmelor.databinding.ItemUserPostBinding$OnClickListenerImpl()) : mCoreViewmodelCasePostViewModelShowAttachmentsAndroidViewViewOnClickListener).setValue(actionModel);
                    // read actionModel.showIcon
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
            // A false showIcon gives GONE, not INVISIBLE, so the button takes no layout space.
            if((dirtyFlags & 0x12L) != 0) {
                    // read actionModel.showIcon ? android.view.View.VISIBLE : android.view.View.GONE
                    iPostMainButtonAttachAndroidVISIBLEiPostMainButtonAttachAndroidVISIBLEINVISIBLE = ((actionModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // Doctor present: its name goes through String.format("%s", ...), which turns a null
            // name into the text "null".
            if ((dirtyFlags & 0x80L) != 0) {

                    // read String.format("%s", viewModel.doctor.name)
                    iPostMainTextDrAndroidStringPreviouslyInvokedBy = java.lang.String.format("%s", (
                            // read viewModel.doctor.name
                            (viewModelDoctor != null) ? (viewModelDoctor.getName()) : (null)));
            }
            // Doctor absent: the patient's name is read instead, and stays null if there is no
            // UserPost or no patient.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patient
                        viewModelPatient = viewModel.getPatient();
                    }
                    if (viewModelPatient != null) {
                        // read viewModel.patient.name
                        viewModelDoctorName = viewModelPatient.getName();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // Visibility and listener are always written together, because both derive from
                // the same action model.
                this.iPostMainButtonAttach.setVisibility(iPostMainButtonAttachAndroidVISIBLEiPostMainButtonAttachAndroidVISIBLEINVISIBLE);
                this.iPostMainButtonAttach.setOnClickListener(myActionModelShowAttachmentsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Runs on bit 0x4 or a full invalidate; a null drawable is passed on as is.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Example: setPostTime gives mask 0x8; only 0x8 & 0x18 is non-zero, so this single
                // view is updated.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTime, postTime);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainNotes, viewModelNotes);
                // The doctor text falls back to the patient name whenever the doctor is null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextDr, viewModelDoctorNull ? viewModelDoctorName : iPostMainTextDrAndroidStringPreviouslyInvokedBy);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTitle, viewModelPostDisplayName);
        }
    }

    public static ItemUserPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the item_user_post
        // layout.
        return (ItemUserPostBinding)android.databinding.DataBindingUtil.<ItemUserPostBinding>inflate(inflater, com.talmelor.R.layout.item_user_post, root, attachToRoot, bindingComponent);
    }
    public static ItemUserPostBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserPostBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.talmelor.R.layout.item_user_post, null, false), bindingComponent);
    }
    public static ItemUserPostBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserPostBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_user_post carries this tag; any other view, or an
        // untagged one, throws before a binding is built.
        if (!"layout/item_user_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserPostBinding(bindingComponent, view);
    }
}
