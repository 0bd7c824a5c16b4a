/*
 * Binds the typing-indicator text of a chat layout to the userTypingDisplayName field of a
 * PatientChatActivityViewModel. The constructor maps seven views and calls invalidateAll.
 * setViewModel and changes to the one observed field set bits in mDirtyFlags, which
 * executeBindings takes to set typingText. The other views are only exposed as fields, and the
 * static inflate and bind methods build instances, with bind checking the root's tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityChatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs view ids with bindings-array slots 2 to 6. Slots 0 and 1 are not listed here, and they
     * are the two views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131755186, 2);
        sViewsWithIds.put(2131755187, 3);
        sViewsWithIds.put(2131755189, 4);
        sViewsWithIds.put(2131755190, 5);
        sViewsWithIds.put(2131755191, 6);
    }

    // views
    public final android.widget.EditText aChatMessage;
    public final android.support.v7.widget.RecyclerView aChatRecycler;
    public final android.support.design.widget.FloatingActionButton aChatSend;
    public final android.view.View dummy;
    public final android.support.v7.widget.CardView sendContainer;
    public final android.widget.TextView typingText;
    // variables
    private com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel;
    private final android.support.percent.PercentRelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userTypingDisplayName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/

    public ActivityChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Holds one observed-field slot, local id 0, which executeBindings registers to
        // userTypingDisplayName.
        super(bindingComponent, root, 1);
        // Seven slots; each index read below must match sViewsWithIds or the layout, or the cast
        // fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aChatMessage = ((android.widget.EditText) bindings[5]);
        this.aChatRecycler = ((android.support.v7.widget.RecyclerView) bindings[3]);
        this.aChatSend = ((android.support.design.widget.FloatingActionButton) bindings[6]);
        this.dummy = ((android.view.View) bindings[2]);
        this.rootLayout = ((android.support.percent.PercentRelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.sendContainer = ((android.support.v7.widget.CardView) bindings[4]);
        this.typingText = ((android.widget.TextView) bindings[1]);
        this.typingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x4, which lies inside the 0x7 mask, so the next pass
                // re-reads the field and sets typingText.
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
        switch (variableId) {
            // 26 is the only accepted variable id; any other id returns false and changes nothing.
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.PatientChatActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read userTypingDisplayName from the new model and
            // move registration slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.PatientChatActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserTypingDisplayName(object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0; any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeViewModelUserTypingDisplayName(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Taken and cleared under the lock, so a change during the pass sets a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserTypingDisplayNameGet = null;
        com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserTypingDisplayName = null;

        // 0x7 covers every flag bit, so any pending flag re-reads the field. With a null model or
        // field, typingText is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userTypingDisplayName
                    viewModelUserTypingDisplayName = viewModel.userTypingDisplayName;
                }
                // Points slot 0 at the current model's field, or at null without a model, so its
                // changes arrive through onFieldChange as id 0.
                updateRegistration(0, viewModelUserTypingDisplayName);


                if (viewModelUserTypingDisplayName != null) {
                    // read viewModel.userTypingDisplayName.get()
                    viewModelUserTypingDisplayNameGet = viewModelUserTypingDisplayName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typingText, viewModelUserTypingDisplayNameGet);
        }
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChatBinding) DataBindingUtil.inflate(inflater, 2130968605, root, attachToRoot, bindingComponent);
    }
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968605, null, false), bindingComponent);
    }
    public static ActivityChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, ends in a RuntimeException that names the tag
        // found.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
}
