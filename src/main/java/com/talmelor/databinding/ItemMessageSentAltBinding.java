/*
 * Binds a sent-message row. setMessage and setTime store their strings, set bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind. executeBindings then writes each string into its text view
 * when that string's bit or the full-invalidation bit 0x4 is set. All three views are found
 * through their layout tags rather than by resource id.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMessageSentAltBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are tagged in the layout, so mapBindings needs no id lookups;
     * this is why each view's tag is cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView iMessageTextView;
    public final android.widget.TextView iMessageTime;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private String message;
    private String time;

    public ItemMessageSentAltBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the linear layout root at 0, the message text at 1 and the time text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iMessageTextView = (android.widget.TextView) bindings[1];
        this.iMessageTextView.setTag(null);
        this.iMessageTime = (android.widget.TextView) bindings[2];
        this.iMessageTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in both masks in executeBindings, so the first pass writes both views, and a
        // string that was never set clears its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        // Id 11 routes to setMessage and id 22 to setTime, the same ids each setter passes to
        // notifyPropertyChanged; a value that is not a String fails at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setMessage((String) variable);
                break;
            case 22 :
                setTime((String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(String message) {
        this.message = message;
        // The bit is set under the lock, so it cannot be lost while executeBindings is reading and
        // zeroing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public String getMessage() {
        return message;
    }
    public void setTime(String time) {
        this.time = time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public String getTime() {
        return time;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // All bits are taken and cleared at once; a setter that runs after this sets its bit again
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.message;
        java.lang.String time = this.time;

        // Mask 0x5 means message changed or a full invalidation, so a change to the time alone
        // leaves the message view untouched. For example, flags 0x2 give 0x2 & 0x5 = 0 here and
        // 0x2 & 0x6 = 0x2 below.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iMessageTextView, message);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iMessageTime, time);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
    public static ItemMessageSentAltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSentAltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the message layout through DataBindingUtil and casts the result to this binding
        // type.
        return (ItemMessageSentAltBinding)DataBindingUtil.<ItemMessageSentAltBinding>inflate(inflater, com.talmelor.R.layout.item_message_sent_alt, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageSentAltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSentAltBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_message_sent_alt, null, false), bindingComponent);
    }
    public static ItemMessageSentAltBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSentAltBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root is rejected before any field is mapped.
        if (!"layout/item_message_sent_alt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageSentAltBinding(bindingComponent, view);
    }
}
