/*
 * Binds a clarification-request row to a CasePostViewModel and a user image. The model decides
 * whether the reply container is visible and handles reply-button clicks, and the drawable fills
 * the image view. setActionModel sets bit 0x1, setUserImage sets bit 0x2 and invalidateAll sets
 * bit 0x4. executeBindings clears the flags, rewrites the listener and the visibility when 0x1 or
 * 0x4 is set, and rewrites the image when 0x2 or 0x4 is set. The edit text and its text input
 * layout are found by id and exposed as fields, but nothing here writes to them.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmelor.R;
import com.talmelor.core.viewmodel.CasePostViewModel;

public class ItemAskClarificationBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views without binding expressions are found by id. Each value is that view's slot in the
     * mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_ask_clarification_textlayout, 4);
        sViewsWithIds.put(R.id.i_ask_clarification_edittext, 5);
    }
    // views
    public final Button iAskClarificationButtonReply;
    public final LinearLayout iAskClarificationContainer;
    public final EditText iAskClarificationEdittext;
    public final ImageView iAskClarificationImage;
    public final TextInputLayout iAskClarificationTextlayout;
    private final LinearLayout rootLayout;
    // variables
    private CasePostViewModel viewModel;
    private Drawable userImage;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks used in executeBindings, so it forces the listener,
                // the visibility and the image to be rewritten.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered. A change in what the model's showReply returns is not
        // picked up until a setter or invalidateAll requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 sets the action model and id 24 the user image. Other ids return false, and a value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case 3 :
                setActionModel((CasePostViewModel) variable);
                break;
            case 24 :
                setUserImage((Drawable) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setActionModel(CasePostViewModel actionModel) {
        this.viewModel = actionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CasePostViewModel getActionModel() {
        return viewModel;
    }
    public void setUserImage(Drawable userImage) {
        this.userImage = userImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public Drawable getUserImage() {
        return userImage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmelor.core.viewmodel.CasePostViewModel actionModel = viewModel;
        int actionModelShowReplyIViewModelLinearLayoutIViewModelVISIBLEIViewModelGONE = 0;
        android.graphics.drawable.Drawable userImage = this.userImage;
        boolean actionModelShowReply = false;
        com.talmelor.databinding.ItemAskClarificationBinding.OnClickListenerImpl actionModelOnAskClarification = null;

        // Mask 0x5 is the action model or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            if(actionModel != null) {
                    // Reuses a single listener instance across rebinds, creating it the first time
                    // a model is present.
                    actionModelOnAskClarification = (mViewModelOnAskClarificationAndroidViewViewOnClickListener == null) ? (mViewModelOnAskClarificationAndroidViewViewOnClickListener = new com.talmelor.databinding.ItemAskClarificationBinding.OnClickListenerImpl()) : mViewModelOnAskClarificationAndroidViewViewOnClickListener;
                    // setValue returns this instance for a non-null model, which is always the
                    // case inside this branch.
                    actionModelOnAskClarification = actionModelOnAskClarification.setValue(actionModel);
                    actionModelShowReply = actionModel.showReply();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(actionModelShowReply) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x8 is View.GONE and 0x0 is View.VISIBLE. With a null model, showReply stays false,
            // so the container is hidden.
            if(!actionModelShowReply) {
                    actionModelShowReplyIViewModelLinearLayoutIViewModelVISIBLEIViewModelGONE = 0x8;
                } else {
                    actionModelShowReplyIViewModelLinearLayoutIViewModelVISIBLEIViewModelGONE = 0x0;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here clears any earlier one, so with no model the button has no
            // click handler.
            this.iAskClarificationButtonReply.setOnClickListener(actionModelOnAskClarification);
            this.iAskClarificationContainer.setVisibility(actionModelShowReplyIViewModelLinearLayoutIViewModelVISIBLEIViewModelGONE);
        }
        // Mask 0x6 is the user image or invalidateAll. A null drawable clears the image.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iAskClarificationImage, userImage);
        }
    }
    // Forwards the reply button click to the action model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click. setValue replaces it on each rebind that has a model.
         */
        private CasePostViewModel viewModel;
        public OnClickListenerImpl setValue(CasePostViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener and the listener is removed.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to askClarification.
            this.viewModel.askClarification(arg0); 
        }
    }
    public static ItemAskClarificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAskClarificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAskClarificationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_ask_clarification, root, attachToRoot, bindingComponent);
    }
    public static ItemAskClarificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAskClarificationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ask_clarification, null, false), bindingComponent);
    }
    public static ItemAskClarificationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAskClarificationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout fits the fixed indices the constructor uses.
        if (!"layout/item_ask_clarification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAskClarificationBinding(bindingComponent, view);
    }
    /**
     * The listener cached by executeBindings and reused for each new model.
     */
    private OnClickListenerImpl mViewModelOnAskClarificationAndroidViewViewOnClickListener;

    public ItemAskClarificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the container, 2 the image and 3 the reply button, all found
        // by tag; 4 the text layout and 5 the edit text, found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iAskClarificationButtonReply = (Button) bindings[3];
        this.iAskClarificationButtonReply.setTag(null);
        this.iAskClarificationContainer = (LinearLayout) bindings[1];
        this.iAskClarificationContainer.setTag(null);
        // Views found by id carry no binding tag, so setTag is skipped for them.
        this.iAskClarificationEdittext = (EditText) bindings[5];
        this.iAskClarificationImage = (ImageView) bindings[2];
        this.iAskClarificationImage.setTag(null);
        this.iAskClarificationTextlayout = (TextInputLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first executeBindings writes the visibility, the listener and the
        // image even before any variable is set.
        invalidateAll();
    }

}
