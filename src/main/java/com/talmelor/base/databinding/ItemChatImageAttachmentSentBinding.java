/*
 * Binds a sent image-attachment chat row to a SentImageAttachment view model. The view model
 * supplies a name, time, status and preview drawable, plus observable progress and downloading
 * state that drive a progress bar and a loading overlay. Setters and observable callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag before constructing.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelor.base.BR;
import com.talmelor.base.R;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.base.core.viewmodel.SentImageAttachment;

public class ItemChatImageAttachmentSentBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings finds the views by their binding tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public final ImageView imagePreview;
    public final FrameLayout loadingScreen;
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView statusView;
    private SentImageAttachment viewModel;
    /**
     * Pending-change bits are 0x1 name, 0x2 progress, 0x4 preview, 0x8 downloading, 0x10 view
     * model replaced and 0x20 full invalidate. Higher bits are only ever added to executeBindings'
     * local copy. Every access locks on this.
     */
    private long dirtyFlags;

    public ItemChatImageAttachmentSentBinding(
        final DataBindingComponent bindingComponent, final View root
    ) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        dirtyFlags = -1L;
        // Seven views land in bindings at indices 0 to 6, which the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.imagePreview = (ImageView) bindings[2];
        this.imagePreview.setTag(null);
        this.loadingScreen = (FrameLayout) bindings[3];
        this.loadingScreen.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask tested in executeBindings, so the next pass recomputes
            // and rewrites every view.
            dirtyFlags = 32L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SentImageAttachment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SentImageAttachment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, because a new view model means every
            // value and every observable registration must be taken again.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SentImageAttachment getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 name, 1 progress, 2 preview, 3
     * downloading. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(
        final int localFieldId, final Object object, final int fieldId
    ) {
        boolean fieldChange = false;
        switch (localFieldId) {
            case 0:
                fieldChange = onAttachmentNameChanged(fieldId);
                break;
            case 1:
                fieldChange = onProgressChanged(fieldId);
                break;
            case 2:
                fieldChange = onPreviewChanged(fieldId);
                break;
            case 3:
                fieldChange = onDownloadingChanged(fieldId);
                break;
            default:
                break;
        }
        return fieldChange;
    }

    private boolean onAttachmentNameChanged(final int fieldId) {
        boolean attachmentNameChanged = false;
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports from set. Any other
            // id is ignored and returns false, so no rebind follows.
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

    private boolean onProgressChanged(final int fieldId) {
        boolean progressChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                progressChanged = true;
                break;
            default:
                break;
        }
        return progressChanged;
    }

    private boolean onPreviewChanged(final int fieldId) {
        boolean previewChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                previewChanged = true;
                break;
            default:
                break;
        }
        return previewChanged;
    }

    private boolean onDownloadingChanged(final int fieldId) {
        boolean downloadingChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                downloadingChanged = true;
                break;
            default:
                break;
        }
        return downloadingChanged;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SentImageAttachment viewModel = this.viewModel;
        String status = null;
        String attachmentNameJavaLangStringViewModelAttachmentNameGet = null;
        String stringFormatSpaceSpaceSpaceSpaceViewModelStatus = null;
        String viewModelTime = null;
        boolean progressInt0 = false;
        Integer progressGet = null;
        Drawable previewGet3 = null;
        Boolean isDownloadingGet = null;
        int isDownloadingBooleanViewVISIBLEViewGONE = 0;
        boolean progressInt0Int = false;
        // 0x3F covers all six source bits, and each inner test then reads only the values whose
        // inputs changed.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x30L) != 0x0L) {
                if (viewModel != null) {
                    status = viewModel.getStatus();
                    viewModelTime = viewModel.getTime();
                }
                // The status gets a spaced bullet prefix; for example, a status of Sent becomes "
                // • Sent".
                stringFormatSpaceSpaceSpaceSpaceViewModelStatus = " \u2022 " + status;
            }
            if ((dirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> attachmentName = null;
                if (viewModel != null) {
                    attachmentName = viewModel.attachmentName;
                }
                // Registering on each pass moves the listener to the current view model's field,
                // and a null field drops the previous listener.
                updateRegistration(0, attachmentName);
                if (attachmentName != null) {
                    attachmentNameJavaLangStringViewModelAttachmentNameGet = attachmentName.get();
                }
            }
            if ((dirtyFlags & 0x3AL) != 0x0L) {
                ObservableField<Integer> progress = null;
                if (viewModel != null) {
                    progress = viewModel.progress;
                }
                updateRegistration(1, progress);
                if (progress != null) {
                    progressGet = progress.get();
                }
                // A null progress counts as 0. The result is recorded locally as 0x800 (below 100)
                // or 0x400 (100 or more), and 0x800 alone decides whether the downloading field is
                // read further down.
                progressInt0 = (progressGet != null ? progressGet.intValue() : 0) < 100;
                if ((dirtyFlags & 0x3AL) != 0x0L) {
                    if (progressInt0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0x0L) {
                    // This is skipped when only the downloading bit changed, since the bar does
                    // not depend on it. Progress 0 or null gives 0x200 and an indeterminate bar;
                    // any other value gives 0x100 and a determinate one.
                    progressInt0Int = (progressGet != null ? progressGet.intValue() : 0) == 0;
                    if ((dirtyFlags & 0x32L) != 0x0L) {
                        if (progressInt0Int) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableField<Drawable> preview = null;
                if (viewModel != null) {
                    preview = viewModel.preview;
                }
                updateRegistration(2, preview);
                if (preview != null) {
                    previewGet3 = preview.get();
                }
            }
        }
        // the download state is only read while the upload/download is still below 100%
        if ((dirtyFlags & 0x800L) != 0x0L) {
            ObservableField<Boolean> isDownloading = null;
            if (viewModel != null) {
                isDownloading = viewModel.isDownloading;
            }
            // When progress is 100 or more this block is not reached, so slot 3 keeps whatever
            // registration it had before this pass.
            updateRegistration(3, isDownloading);
            if (isDownloading != null) {
                isDownloadingGet = isDownloading.get();
            }
        }
        // The overlay is shown only when progress is below 100 and downloading is true. For
        // example, progress 40 with downloading true gives 0 (VISIBLE), while progress 100, or
        // downloading false or null, gives 8 (GONE).
        if ((dirtyFlags & 0x3AL) != 0x0L) {
            final boolean progressInt0BooleanIsDownloadingGetBoolean;
            if (progressInt0) {
                progressInt0BooleanIsDownloadingGetBoolean = isDownloadingGet != null && isDownloadingGet.booleanValue();
            }
            else {
                progressInt0BooleanIsDownloadingGetBoolean = false;
            }
            if ((dirtyFlags & 0x3AL) != 0x0L) {
                if (progressInt0BooleanIsDownloadingGetBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            isDownloadingBooleanViewVISIBLEViewGONE = (progressInt0BooleanIsDownloadingGetBoolean ? 0 : 8);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imagePreview, previewGet3);
        }
        // These views depend on the view model object itself, so only 0x10 or 0x20 rewrites them,
        // never an observable change.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            Converters.getViewDimensions(this.imagePreview, viewModel);
            TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            TextViewBindingAdapter.setText(this.statusView, stringFormatSpaceSpaceSpaceSpaceViewModelStatus);
        }
        // The 0x3A mask includes the downloading bit 0x8, so a downloading change alone still
        // updates the overlay.
        if ((dirtyFlags & 0x3AL) != 0x0L) {
            this.loadingScreen.setVisibility(isDownloadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, attachmentNameJavaLangStringViewModelAttachmentNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            this.progressBar.setIndeterminate(progressInt0Int);
            // A null progress is shown as 0.
            this.progressBar.setProgress(progressGet != null ? progressGet.intValue() : 0);
        }
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot
    ) {
        // Uses the default DataBindingComponent. The four-argument overload inflates through
        // DataBindingUtil, attaching to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<ItemChatImageAttachmentSentBinding> inflate(inflater, R.layout.item_chat_image_attachment_sent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Inflates with no parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.item_chat_image_attachment_sent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatImageAttachmentSentBinding bind(
        @NonNull final View view,
        @NonNull final DataBindingComponent bindingComponent
    ) {
        // Any view whose tag differs, including one with no tag, is rejected with a
        // RuntimeException that names the tag found.
        if ("layout/item_chat_image_attachment_sent_0".equals(view.getTag())) {
            return new ItemChatImageAttachmentSentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
