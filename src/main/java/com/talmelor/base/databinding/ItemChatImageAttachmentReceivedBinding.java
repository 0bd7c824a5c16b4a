/*
 * Binds a received-image-attachment list item to a ReceivedImageAttachment, filling the time label
 * and the attachment name label. Only attachmentName is observed. A change to it, a new view
 * model, or invalidateAll sets a bit in mDirtyFlags, and executeBindings clears the bits and
 * refreshes the affected labels. The time comes from getTime() and is read only when the view
 * model is set or everything is invalidated. The preview image, loading overlay and progress bar
 * are exposed for callers and get no bound values here.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelor.base.core.viewmodel.ReceivedImageAttachment;

public class ItemChatImageAttachmentReceivedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView iMessageTime;
    public final ImageView imagePreview;
    public final FrameLayout loadingScreen;
    public final ProgressBar progressBar;
    private final TextView attachmentNameView;
    private final LinearLayout mboundView0;
    private ReceivedImageAttachment viewModel;
    /**
     * Bits: 0x01 means attachmentName changed, 0x02 a new view model, 0x04 a full rebind. The
     * constructor's invalidateAll replaces this -1 with 0x04.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131755358, 3);
        ItemChatImageAttachmentReceivedBinding.sViewsWithIds.put(2131755663, 4);
        ItemChatImageAttachmentReceivedBinding.sViewsWithIds.put(2131755302, 5);
    }

    public ItemChatImageAttachmentReceivedBinding(DataBindingComponent bindingComponent, View view) {
        // One observable field is tracked, at registration id 0 for attachmentName.
        super(bindingComponent, view, 1);
        // Six slots: bound views at 0 to 2, whose tags are cleared after lookup, and the three ids
        // from sViewsWithIds at 3 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.iMessageTime = (TextView) bindings[2];
        this.iMessageTime.setTag((Object) null);
        this.imagePreview = (ImageView) bindings[3];
        this.loadingScreen = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.attachmentNameView = (TextView) bindings[1];
        this.attachmentNameView.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemChatImageAttachmentReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ItemChatImageAttachmentReceivedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatImageAttachmentReceivedBinding bind(View view) {
        return ItemChatImageAttachmentReceivedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatImageAttachmentReceivedBinding inflate(LayoutInflater inflater) {
        return ItemChatImageAttachmentReceivedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatImageAttachmentReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChatImageAttachmentReceivedBinding)DataBindingUtil.<ViewDataBinding>inflate((LayoutInflater)inflater, 2130968702, (ViewGroup)root, (boolean)attachToRoot, (DataBindingComponent)bindingComponent);
    }
    public static ItemChatImageAttachmentReceivedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return ItemChatImageAttachmentReceivedBinding.bind(inflater.inflate(2130968702, (ViewGroup)null, false), bindingComponent);
    }
    public static ItemChatImageAttachmentReceivedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view throws.
        if (!"layout/item_chat_image_attachment_received_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatImageAttachmentReceivedBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock the change handler uses, so a change made during
            // this pass queues another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> attachmentName = null;
        String attachmentNameReceivedImageAttachmentAttachmentName = null;
        String iMessageTimeViewModelGetTime = null;
        ReceivedImageAttachment viewModel = this.viewModel;


        // Example: calling attachmentName.set after binding sets 0x01. The pass enters here, skips
        // the time branch because 0x6 is not set, and updates only the name label.
        if ((mDirtyFlags & 0x7L) != 0L) {

            if ((mDirtyFlags & 0x6L) != 0L) {

                // getTime is a plain call, not an observable, so a new time appears only after
                // setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.getTime()
                    iMessageTimeViewModelGetTime = viewModel.getTime();
                }
            }
            // Runs on every pass, so the name listener is re-registered each time. With a null
            // view model or field the listener is dropped and the label gets null text.
            if (viewModel != null) {
                // read viewModel.attachmentName
                attachmentName = viewModel.attachmentName;
            }
            this.updateRegistration(0, attachmentName);


            if (attachmentName != null) {
                // read attachmentName.get()
                attachmentNameReceivedImageAttachmentAttachmentName = attachmentName.get();
            }
        }
        // batch finished
        if ((mDirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.iMessageTime, iMessageTimeViewModelGetTime);
        }
        if ((mDirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.attachmentNameView, attachmentNameReceivedImageAttachmentAttachmentName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = false;
        switch(variableId) {
            // Only id 26 is handled; its value must be a ReceivedImageAttachment or the cast
            // throws. Other ids return false.
            case 26:
                this.setViewModel((ReceivedImageAttachment) variable);
                flag = true;
        }

        return flag;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x04, which both update masks include, so both labels
            // refresh.
            this.mDirtyFlags = 0x04;
        }
        this.requestRebind();
    }

    public void setViewModel(ReceivedImageAttachment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The field is assigned first, so the queued pass reads the new model's time and name
            // and re-registers the name listener.
            this.mDirtyFlags |= 0x02;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ReceivedImageAttachment getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentName(object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentName(Object object, int fieldId) {
        // Only fieldId 0 marks 0x01 and returns true; any other id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }
}
