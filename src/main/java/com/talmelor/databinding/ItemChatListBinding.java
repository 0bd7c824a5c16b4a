/*
 * Binds the item_chat_list layout to its views. The constructor resolves the profile picture,
 * last-conversation and last-time views by id into public fields. setVariable accepts one
 * view-model id without storing anything, and the rebind pass only clears the dirty flags, so this
 * binding writes nothing to the views. Instances come from the inflate and bind factories, which
 * check the root view's tag before constructing.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemChatListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. These slots must
     * match the indexes the constructor reads: 1 for the profile picture, 2 for the last
     * conversation and 3 for the last time, with slot 0 being the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.talmelor.R.id.profile_pic, 1);
        viewsWithIds.put(com.talmelor.R.id.last_conversation, 2);
        viewsWithIds.put(com.talmelor.R.id.last_time, 3);
    }

    public final android.widget.TextView lastConversation;
    public final android.widget.TextView lastTime;
    private final android.support.percent.PercentRelativeLayout rootLayout;
    public final android.widget.ImageView profilePic;
    /**
     * Starts at -1 so every bit is set before anything runs; invalidateAll in the constructor then
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    
    public ItemChatListBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: the root plus the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewsWithIds);
        this.lastConversation = (android.widget.TextView) bindings[2];
        this.lastTime = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profilePic = (android.widget.ImageView) bindings[1];
        // Associates the root view with this binding after the root's own layout tag was cleared
        // above.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Because executeBindings zeroes the flags,
     * this turns false after the first pass and stays false until the next invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 26, so a caller setting that variable generically succeeds; any
     * other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // viewModel: accepted but not bound to any view
            case 26 :
                return true;

            default:
                return false;
        }
    }

    public void setViewModel(com.talmelor.core.viewmodel.ChatListViewModelFactory.ChatListItemViewModel viewModel) {
    }
    public com.talmelor.core.viewmodel.ChatListViewModelFactory.ChatListItemViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work each rebind does here.
            this.dirtyFlags = 0;
        }
    }

    public static ItemChatListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemChatListBinding)DataBindingUtil.<ItemChatListBinding>inflate(inflater, com.talmelor.R.layout.item_chat_list, root, attachToRoot, bindingComponent);
    }
    public static ItemChatListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root's tag is
        // still checked.
        return bind(inflater.inflate(com.talmelor.R.layout.item_chat_list, null, false), bindingComponent);
    }
    public static ItemChatListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_chat_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatListBinding(bindingComponent, view);
    }
}
