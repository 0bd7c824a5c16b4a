/*
 * Binds a received non-image attachment row to a ReceivedAttachment view model. It shows the
 * observable attachment name and the plain time, and routes clicks on the details button to the
 * view model's viewDetails. The name is watched through an ObservableField registration whose
 * changes come back through onFieldChange. The time is read only when the view model is replaced
 * or everything is invalidated. The divider, loading screen and progress bar are exposed as fields
 * but get no values from this class.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelor.base.BR;
import com.talmelor.base.R;
import com.talmelor.base.core.viewmodel.ReceivedAttachment;

public class ItemChatNonimageAttachmentReceivedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The three ids in viewIdMap belong to views without binding expressions, so mapBindings
        // finds them by id and puts them at indices 4 to 6. Unlike the tagged views, their tags
        // are not cleared in the constructor.
        includedLayouts = null;
        (viewIdMap = new SparseIntArray()).put(R.id.i_chat_attachment_divider, 4);
        viewIdMap.put(R.id.loading_screen, 5);
        viewIdMap.put(R.id.progress_bar, 6);
    }

    public final View iChatAttachmentDivider;
    public final TextView iChatAttachmentName;
    public final FrameLayout loadingScreen;
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button viewDetailsButton;
    @NonNull
    private final TextView timeView;
    private final View.OnClickListener clickListener;
    private ReceivedAttachment viewModel;
    /**
     * Pending-change bits are 0x1 name changed, 0x2 view model replaced and 0x4 full invalidate.
     */
    private long dirtyFlags;

    public ItemChatNonimageAttachmentReceivedBinding(
        final DataBindingComponent bindingComponent, final View root
    ) {
        // One observable slot, id 0, used for attachmentName.
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;
        // Seven views, at indices 0 to 6, including the three found through viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.iChatAttachmentDivider = (View) bindings[4];
        this.iChatAttachmentName = (TextView) bindings[1];
        this.iChatAttachmentName.setTag(null);
        this.loadingScreen = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDetailsButton = (Button) bindings[2];
        this.viewDetailsButton.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.setRootTag(root);
        // One listener serves the binding's whole lifetime, and it hands sourceId 1 back to
        // _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listener, so the button stays unwired
            // until a pass with this bit runs.
            dirtyFlags = 4L;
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
                setViewModel((ReceivedAttachment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ReceivedAttachment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is enough because the click callback reads the view model at click time, so the
            // listener never needs reattaching.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ReceivedAttachment getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId, final Object object, final int fieldId
    ) {
        // Slot 0 is the attachmentName registration made in executeBindings; any other slot is
        // ignored.
        boolean fieldChange = false;
        switch (localFieldId) {
            case 0:
                fieldChange = onAttachmentNameChanged(fieldId);
                break;
            default:
                break;
        }
        return fieldChange;
    }

    private boolean onAttachmentNameChanged(final int fieldId) {
        boolean attachmentNameChanged = false;
        switch (fieldId) {
            // fieldId 0 is the whole-value change from ObservableField.set, and it marks only the
            // name as dirty.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                attachmentNameChanged = true;
                break;
            default:
                break;
        }
        return attachmentNameChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReceivedAttachment viewModel = this.viewModel;
        String attachmentNameJavaLangStringViewModelAttachmentNameGet = null;
        String viewModelTime = null;
        // The name is reread on any of the three bits, while the time is reread only under 0x6,
        // since a name change leaves it the same.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                viewModelTime = viewModel.getTime();
            }
            ObservableField<String> attachmentName = null;
            if (viewModel != null) {
                attachmentName = viewModel.attachmentName;
            }
            // Moves the listener to the current view model's field, or drops it when the view
            // model or field is null.
            updateRegistration(0, attachmentName);
            if (attachmentName != null) {
                attachmentNameJavaLangStringViewModelAttachmentNameGet = attachmentName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.iChatAttachmentName, attachmentNameJavaLangStringViewModelAttachmentNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Attached only on a full invalidate, which the constructor triggers.
            this.viewDetailsButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeView, viewModelTime);
        }
    }

    /**
     * Reads the view model at click time, so a later setViewModel takes effect without touching
     * the listener. With no view model the click does nothing, and sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final ReceivedAttachment viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.viewDetails();
        }
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ItemChatNonimageAttachmentReceivedBinding> inflate(inflater, R.layout.item_chat_nonimage_attachment_received, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding inflate(
        @NonNull final LayoutInflater inflater,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        return bind(inflater.inflate(R.layout.item_chat_nonimage_attachment_received, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatNonimageAttachmentReceivedBinding bind(
        @NonNull final View view,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // A view whose tag does not match this layout is rejected with a RuntimeException naming
        // the tag found.
        if ("layout/item_chat_nonimage_attachment_received_0".equals(view.getTag())) {
            return new ItemChatNonimageAttachmentReceivedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
