/*
 * Binds one sent non-image chat attachment row to a SentAttachment view model, filling in the
 * attachment name, time and status, a progress bar, a loading overlay and a details button.
 * Setting the view model, or a change in one of its three observable fields (name, progress,
 * downloading), sets a bit in dirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark
 * the name, progress and downloading fields, 0x8 the view model and 0x10 a full refresh, while
 * 0x20 to 0x400 record branches taken within one pass.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelor.base.R;
import com.talmelor.base.core.viewmodel.SentAttachment;

public class ItemChatNonimageAttachmentSentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the divider's view id to slot 7 of the bindings array, because that view is found by
     * its id rather than by a binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View iChatAttachmentDivider;
    public final TextView iChatAttachmentName;
    public final FrameLayout loadingScreen;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending changes, guarded by synchronizing on this; a nonzero value means
     * executeBindings still has work to do.
     */
    private long dirtyFlags;
    private SentAttachment viewModel;
    private final LinearLayout rootLayout;
    private final Button viewDetailsButton;
    private final TextView timeText;
    private final TextView statusText;
    public final ProgressBar progressBar;

    static {
        viewIdMap.put(R.id.i_chat_attachment_divider, 7);
    }

    public ItemChatNonimageAttachmentSentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields this binding can watch: slot 0 is the
        // name, 1 the progress and 2 the downloading flag, matching onFieldChange.
        super(bindingComponent, root, 3);
        this.dirtyFlags = -1L;
        // Collects the layout's 8 views into an array indexed as assigned below; index 0 is the
        // root LinearLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.iChatAttachmentDivider = (View) bindings[7];
        this.iChatAttachmentName = (TextView) bindings[1];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.iChatAttachmentName.setTag(null);
        this.loadingScreen = (FrameLayout) bindings[3];
        this.loadingScreen.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDetailsButton = (Button) bindings[2];
        this.viewDetailsButton.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // A single listener with source id 1, so every click on the details button arrives in
        // _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 1);
        // Forces a first full bind of every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 falls inside every mask tested in
            // executeBindings and so already makes each view refresh.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is the only variable this layout accepts; any other id leaves the binding
            // unchanged and returns false.
            case 26: {
                this.setViewModel((SentAttachment) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(SentAttachment viewModel) {
        // The reference is stored before the flag is set, so the rebind triggered by the flag sees
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Tells observers of this binding that its view model changed, then schedules
        // executeBindings instead of running it right away.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public SentAttachment getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onAttachmentNameChange(fieldId);
            }
            case 1: {
                return this.onProgressChange(fieldId);
            }
            case 2: {
                return this.onDownloadingChange(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onAttachmentNameChange(int fieldId) {
        // Only field id 0, a change of the whole observable, marks the name dirty; every other id
        // is ignored and returns false. The progress and downloading handlers below follow the
        // same rule with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onProgressChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onDownloadingChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SentAttachment viewModel = this.viewModel;
        String statusTextStatus = null;
        String timeTextValue = null;
        String chatStatusValue = null;
        String attachmentNameValue;
        int progressBarProgress;
        boolean isInProgress;
        boolean progressBarIndeterminate;
        // 0x1F covers every input bit; when none is set nothing is computed and all values keep
        // their defaults.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (viewModel != null) {
                    statusTextStatus = viewModel.getStatus();
                    timeTextValue = viewModel.getTime();
                }
                // With a status of "Sent" the text becomes " • Sent"; it is rebuilt only when the
                // view model changes or on a full refresh (mask 0x18).
                chatStatusValue = " \u2022 " + statusTextStatus;
            } else {
                timeTextValue = null;
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<String> chatAttachment;
                if (viewModel != null) {
                    chatAttachment = viewModel.attachmentName;
                } else {
                    chatAttachment = null;
                }
                // Registering again on each pass moves the listener from an earlier view model's
                // field to the current one, or drops it when the view model or field is null.
                this.updateRegistration(0, chatAttachment);
                if (chatAttachment != null) {
                    attachmentNameValue = chatAttachment.get();
                } else {
                    attachmentNameValue = null;
                }
            } else {
                attachmentNameValue = null;
            }
            if ((dirtyFlags & 0x1EL) != 0x0L) {
                ObservableInt progress;
                if (viewModel != null) {
                    progress = viewModel.progress;
                } else {
                    progress = null;
                }
                this.updateRegistration(1, progress);
                if (progress != null) {
                    progressBarProgress = progress.get();
                } else {
                    progressBarProgress = 0;
                }
                // Example: progress 40 makes isInProgress true and sets 0x400, so the downloading
                // field is read below; progress 100 sets 0x200 instead and the overlay is hidden.
                // A null progress field counts as 0.
                isInProgress = progressBarProgress < 100;
                if ((dirtyFlags & 0x1EL) != 0x0L) {
                    if (isInProgress) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1AL) != 0x0L) {
                    // Zero progress switches the bar to indeterminate mode, so an upload that has
                    // reported no progress yet shows an animated bar rather than an empty one.
                    boolean progressBarProgressInfi = progressBarProgress == 0;
                    if ((dirtyFlags & 0x1AL) != 0x0L) {
                        if (progressBarProgressInfi) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    progressBarIndeterminate = progressBarProgressInfi;
                } else {
                    progressBarIndeterminate = false;
                }
            } else {
                progressBarProgress = 0;
                progressBarIndeterminate = false;
                isInProgress = false;
            }
        } else {
            attachmentNameValue = null;
            progressBarIndeterminate = false;
            progressBarProgress = 0;
            isInProgress = false;
            chatStatusValue = null;
            timeTextValue = null;
        }
        // The download state is only read while the upload is still in progress
        Boolean loadingScreenIsDown;
        if ((dirtyFlags & 0x400L) != 0x0L) {
            ObservableField<Boolean> isDownloading;
            if (viewModel != null) {
                isDownloading = viewModel.isDownloading;
            } else {
                isDownloading = null;
            }
            // Registered only on this branch, so the downloading field is watched only while
            // progress is below 100.
            this.updateRegistration(2, isDownloading);
            if (isDownloading != null) {
                loadingScreenIsDown = isDownloading.get();
            } else {
                loadingScreenIsDown = null;
            }
        } else {
            loadingScreenIsDown = null;
        }
        int loadingScreenVAL;
        if ((dirtyFlags & 0x1EL) != 0x0L) {
            // The overlay shows only when progress is below 100 and isDownloading holds
            // Boolean.TRUE; a null field or a null value counts as false.
            boolean showLoadingScreen = isInProgress ? Boolean.TRUE.equals(loadingScreenIsDown) : false;
            if ((dirtyFlags & 0x1EL) != 0x0L) {
                if (showLoadingScreen) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            loadingScreenVAL = showLoadingScreen ? 0 : 8;
        } else {
            loadingScreenVAL = 0;
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.iChatAttachmentName, attachmentNameValue);
        }
        if ((dirtyFlags & 0x1EL) != 0x0L) {
            this.loadingScreen.setVisibility(loadingScreenVAL);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Attached only on a full refresh, because the listener never changes after
            // construction.
            this.viewDetailsButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
            TextViewBindingAdapter.setText(this.statusText, chatStatusValue);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            // Indeterminate mode is set before the progress value; both are written whenever the
            // progress or the view model changes.
            this.progressBar.setIndeterminate(progressBarIndeterminate);
            this.progressBar.setProgress(progressBarProgress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, and with none set the click does nothing; sourceId
        // is not checked because only one listener exists.
        final SentAttachment viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.viewDetails();
        }
    }

    public static ItemChatNonimageAttachmentSentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatNonimageAttachmentSentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it; attachToRoot
        // decides whether the row is added to root.
        return (ItemChatNonimageAttachmentSentBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_nonimage_attachment_sent, root, attachToRoot, bindingComponent);
    }

    public static ItemChatNonimageAttachmentSentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatNonimageAttachmentSentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params are applied; the view then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_chat_nonimage_attachment_sent, null, false), bindingComponent);
    }

    public static ItemChatNonimageAttachmentSentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatNonimageAttachmentSentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, so a view inflated from a different layout
        // fails here with a RuntimeException before any cast of its children.
        if (!"layout/item_chat_nonimage_attachment_sent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatNonimageAttachmentSentBinding(bindingComponent, view);
    }
}
