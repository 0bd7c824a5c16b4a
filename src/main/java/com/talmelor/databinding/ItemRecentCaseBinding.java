/*
 * Keeps one recent-case card in step with its view model. setViewModel or setVariable stores the
 * model and marks it dirty, and onFieldChange marks whichever of the four observed fields changed.
 * executeBindings then takes and clears the dirty mask, re-registers the observed fields and
 * writes only the views whose bits are set. Taps on the card and on its follow-up button come back
 * through two numbered callbacks into _internalCallbackOnClick, which forwards them to the model
 * current at tap time. The inflate and bind factories create instances, and bind checks the root
 * tag first.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel;

/**
 * Binds one recent-case card to a RecentCaseItemViewModel. Dirty bits: 0x1 specIcon, 0x2 title,
 * 0x4 summary, 0x8 doctorName (observed slots 0 to 3), 0x10 view model replaced, 0x20 full
 * refresh. The rating bar shows the case's rating; the adapter sets its listener and the member
 * avatar, which has an id but no binding.
 */
public class ItemRecentCaseBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button iRecentCaseButtonFollowUp;
    public final ImageView iRecentCaseImageMedium;
    public final ImageView iRecentCaseMemberImage;
    public final RatingBar iRecentCaseRating;
    public final TextView iRecentCaseTextDoctor;
    public final TextView iRecentCaseTextSummary;
    public final TextView iRecentCaseTextTime;
    public final TextView iRecentCaseTextTitle;
    private final FrameLayout rootLayout;
    private final CardView cardView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * May be null. With 0x10 set and no model, the time and button text are set to null, the
     * button is hidden and the rating drops to 0.
     */
    private HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel mViewModel;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x20. Every read and
     * write of it happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.case_member_image, 9);
    }

    public ItemRecentCaseBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves four observed-field slots, matching updateRegistration ids 0 to 3 and the
        // range onFieldChange accepts.
        super(bindingComponent, root, 4);
        // Slots 0 to 8 are found by binding tags and 9, the avatar, by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each matched view's tag removes the binding marker mapBindings used. The avatar
        // was found by id instead, so its tag is left as it was.
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.iRecentCaseImageMedium = (ImageView) bindings[2];
        this.iRecentCaseImageMedium.setTag(null);
        this.iRecentCaseTextTitle = (TextView) bindings[3];
        this.iRecentCaseTextTitle.setTag(null);
        this.iRecentCaseTextSummary = (TextView) bindings[4];
        this.iRecentCaseTextSummary.setTag(null);
        this.iRecentCaseTextDoctor = (TextView) bindings[5];
        this.iRecentCaseTextDoctor.setTag(null);
        this.iRecentCaseTextTime = (TextView) bindings[6];
        this.iRecentCaseTextTime.setTag(null);
        this.iRecentCaseButtonFollowUp = (Button) bindings[7];
        this.iRecentCaseButtonFollowUp.setTag(null);
        this.iRecentCaseRating = (RatingBar) bindings[8];
        this.iRecentCaseRating.setTag(null);
        this.iRecentCaseMemberImage = (ImageView) bindings[9];
        setRootTag(root);
        // Source id 1 opens the case and 2 starts a follow-up, as in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // invalidateAll sets 0x20, so the first executeBindings also attaches both click listeners
        // and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full refresh rewrites all views
            // and reattaches the listeners. It overwrites any pending bits rather than adding to
            // them.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted. Any other id returns false and changes nothing. A value of the
        // wrong type fails the cast before anything is stored.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it. Because
        // 0x10 is in every field mask, the next bind re-reads all four observed fields from the
        // new model, or clears them for null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that id 26 changed. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to a whole-object change (field id 0) and sets its own bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // For example, slot 2 (summary) sets 1 << 2 = 0x4. Only the summary mask 0x34 contains
            // that bit, so only the summary text is rewritten.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A change flagged while the views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the field once means every value written in this pass comes from the same model,
        // even if setViewModel runs meanwhile.
        HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel = this.mViewModel;
        BindableDrawable specIcon = null;
        BindableString title = null;
        BindableString summary = null;
        BindableString doctorName = null;
        String createTime = null;
        String followUpText = null;
        // These defaults are what the unobserved views get when the model is null: no time or
        // button text, the button hidden, and rating 0.
        int followUpVisibility = View.GONE;
        float rating = 0f;

        // Each field mask is its own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            specIcon = viewModel != null ? viewModel.specIcon : null;
            // Moves slot 0's observation to the current drawable holder and drops the previous
            // one. With a null model this only unregisters.
            updateRegistration(0, specIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            title = viewModel != null ? viewModel.title : null;
            updateRegistration(1, title);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            summary = viewModel != null ? viewModel.summary : null;
            updateRegistration(2, summary);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            doctorName = viewModel != null ? viewModel.doctorName : null;
            updateRegistration(3, doctorName);
        }
        // The time, the follow-up button and the rating are not observed; they refresh with the view model.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            createTime = viewModel.createTime;
            followUpText = viewModel.getFollowUpButtonText();
            followUpVisibility = viewModel.showFollowUp() ? View.VISIBLE : View.GONE;
            rating = viewModel.rating;
        }

        // Listeners are attached only on a full refresh. A model swap alone (0x10) keeps them,
        // since the callbacks read mViewModel at tap time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
            this.iRecentCaseButtonFollowUp.setOnClickListener(this.mCallback2);
        }
        // If only 0x4 is set, this block is skipped, so the time, button text, visibility and
        // rating keep their earlier values.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.iRecentCaseTextTime, createTime);
            TextViewBindingAdapter.setText(this.iRecentCaseButtonFollowUp, followUpText);
            this.iRecentCaseButtonFollowUp.setVisibility(followUpVisibility);
            RatingBarBindingAdapter.setRating(this.iRecentCaseRating, rating);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The drawable holder goes to bindDrawable as is, while the three text fields are
            // turned into strings by convertBindableToString.
            Converters.bindDrawable(this.iRecentCaseImageMedium, specIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.iRecentCaseTextTitle, Converters.convertBindableToString(title));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.iRecentCaseTextSummary, Converters.convertBindableToString(summary));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.iRecentCaseTextDoctor, Converters.convertBindableToString(doctorName));
        }
    }

    /**
     * A tap while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so that the null check and the dispatch use the same model.
        HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids other than 1 and 2 match no case and do nothing.
        switch (sourceId) {
            case 1:
                viewModel.openDetailedPage(callbackArg_0);
                break;
            case 2:
                viewModel.followUpConsult(callbackArg_0);
                break;
        }
    }

    public static ItemRecentCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the inflated root to root only when attachToRoot is true, and returns the
        // binding DataBindingUtil creates for item_recent_case.
        return DataBindingUtil.<ItemRecentCaseBinding>inflate(inflater, R.layout.item_recent_case, root, attachToRoot, bindingComponent);
    }

    public static ItemRecentCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply, and then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_recent_case, null, false), bindingComponent);
    }

    public static ItemRecentCaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecentCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_recent_case_0. Any other view, including one
        // with no tag, makes this throw.
        if ("layout/item_recent_case_0".equals(view.getTag())) {
            return new ItemRecentCaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
