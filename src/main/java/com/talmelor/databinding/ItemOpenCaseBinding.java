/*
 * Shows one open case from an OpenCaseItemViewModel and routes two taps back to it, one on the
 * card and one on the follow-up button. The icon, title, summary and doctor name are observable
 * and registered in slots 0 to 3, so a change to one of them sets a single bit through
 * onFieldChange and the next executeBindings pass rewrites just that view. Time, follow-up text
 * and follow-up visibility are read only when the view model is set or everything is invalidated.
 * Both click listeners are made once and dispatch by source id to _internalCallbackOnClick.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenCaseItemViewModel;

/**
 * Binds one open-case row to an OpenCaseItemViewModel. Dirty bits: 0x1 specIcon, 0x2 title, 0x4
 * summary, 0x8 doctorName (observed slots 0 to 3), 0x10 view model replaced, 0x20 full refresh.
 * The patient avatar has an id but no binding; the adapter sets it.
 */
public class ItemOpenCaseBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button iOpenCaseButtonFollowUp;
    public final ImageView iOpenCaseImageMedium;
    public final ImageView iOpenCasePatientImage;
    public final TextView iOpenCaseTextDoctor;
    public final TextView iOpenCaseTextSummary;
    public final TextView iOpenCaseTextTime;
    public final TextView iOpenCaseTextTitle;
    private final FrameLayout rootLayout;
    private final CardView cardView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private OpenCaseItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps this numeric view id to slot 8, so mapBindings finds that view by id rather than by
        // tag.
        sViewsWithIds.put(2131755728, 8);
    }

    public ItemOpenCaseBinding(DataBindingComponent bindingComponent, View root) {
        // Four observed slots, matching the updateRegistration calls 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        // Slots 0 to 7 are found by binding tags and 8, the avatar, by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.iOpenCaseImageMedium = (ImageView) bindings[2];
        this.iOpenCaseImageMedium.setTag(null);
        this.iOpenCaseTextTitle = (TextView) bindings[3];
        this.iOpenCaseTextTitle.setTag(null);
        this.iOpenCaseTextSummary = (TextView) bindings[4];
        this.iOpenCaseTextSummary.setTag(null);
        this.iOpenCaseTextDoctor = (TextView) bindings[5];
        this.iOpenCaseTextDoctor.setTag(null);
        this.iOpenCaseTextTime = (TextView) bindings[6];
        this.iOpenCaseTextTime.setTag(null);
        this.iOpenCaseButtonFollowUp = (Button) bindings[7];
        this.iOpenCaseButtonFollowUp.setTag(null);
        // Found by id, so no binding tag is cleared on it.
        this.iOpenCasePatientImage = (ImageView) bindings[8];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Source id 1 opens the case and 2 starts a follow-up, as in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x20, which is in every mask, so the first pass binds all
        // views and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x20 alone selects every step.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is accepted; any other id returns false and leaves the binding
            // untouched.
            case 26:
                setViewModel((OpenCaseItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OpenCaseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask except the listener step, e.g. 0x10 & 0x31 = 0x10, so all
            // views refresh while the listeners stay as they are; they read mViewModel only when
            // tapped.
            this.mDirtyFlags |= 0x10L;
        }
        // Property listeners on this binding hear about variable 26 before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public OpenCaseItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to a whole-object change (field id 0) and sets its own bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            // False tells the base class nothing was marked, so no rebind follows.
            return false;
        }
        synchronized (this) {
            // The slot number is also the bit position: slot 2, summary, gives 1 << 2 = 0x4, which
            // the summary mask 0x34 contains.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OpenCaseItemViewModel viewModel = this.mViewModel;
        BindableDrawable specIcon = null;
        BindableString title = null;
        BindableString summary = null;
        BindableString doctorName = null;
        String createTime = null;
        String followUpText = null;
        // GONE is the default, so a refresh with no view model hides the follow-up button.
        int followUpVisibility = View.GONE;

        // Each field mask is its own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            specIcon = viewModel != null ? viewModel.specIcon : null;
            // A null view model gives null here, and registering null drops the slot's old
            // listener.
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
        // The time and the follow-up button are not observed; they refresh with the view model.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            // Read together, so the button's text and its visibility always come from the same
            // view model.
            createTime = viewModel.createTime;
            followUpText = viewModel.getFollowUpButtonText();
            followUpVisibility = viewModel.showFollowUp() ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh attaches listeners, and it reuses the same two objects each
            // time.
            this.cardView.setOnClickListener(this.mCallback1);
            this.iOpenCaseButtonFollowUp.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model, the time and button text become null and the button is hidden.
            TextViewBindingAdapter.setText(this.iOpenCaseTextTime, createTime);
            TextViewBindingAdapter.setText(this.iOpenCaseButtonFollowUp, followUpText);
            this.iOpenCaseButtonFollowUp.setVisibility(followUpVisibility);
        }
        // A title change alone (flags 0x2) passes only the 0x32 test below, so the icon, summary
        // and doctor views are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            Converters.bindDrawable(this.iOpenCaseImageMedium, specIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.iOpenCaseTextTitle, Converters.convertBindableToString(title));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.iOpenCaseTextSummary, Converters.convertBindableToString(summary));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.iOpenCaseTextDoctor, Converters.convertBindableToString(doctorName));
        }
    }

    /**
     * A tap while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OpenCaseItemViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any other source id matches neither case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.openDetailedPage(callbackArg_0);
                break;
            case 2:
                viewModel.followUpConsult(callbackArg_0);
                break;
        }
    }

    public static ItemOpenCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOpenCaseBinding>inflate(inflater, R.layout.item_open_case, root, attachToRoot, bindingComponent);
    }

    public static ItemOpenCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenCaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_open_case, null, false), bindingComponent);
    }

    public static ItemOpenCaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including one with no tag, gets a
        // RuntimeException naming the tag it has.
        if ("layout/item_open_case_0".equals(view.getTag())) {
            return new ItemOpenCaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
