/*
 * Binds a diagnosis post row from three inputs. The DiagnosisPost supplies the doctor name,
 * display title and notes. A CasePostViewModel decides whether the attachment button shows and
 * handles its clicks, and a separate drawable and time string fill the avatar and the time label.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock and updates only the view groups whose mask meets a
 * set bit; bit 0x20 from invalidateAll forces every group. The sub-post list view is looked up,
 * but its content is not set here.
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
import com.talmelor.base.view.WrapContentListView;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.model.DiagnosisPost;
import com.talmelor.model.DiagnosisSubPost;
import com.talmelor.model.Doctor;

import java.util.List;

public class ItemDiagnosticpostBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Adds the container and the sub-post list view as slots 7 and 8; executeBindings writes
     * neither of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final WrapContentListView diagnosisListview;

    public final ImageButton iPostMainButtonAttach;

    public final LinearLayout iPostMainContainer;


    public final ImageView iPostMainImgPerson;


    public final TextView iPostMainTextDr;


    public final TextView iPostMainTextTime;


    public final TextView iPostMainTextTitle;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 alone,
     * and every update mask below includes that bit.
     */
    private long mDirtyFlags = -1L;


    private DiagnosisPost viewModel;

    private CasePostViewModel actionModel;

    private Drawable postImage;

    private String postTime;

    /**
     * Created once on first use, then repointed through setValue each time a rebind sees a new
     * actionModel.
     */
    private ItemDiagnosticpostBinding$OnClickListenerImpl mActionModelAttachListenerAndroidViewViewOnClickListener;

    private final RelativeLayout rootLayout;


    public final TextView testName;

    static {
        sViewsWithIds.put(R.id.iPostMain_container, 7);
        sViewsWithIds.put(R.id.diagnosis_listview, 8);
    }

    public ItemDiagnosticpostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the six views written by executeBindings at 1 to 6, and the
        // two id-only views at 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.diagnosisListview = (WrapContentListView) bindings[8];
        this.iPostMainButtonAttach = (ImageButton) bindings[1];
        this.iPostMainButtonAttach.setTag(null);
        this.iPostMainContainer = (LinearLayout) bindings[7];
        this.iPostMainImgPerson = (ImageView) bindings[3];
        this.iPostMainImgPerson.setTag(null);
        this.iPostMainTextDr = (TextView) bindings[5];
        this.iPostMainTextDr.setTag(null);
        this.iPostMainTextTime = (TextView) bindings[2];
        this.iPostMainTextTime.setTag(null);
        this.iPostMainTextTitle = (TextView) bindings[4];
        this.iPostMainTextTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.testName = (TextView) bindings[6];
        this.testName.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so every view is set even before any variable is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so earlier variable bits are dropped; 0x20 alone still
                // passes every mask, so nothing is skipped.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged (3 actionModel, 16
        // postImage, 17 postTime, 26 viewModel). An unknown id returns false so the caller can
        // tell it was not handled, and a wrong value type throws ClassCastException at the cast.
        switch (variableId) {
            case 3 :
                setActionModel((CasePostViewModel) variable);
                break;
            case 16 :
                setPostImage((android.graphics.drawable.Drawable) variable);
                break;
            case 17 :
                setPostTime((String) variable);
                break;
            case 24 :
                // accepted, but not bound to any view
                break;
            case 26 :
                setViewModel((DiagnosisPost) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserImage(Drawable userImage) {
    }

    public Drawable getUserImage() {
        return null;
    }

    public void setViewModel(DiagnosisPost viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts observers of this binding, and requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public DiagnosisPost getViewModel() {
        return this.viewModel;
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
        return this.actionModel;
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
        return this.postImage;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
        synchronized(this) {
            // postTime uses bit 0x10, so the time label's mask is 0x30: this bit plus the full
            // refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public String getPostTime() {
        return this.postTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter that runs during binding
        // marks a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelSubPostsVisibility = 0;
        int actionModelViewAttachmentVisibility = 0;
        java.lang.String viewModelDoctorName = null;
        java.lang.String viewModelPostDisplayName = null;
        java.lang.String viewModelNotes = null;
        List<DiagnosisSubPost> viewModelSubPosts = null;
        Doctor viewModelDoctor = null;
        boolean viewModelSubPostsIsEmpty = false;
        DiagnosisPost viewModel = this.viewModel;
        CasePostViewModel actionModel = this.actionModel;
        android.graphics.drawable.Drawable postImage = this.postImage;
        boolean actionModelShowIcon = false;
        java.lang.String postTime = this.postTime;

        // Mask 0x21 means viewModel changed or a full refresh. With a null viewModel all four
        // reads stay null and the empty check gives false.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPosts
                        viewModelSubPosts = viewModel.getSubPosts();
                        // read viewModel.postDisplayName
                        viewModelPostDisplayName = viewModel.getPostDisplayName();
                        // read viewModel.doctor
                        viewModelDoctor = viewModel.getDoctor();
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }


                    // read viewModel.subPosts.empty
                    viewModelSubPostsIsEmpty = (viewModelSubPosts != null) ? viewModelSubPosts.isEmpty() : false;
            // The empty result decides the notes visibility computed below. An empty list gives 0
            // (View.VISIBLE). A list of two sub posts gives 8 (View.GONE). A null list or a null
            // viewModel counts as not empty, so the notes are hidden then too.
            if((dirtyFlags & 0x21L) != 0) {
                if(viewModelSubPostsIsEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read viewModel.doctor.name
                    viewModelDoctorName = (viewModelDoctor != null) ? viewModelDoctor.getName() : null;
                    // the notes are only shown when there are no sub posts
                    viewModelSubPostsVisibility = viewModelSubPostsIsEmpty ? 0 : 8;
        }
        // Mask 0x22 means actionModel changed or a full refresh; a null actionModel leaves
        // showIcon false.
        if ((dirtyFlags & 0x22L) != 0) {

                    if (actionModel != null) {
                        // read actionModel.showIcon
                        actionModelShowIcon = actionModel.showIcon();
                    }
            if((dirtyFlags & 0x22L) != 0) {
                if(actionModelShowIcon) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the attachment button takes no
                    // layout space when showIcon is false or there is no actionModel.
                    actionModelViewAttachmentVisibility = actionModelShowIcon ? 0 : 8;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null actionModel clears the listener. Otherwise the one cached listener is created
            // on first use and pointed at the current actionModel, so clicks reach the latest one.
            this.iPostMainButtonAttach.setOnClickListener(((actionModel != null) ? (((this.mActionModelAttachListenerAndroidViewViewOnClickListener == null) ? (this.mActionModelAttachListenerAndroidViewViewOnClickListener = new ItemDiagnosticpostBinding$OnClickListenerImpl()) : this.mActionModelAttachListenerAndroidViewViewOnClickListener).setValue(actionModel)) : null));
            this.iPostMainButtonAttach.setVisibility(actionModelViewAttachmentVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on a postImage change (0x4) or a full refresh; a null drawable clears the
            // avatar.
            ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            String viewModelDoctorNameJavaLangString = String.format("%s", viewModelDoctorName);
            TextViewBindingAdapter.setText(this.iPostMainTextDr, viewModelDoctorNameJavaLangString);
            TextViewBindingAdapter.setText(this.iPostMainTextTitle, viewModelPostDisplayName);
            // Notes text and visibility are set together, so a reused row shows notes only when
            // the current post has an empty sub-post list.
            TextViewBindingAdapter.setText(this.testName, viewModelNotes);
            this.testName.setVisibility(viewModelSubPostsVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a postTime change (0x10) or a full refresh; a null time clears the label.
            TextViewBindingAdapter.setText(this.iPostMainTextTime, postTime);
        }
    }

    public static ItemDiagnosticpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosticpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiagnosticpostBinding)DataBindingUtil.<ItemDiagnosticpostBinding>inflate(inflater, R.layout.item_diagnosticpost, root, attachToRoot, bindingComponent);
    }

    public static ItemDiagnosticpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosticpostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then checks the root tag in
        // bind.
        return bind(inflater.inflate(R.layout.item_diagnosticpost, null, false), bindingComponent);
    }

    public static ItemDiagnosticpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosticpostBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout makes this
        // throw before any field is mapped.
        if (!"layout/item_diagnosticpost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiagnosticpostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionModel
        flag 2 (0x4L): postImage
        flag 4 (0x10L): postTime
        flag 5 (0x20L): null
        flag 6 (0x40L): actionModel.showIcon ? 0 : 8
        flag 7 (0x80L): actionModel.showIcon ? 0 : 8
        flag 8 (0x100L): viewModel.subPosts.empty ? 0 : 8
        flag 9 (0x200L): viewModel.subPosts.empty ? 0 : 8
    flag mapping end*/
}
