/*
 * Binds a received chat message row by copying a ReceivedMessage view model's message and time
 * into two text views. No observable fields are tracked, so the views refresh only when a new view
 * model is set or the binding is invalidated. Either path sets a dirty bit and requests a rebind,
 * and executeBindings applies the change and clears the bits. The static inflate and bind methods
 * construct instances only after confirming the root view's layout tag.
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
import com.talmelor.base.core.viewmodel.ReceivedMessage;

public class ItemChatMessageReceivedBinding extends ViewDataBinding {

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
    private ReceivedMessage viewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate; both fall under the 0x3 mask in
     * executeBindings.
     */
    private long dirtyFlags;

    public ItemChatMessageReceivedBinding(
        final DataBindingComponent bindingComponent, final View root
    ) {
        // Zero observable slots, since the view model's values are read directly rather than
        // observed.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        // Three views are collected, at indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.iMessageTextView = (TextView) bindings[1];
        this.iMessageTextView.setTag(null);
        this.iMessageTime = (TextView) bindings[2];
        this.iMessageTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings true until executeBindings consumes
            // it.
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ReceivedMessage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ReceivedMessage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ReceivedMessage getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId, final Object object, final int fieldId
    ) {
        // Nothing is ever passed to updateRegistration, so no field callback can concern this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Read and clear happen together under the lock so bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReceivedMessage viewModel = this.viewModel;
        String iMessageTextViewTextToViewModel = null;
        String iMessageTimeTextToViewModelTime = null;
        // With a null view model both strings stay null, and the text views are set to null
        // instead of keeping an earlier message.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            iMessageTextViewTextToViewModel = viewModel.getMessage();
            iMessageTimeTextToViewModelTime = viewModel.getTime();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.iMessageTextView, iMessageTextViewTextToViewModel);
            TextViewBindingAdapter.setText(this.iMessageTime, iMessageTimeTextToViewModelTime);
        }
    }

    @NonNull
    public static ItemChatMessageReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot
    ) {
        // Supplies the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<ItemChatMessageReceivedBinding> inflate(inflater, R.layout.item_chat_message_received, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatMessageReceivedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_chat_message_received, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatMessageReceivedBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMessageReceivedBinding bind(
        @NonNull final View view,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // A view from any other layout, or with no tag, fails here with a RuntimeException naming
        // its tag.
        if ("layout/item_chat_message_received_0".equals(view.getTag())) {
            return new ItemChatMessageReceivedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
