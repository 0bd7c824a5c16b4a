/*
 * Binds a five-view attachment card layout to an item view model. It looks up the views once, then
 * on each rebind copies the model's drawables, name, text color, dimension helper and scale type
 * onto them. A long of dirty bits records what changed: 0x1 for the observed scale type, 0x2 for a
 * new view model and 0x8 for a full invalidation. Setters and field callbacks set bits and request
 * a rebind, after which executeBindings takes and clears the bits and updates only the views those
 * bits cover. Clicks on the delete icon go through one callback into the view model's
 * downloadOrDeleteClicked.
 */
package com.talmelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AttachmentCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 4, the slot that is read into gradientView in the constructor.
        sViewsWithIds.put(2131755359, 4);
    }

    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.TextView fileName;
    @NonNull
    public final android.widget.FrameLayout gradientView;
    @NonNull
    public final android.widget.ImageView imagePreview;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @Nullable
    private com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8; zero
     * means no bind is pending, which is what hasPendingBindings checks.
     */
    private long dirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback1;

    public AttachmentCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument reserves one observed field, local id 0, which executeBindings uses
        // for the view model's scaleType.
        super(bindingComponent, root, 1);
        // Collects five views from the layout into slots 0 to 4; the casts below depend on that
        // slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.delete = (android.widget.ImageView) bindings[3];
        this.delete.setTag(null);
        this.fileName = (android.widget.TextView) bindings[2];
        this.fileName.setTag(null);
        this.gradientView = (android.widget.FrameLayout) bindings[4];
        this.imagePreview = (android.widget.ImageView) bindings[1];
        this.imagePreview.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes every mask in executeBindings,
                // so the next pass rebinds all views and also attaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 15 and 26; id 15 is taken without storing anything.
        switch(variableId) {
            // position is accepted but not bound
            case 15 :
                break;
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer position) {
    }
    @Nullable
    public Integer getPosition() {
        return null;
    }
    public void setViewModel(@Nullable com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xa and 0xb, so a new view model rereads every view-model
            // value; it is not in 0x8, so the click listener is not set again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the scaleType observable registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScaleType(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScaleType(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 matches mask 0xb but not 0xa, since 0x1 & 0xa = 0, so a scale type
                    // change reruns only the scaleType lookup and setScaleType.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while views are being set
        // marks a fresh pending bind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imagePreviewViewTargetViewModelColor = 0;
        android.databinding.ObservableField<android.widget.ImageView.ScaleType> viewModelScaleType = null;
        android.widget.ImageView.ScaleType viewModelScaleTypeGet = null;
        android.graphics.drawable.Drawable viewModelDownloadOrDelete = null;
        android.text.SpannableString viewModelImageName = null;
        com.talmelor.base.view.helper.ViewDimensionChangeHelper viewModelDimensionChangeHelper = null;
        com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelPreviewDrawable = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.scaleType
                    viewModelScaleType = viewModel.scaleType;
                }
                // Runs even when the model or its field is null, moving the id 0 listener to the
                // current observable, so a replaced view model's scaleType no longer triggers
                // rebinds here.
                updateRegistration(0, viewModelScaleType);


                if (viewModelScaleType != null) {
                    // read viewModel.scaleType.get()
                    viewModelScaleTypeGet = viewModelScaleType.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null view model every value keeps its default, so the views get null
                // drawables, null text, color 0 and a null dimension helper.
                if (viewModel != null) {
                    // read viewModel.downloadOrDelete
                    viewModelDownloadOrDelete = viewModel.downloadOrDelete;
                    // read viewModel.imageName
                    viewModelImageName = viewModel.imageName;
                    // read viewModel.colorObservableField
                    imagePreviewViewTargetViewModelColor = viewModel.colorObservableField;
                    // read viewModel.dimensionChangeHelper
                    viewModelDimensionChangeHelper = viewModel.dimensionChangeHelper;
                    // read viewModel.previewDrawable
                    viewModelPreviewDrawable = viewModel.previewDrawable;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.delete, viewModelDownloadOrDelete);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, viewModelImageName);
            this.fileName.setTextColor(imagePreviewViewTargetViewModelColor);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imagePreview, viewModelPreviewDrawable);
            com.talmelor.base.core.binding.Converters.changeViewDimensions(this.imagePreview, viewModelDimensionChangeHelper);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation sets the listener; mCallback1 never changes, so binding a
            // new view model needs no new listener.
            this.delete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.imagePreview.setScaleType(viewModelScaleTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory.AttachmentsItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model was copied into a local, so the null check and the call use the same
        // reference; with no view model bound the click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.downloadOrDeleteClicked();
        }
    }
    @NonNull
    public static AttachmentCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates attachment_card and returns
        // the binding it creates for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AttachmentCardBinding>inflate(inflater, com.talmelor.R.layout.attachment_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttachmentCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag on the resulting root
        // and binds it.
        return bind(inflater.inflate(com.talmelor.R.layout.attachment_card, null, false), bindingComponent);
    }
    @NonNull
    public static AttachmentCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/attachment_card_0 is accepted; any other view,
        // including one with a null tag, throws before a binding is built.
        if (!"layout/attachment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttachmentCardBinding(bindingComponent, view);
    }
}
