/*
 * Binds one recent-case list item layout to a RecentCaseItemViewModel. Four things mark work:
 * setViewModel, invalidateAll, and change callbacks from the model's four observable fields (spec
 * icon, summary, title, doctor name). Each sets bits in mDirtyFlags under a lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The create time, follow-up text and follow-up visibility are plain reads taken only
 * when the model itself changes or everything is invalidated. Instances come from the static
 * inflate and bind methods, and bind requires the root view's tag to match this layout's tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel;

public class ItemRecentCaseOldBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button iOpenCaseButtonFollowUp;
    public final View iOpenCaseDivider;
    public final ImageView iOpenCaseImage;
    public final TextView iOpenCaseTextDoctor;
    public final TextView iOpenCaseTextSummary;
    public final TextView iOpenCaseTextTime;

    /**
     * Current model, possibly null; with a null model the next pass binds null text, a null icon
     * and null listeners.
     */
    private HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel mViewModel;

    /**
     * Cached listeners, created for the first non-null model and re-pointed at each later model by
     * setValue, so rebinding does not allocate new ones.
     */
    private ItemRecentCaseOldBinding$OnClickListenerImpl mViewModelFollowUpAndroidViewViewOnClickListener;
    private ItemRecentCaseOldBinding$OnClickListenerImpl1 mViewModelOpenDetailedPageAndroidViewViewOnClickListener;
    // Bits 0-3: observable view model fields, bit 4: view model, bit 5: invalidate all.
    private long mDirtyFlags = -1L;
    public final TextView iOpenCaseTextTimeLabel;
    public final TextView iOpenCaseTextTitle;
    public final View iOpenRequestDividerBottom;
    public final LinearLayout iOpenCaseLinearActions;
    public final RatingBar iRecentCaseRating;
    private final RelativeLayout mboundView0;

    static {
        // Maps view ids to slots 8 to 11 of the bindings array, for views that are found by id but
        // bound to no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131755747, 8);
        sViewsWithIds.put(2131755751, 9);
        sViewsWithIds.put(2131755755, 10);
        sViewsWithIds.put(2131755757, 11);
    }

    /**
     * Resolves 12 views from the inflated tree into bindings by index and clears the tags of the
     * views driven by expressions. It then invalidates all, so the first pass binds every view.
     * The 4 passed to super is the count of observed local fields, ids 0 to 3.
     */
    public ItemRecentCaseOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ItemRecentCaseOldBinding.sIncludes, ItemRecentCaseOldBinding.sViewsWithIds);
        this.iOpenCaseButtonFollowUp = (Button) bindings[7];
        this.iOpenCaseButtonFollowUp.setTag(null);
        this.iOpenCaseDivider = (View) bindings[6];
        this.iOpenCaseDivider.setTag(null);
        this.iOpenCaseImage = (ImageView) bindings[2];
        this.iOpenCaseImage.setTag(null);
        this.iOpenCaseLinearActions = (LinearLayout) bindings[10];
        this.iOpenCaseTextDoctor = (TextView) bindings[5];
        this.iOpenCaseTextDoctor.setTag(null);
        this.iOpenCaseTextSummary = (TextView) bindings[4];
        this.iOpenCaseTextSummary.setTag(null);
        this.iOpenCaseTextTime = (TextView) bindings[1];
        this.iOpenCaseTextTime.setTag(null);
        this.iOpenCaseTextTimeLabel = (TextView) bindings[8];
        this.iOpenCaseTextTitle = (TextView) bindings[3];
        this.iOpenCaseTextTitle.setTag(null);
        this.iOpenRequestDividerBottom = (View) bindings[11];
        this.iRecentCaseRating = (RatingBar) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces the flags with bit 5 (32) rather than OR-ing it in. Every mask tested in
     * executeBindings includes bit 5, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass, because the constructor calls
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 26 is accepted, and it is cast to the model type, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26: {
                this.setViewModel((HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Sets bit 4 (16). The next pass therefore reads every model field, re-registers the four
     * observables against the new model and rebinds all views; for example, flags of 0 become
     * 0x10, which matches every mask in executeBindings.
     */
    public void setViewModel(HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * index given there (0 icon, 1 summary, 2 title, 3 doctor name), and returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequested;
        switch (localFieldId) {
            case 0: {
                rebindRequested = this.onChangeViewModelSpecIcon(fieldId);
                break;
            }
            case 1: {
                rebindRequested = this.onChangeViewModelSummary(fieldId);
                break;
            }
            case 2: {
                rebindRequested = this.onChangeViewModelTitle(fieldId);
                break;
            }
            case 3: {
                rebindRequested = this.onChangeViewModelDoctorName(fieldId);
                break;
            }
            default: {
                rebindRequested = false;
                break;
            }
        }
        return rebindRequested;
    }

    /**
     * Reacts only to fieldId 0, by setting bit 0 (1). Any other field id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeViewModelSpecIcon(int fieldId) {
        boolean rebindRequested = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return rebindRequested;
                }
            }
            default: {
                rebindRequested = false;
                break;
            }
        }
        return rebindRequested;
    }

    /**
     * Same pattern as the icon handler, using bit 1 (2).
     */
    private boolean onChangeViewModelSummary(int fieldId) {
        boolean rebindRequested = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return rebindRequested;
                }
            }
            default: {
                rebindRequested = false;
                break;
            }
        }
        return rebindRequested;
    }

    /**
     * Same pattern, using bit 2 (4).
     */
    private boolean onChangeViewModelTitle(int fieldId) {
        boolean rebindRequested = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    return rebindRequested;
                }
            }
            default: {
                rebindRequested = false;
                break;
            }
        }
        return rebindRequested;
    }

    /**
     * Same pattern, using bit 3 (8).
     */
    private boolean onChangeViewModelDoctorName(int fieldId) {
        boolean rebindRequested = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    return rebindRequested;
                }
            }
            default: {
                rebindRequested = false;
                break;
            }
        }
        return rebindRequested;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being set then raises a new bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel = this.mViewModel;
        ItemRecentCaseOldBinding$OnClickListenerImpl viewModelFollowUpAndroidViewViewOnClickListenerObject = null;
        ItemRecentCaseOldBinding$OnClickListenerImpl1 onClickListenerImpl1Object = null;
        BindableDrawable viewModelSpecIconObject = null;
        BindableString viewModelSummary = null;
        BindableString viewModelTitle = null;
        BindableString viewModelDoctorName = null;
        String viewModelCreateTime = null;
        String viewModelFollowUpButtonText = null;
        int viewModelVisibleGone = 0;
        int viewModelVisibleInvisible = 0;
        // Example: a summary change alone leaves dirtyFlags at 0x2. Only the 0x32 section then
        // reads and re-registers the summary, and only the summary text is set, because the
        // listener, visibility and time section needs bit 4 or 5.
        if ((0x3F & dirtyFlags) != 0x0) {
            if ((dirtyFlags & 0x31) != 0x0) {
                viewModelSpecIconObject = ((viewModel != null) ? viewModel.specIcon : null);
                // Registering the current object moves the change listener off the previous
                // model's icon, and a null value unregisters slot 0.
                this.updateRegistration(0, viewModelSpecIconObject);
            }
            if ((dirtyFlags & 0x32) != 0x0) {
                viewModelSummary = ((viewModel != null) ? viewModel.summary : null);
                this.updateRegistration(1, viewModelSummary);
            }
            if ((dirtyFlags & 0x30) != 0x0) {
                boolean viewModelShowFollowUp;
                if (viewModel != null) {
                    // The same listener instances are reused on every pass; only the model they
                    // point to changes.
                    ItemRecentCaseOldBinding$OnClickListenerImpl value = ((this.mViewModelFollowUpAndroidViewViewOnClickListener != null) ? this.mViewModelFollowUpAndroidViewViewOnClickListener : (this.mViewModelFollowUpAndroidViewViewOnClickListener = new ItemRecentCaseOldBinding$OnClickListenerImpl()));
                    viewModelFollowUpAndroidViewViewOnClickListenerObject = value.setValue(viewModel);
                    ItemRecentCaseOldBinding$OnClickListenerImpl1 value2;
                    if (this.mViewModelOpenDetailedPageAndroidViewViewOnClickListener == null) {
                        value2 = new ItemRecentCaseOldBinding$OnClickListenerImpl1();
                        this.mViewModelOpenDetailedPageAndroidViewViewOnClickListener = value2;
                    } else {
                        value2 = this.mViewModelOpenDetailedPageAndroidViewViewOnClickListener;
                    }
                    onClickListenerImpl1Object = value2.setValue(viewModel);
                    viewModelCreateTime = viewModel.createTime;
                    // This result alone decides whether the follow-up button and the divider are
                    // shown.
                    viewModelShowFollowUp = viewModel.showFollowUp();
                    viewModelFollowUpButtonText = viewModel.getFollowUpButtonText();
                } else {
                    // With no model the listeners stay null, so clicks are cleared and the
                    // follow-up button is hidden.
                    viewModelShowFollowUp = false;
                }
                if ((dirtyFlags & 0x30) != 0x0) {
                    if (viewModelShowFollowUp) {
                        dirtyFlags |= 0x280;
                    }
                    else {
                        dirtyFlags |= 0x140;
                    }
                }
                // Gone (8) removes the button from layout, while invisible (4) keeps the divider's
                // space. For example, showFollowUp false gives 8 and 4, and true gives 0 (visible)
                // for both.
                viewModelVisibleGone = (viewModelShowFollowUp ? 0 : 8);
                viewModelVisibleInvisible = (viewModelShowFollowUp ? 0 : 4);
            }
            if ((dirtyFlags & 0x34) != 0x0) {
                viewModelTitle = ((viewModel != null) ? viewModel.title : null);
                this.updateRegistration(2, viewModelTitle);
            }
            if ((dirtyFlags & 0x38) != 0x0) {
                viewModelDoctorName = ((viewModel != null) ? viewModel.doctorName : null);
                this.updateRegistration(3, viewModelDoctorName);
            }
        }
        if ((dirtyFlags & 0x30) != 0x0) {
            // Listeners, follow-up text, visibility and create time are set only when the model
            // changes or everything is invalidated, since none of them is observed.
            this.iOpenCaseButtonFollowUp.setOnClickListener(viewModelFollowUpAndroidViewViewOnClickListenerObject);
            TextViewBindingAdapter.setText(this.iOpenCaseButtonFollowUp, viewModelFollowUpButtonText);
            this.iOpenCaseButtonFollowUp.setVisibility(viewModelVisibleGone);
            this.iOpenCaseDivider.setVisibility(viewModelVisibleInvisible);
            TextViewBindingAdapter.setText(this.iOpenCaseTextTime, viewModelCreateTime);
            this.mboundView0.setOnClickListener(onClickListenerImpl1Object);
        }
        if ((dirtyFlags & 0x31) != 0x0) {
            // The icon is bound through Converters and runs only on bit 0 or a model-level change.
            Converters.bindDrawable(this.iOpenCaseImage, viewModelSpecIconObject);
        }
        if ((dirtyFlags & 0x38) != 0x0) {
            // Converts the observable string to text before setting it. Each of the three text
            // blocks runs only on its own field's bit or a model-level change.
            final CharSequence charSequence4 = Converters.convertBindableToString(viewModelDoctorName);
            TextViewBindingAdapter.setText(this.iOpenCaseTextDoctor, charSequence4);
        }
        if ((dirtyFlags & 0x32) != 0x0) {
            final CharSequence charSequence5 = Converters.convertBindableToString(viewModelSummary);
            TextViewBindingAdapter.setText(this.iOpenCaseTextSummary, charSequence5);
        }
        if ((dirtyFlags & 0x34) != 0x0) {
            final CharSequence charSequence3 = Converters.convertBindableToString(viewModelTitle);
            TextViewBindingAdapter.setText(this.iOpenCaseTextTitle, charSequence3);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ItemRecentCaseOldBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ItemRecentCaseOldBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseOldBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it.
        return DataBindingUtil.inflate(inflater, 2130968742, root, attachToRoot, bindingComponent);
    }

    public static ItemRecentCaseOldBinding inflate(final LayoutInflater inflater) {
        return ItemRecentCaseOldBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseOldBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return ItemRecentCaseOldBinding.bind(inflater.inflate(2130968742, null, false), bindingComponent);
    }

    public static ItemRecentCaseOldBinding bind(final View view) {
        return ItemRecentCaseOldBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseOldBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Any other tag, including null,
        // throws RuntimeException.
        if ("layout/item_recent_case_old_0".equals(view.getTag())) {
            return new ItemRecentCaseOldBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
