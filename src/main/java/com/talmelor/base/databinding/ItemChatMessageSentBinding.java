/*
 * Binds a sent chat message row: the message, the time and a bullet-prefixed status from a
 * SentMessage view model go into three text views. Nothing is observed, so the row refreshes only
 * when setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits and writes all three texts together. The static inflate and bind methods build
 * instances only for a root view carrying this layout's tag.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.base.BR;
import com.talmelor.base.R;
import com.talmelor.base.core.viewmodel.SentMessage;

public class ItemChatMessageSentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public final TextView iMessageTextView;
    public final TextView iMessageTime;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusView;
    private SentMessage viewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate, and executeBindings tests both with
     * the 0x3 mask.
     */
    private long dirtyFlags;

    public ItemChatMessageSentBinding(
        final DataBindingComponent bindingComponent, final View root
    ) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        // Four views are collected, at indices 0 to 3, for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.iMessageTextView = (TextView) bindings[1];
        this.iMessageTextView.setTag(null);
        this.iMessageTime = (TextView) bindings[2];
        this.iMessageTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Covered by the 0x3 mask, so the next pass rewrites all three texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.viewModel is taken; other ids return false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SentMessage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SentMessage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SentMessage getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId, final Object object, final int fieldId
    ) {
        // Returns false because no observable is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and zeroed under the lock so a concurrent setViewModel is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SentMessage viewModel = this.viewModel;
        String iMessageTextViewTextToViewModelMessage = null;
        String iMessageTimeTextToViewModelTime = null;
        String statusViewTextFormatSpaceSpaceSpace = null;
        // With a null view model the message and time stay null and clear their views.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String viewModelStatus = null;
            if (viewModel != null) {
                iMessageTextViewTextToViewModelMessage = viewModel.getMessage();
                viewModelStatus = viewModel.getStatus();
                iMessageTimeTextToViewModelTime = viewModel.getTime();
            }
            // The status gets a spaced bullet prefix; for example, a status of Read becomes " •
            // Read".
            statusViewTextFormatSpaceSpaceSpace = " \u2022 " + viewModelStatus;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.iMessageTextView, iMessageTextViewTextToViewModelMessage);
            TextViewBindingAdapter.setText(this.iMessageTime, iMessageTimeTextToViewModelTime);
            TextViewBindingAdapter.setText(this.statusView, statusViewTextFormatSpaceSpaceSpace);
        }
    }

    @NonNull
    public static ItemChatMessageSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ItemChatMessageSentBinding> inflate(inflater, R.layout.item_chat_message_sent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatMessageSentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent and lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.item_chat_message_sent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatMessageSentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageSentBinding bind(
        @NonNull final View view,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // A mismatched or missing tag ends in a RuntimeException naming the tag found.
        if ("layout/item_chat_message_sent_0".equals(view.getTag())) {
            return new ItemChatMessageSentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
