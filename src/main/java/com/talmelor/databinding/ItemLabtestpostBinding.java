/*
 * Binds a lab-test post card: a poster image, a time, a title, a doctor name, an attach button,
 * and a WrapContentListView that is looked up but never filled in here. Each of the four variables
 * owns one dirty bit: viewModel uses 0x1, actionModel 0x2, postImage 0x4 and postTime 0x8.
 * invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock, then
 * rebuilds and writes only the view groups whose own bit or the invalidate bit is set, using the
 * masks 0x11, 0x12, 0x14 and 0x18. The attach button's click listener is a single
 * OnClickListenerImpl kept by the binding and pointed at the current action model.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.base.view.WrapContentListView;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.model.PrescriptionTestPost;

public class ItemLabtestpostBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The list view has no binding tag, so mapBindings finds it by its id and puts it in slot
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmelor.R.id.labtest_listview, 6);
    }

    private long mDirtyFlags = -1L;
    public final ImageButton iPostMainButtonAttach;
    public final ImageView iPostMainImgPerson;
    public final TextView iPostMainTextDr;
    public final TextView iPostMainTextTime;
    public final TextView iPostMainTextTitle;
    public final WrapContentListView labtestListview;
    private final RelativeLayout rootLayout;
    private CasePostViewModel actionModel;
    private Drawable postImage;
    private String postTime;
    private PrescriptionTestPost viewModel;

    public ItemLabtestpostBinding(android.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root, slots 1 to 5 are the tagged views, and slot 6 is the
        // view found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.iPostMainButtonAttach = (android.widget.ImageButton) bindings[1];
        this.iPostMainButtonAttach.setTag(null);
        this.iPostMainImgPerson = (android.widget.ImageView) bindings[3];
        this.iPostMainImgPerson.setTag(null);
        this.iPostMainTextDr = (android.widget.TextView) bindings[5];
        this.iPostMainTextDr.setTag(null);
        this.iPostMainTextTime = (android.widget.TextView) bindings[2];
        this.iPostMainTextTime.setTag(null);
        this.iPostMainTextTitle = (android.widget.TextView) bindings[4];
        this.iPostMainTextTitle.setTag(null);
        // This view was found by id rather than by a binding tag, so it has no tag to clear and it
        // never appears in executeBindings.
        this.labtestListview = (com.talmelor.base.view.WrapContentListView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 0x10, which every mask in executeBindings includes, so
            // the next pass refreshes every view.
            mDirtyFlags = 0x10L;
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
            // Each variable id routes to its typed setter, and each setter raises its own dirty
            // bit. Unknown ids return false.
            case 26:
                setViewModel((PrescriptionTestPost) variable);
                variableSet = true;
                break;
            case 3:
                setActionModel((CasePostViewModel) variable);
                variableSet = true;
                break;
            case 16:
                setPostImage((Drawable) variable);
                variableSet = true;
                break;
            case 17:
                setPostTime((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PrescriptionTestPost ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the doctor name and the title recompute on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public PrescriptionTestPost getViewModel() {
        return viewModel;
    }

    public void setActionModel(CasePostViewModel ActionModel) {
        this.actionModel = ActionModel;
        synchronized (this) {
            // Bit 0x2 makes the attach button's visibility and listener recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public CasePostViewModel getActionModel() {
        return actionModel;
    }

    public void setPostImage(Drawable PostImage) {
        this.postImage = PostImage;
        synchronized (this) {
            // Bit 0x4 makes only the poster image refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public Drawable getPostImage() {
        return postImage;
    }

    public void setPostTime(String PostTime) {
        this.postTime = PostTime;
        synchronized (this) {
            // Bit 0x8 makes only the time text refresh.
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
        // Takes and clears the flags in one locked step, so a setter called during this pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every view in this pass sees the same
        // values even if a setter runs at the same time.
        com.talmelor.model.PrescriptionTestPost viewModel = this.viewModel;
        com.talmelor.model.Doctor viewModelDoctor = null;
        android.view.View.OnClickListener attachClickListener = null;
        com.talmelor.core.viewmodel.CasePostViewModel actionModel = this.actionModel;
        java.lang.String viewModelDoctorFullName = null;
        boolean actionModelShowIcon = false;
        android.graphics.drawable.Drawable postImage = this.postImage;
        int attachButtonVisibility = 0;
        java.lang.String viewModelPostDisplayName = null;
        java.lang.String postTime = this.postTime;

        // Mask 0x11: the view model changed or everything is invalid.
        if ((dirtyFlags & 0x11L) != 0) {
                // When viewModel or its doctor is null, the doctor name still goes through
                // String.format("%s", null), which produces the four-letter text "null" rather
                // than null.
                if (viewModel != null) {
                    // read viewModel.postDisplayName
                    viewModelPostDisplayName = viewModel.getPostDisplayName();
                    // read viewModel.doctor
                    viewModelDoctor = viewModel.getDoctor();
                }

            // read String.format("%s", (viewModel.doctor)!=null?viewModel.doctor.fullName:null)
            viewModelDoctorFullName = String.format("%s", (viewModelDoctor) != (null) ? viewModelDoctor.getFullName() : null);
        }
        // Mask 0x12: the action model changed or everything is invalid.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null action model leaves showIcon false and the listener null, so the button
                // ends up GONE with no click handler.
                if (actionModel != null) {
                    // read actionModel.showIcon()
                    actionModelShowIcon = actionModel.showIcon();
                    // read actionModel::showAttachments
                    attachClickListener = (((actionModel) == (null)) ? (null) : (((showAttachmentsListener == null) ? (showAttachmentsListener = new OnClickListenerImpl()) : showAttachmentsListener).setValue(actionModel)));
                }
            // The local flag copy gets bit 0x40 when the icon is shown and bit 0x20 when it is
            // hidden. These bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(actionModelShowIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read actionModel.showIcon() ? android.view.View.VISIBLE : android.view.View.GONE
            attachButtonVisibility = ((actionModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility and listener are written together under one mask, so the button never
            // shows a listener from an earlier action model.
            this.iPostMainButtonAttach.setVisibility(attachButtonVisibility);
            this.iPostMainButtonAttach.setOnClickListener(attachClickListener);
        }
        // Mask 0x14: the image changed or everything is invalid. A null drawable is passed
        // straight to the image view.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        // The title is the post display name read from the view model. It is null when there is no
        // view model.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextDr, viewModelDoctorFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTitle, viewModelPostDisplayName);
        }
        // Mask 0x18: the time changed or everything is invalid. The string is shown exactly as it
        // was passed in.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iPostMainTextTime, postTime);
        }
    }

    //region Static Methods
    public static ItemLabtestpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, optionally attaching it, and returns this
        // binding type for it.
        return (ItemLabtestpostBinding) android.databinding.DataBindingUtil.<ItemLabtestpostBinding>inflate(inflater, com.talmelor.R.layout.item_labtestpost, root, attachToRoot, bindingComponent);
    }

    public static ItemLabtestpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestpostBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view.
        return bind(inflater.inflate(com.talmelor.R.layout.item_labtestpost, null, false), bindingComponent);
    }

    public static ItemLabtestpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLabtestpostBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_labtestpost_0" is accepted. Any other view throws before
        // any mapping happens.
        if (!"layout/item_labtestpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLabtestpostBinding(bindingComponent, view);
    }
    //endregion

    private OnClickListenerImpl showAttachmentsListener;

    /**
     * One instance is reused across passes: setValue swaps its target model instead of allocating
     * a new listener on every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CasePostViewModel value;

        /**
         * Returning null for a null model means the button is given no listener, instead of one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(CasePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the stored action model's showAttachments.
            this.value.showAttachments(view);
        }
    }
}
