/*
 * Binds one open service-request list item to an OpenRequestItemViewModel. The constructor
 * captures the inflated views. setViewModel and the field-change callbacks set bits in
 * mDirtyFlags, and executeBindings reads the view model and writes into the views only the values
 * whose bits are set. Four BindableString fields (summary, patient name, fee, doctor name) are
 * observed one by one, so a change in one refreshes only its own text, while a new view model
 * refreshes every view. Clicks to open details, pay and delete go through reusable inner listener
 * objects that forward to the current view model.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequestRoutingStatus;
import com.mikepenz.materialdrawer.view.BezelImageView;

public class ItemOpenRequestBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the patient background image's resource id to slot 12 of the bindings array, so
     * mapBindings finds that view by id rather than by a binding tag; it is the one view whose tag
     * the constructor does not clear.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talmelor.R.id.i_open_request_image_patient_bg, 12);
    }
    // views
    public final ImageView iOpenRequestImageMedium;
    /**
     * Exposed for callers only; executeBindings never writes to this view.
     */
    public final BezelImageView iOpenRequestImagePatientBg;
    public final TextView iOpenRequestPName;
    public final BezelImageView iOpenRequestPatientImage;
    public final TextView iOpenRequestSpeciality;
    public final TextView iOpenRequestSummary;
    private final FrameLayout rootLayout;
    private final CardView cardView;
    private final TextView deleteView;
    private final TextView payButton;
    private final TextView routingStatusText;
    private final TextView doctorNameText;
    private final TextView createTimeText;
    // variables
    private com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel viewModel;
    // listeners
    private ItemOpenRequestBinding.OnClickListenerImpl openDetailedPageListener;
    /**
     * The three listener fields are created on the first bind with a non-null view model and then
     * reused, with setValue repointing them at each new view model.
     */
    private ItemOpenRequestBinding.OnClickListenerImpl1 payListener;
    private ItemOpenRequestBinding.OnClickListenerImpl2 deleteListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 track the summary, patient name, fee and doctor name fields, 0x10
     * a new view model and 0x20 a full invalidate. It starts at -1, but the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemOpenRequestBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4);
        // Collects the layout's views into 13 slots, indices 0 to 12, filled from binding tags
        // plus the sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.iOpenRequestImageMedium = (ImageView) bindings[8];
        // Clearing the tag once the view is captured leaves the view's tag free for other uses.
        this.iOpenRequestImageMedium.setTag(null);
        this.iOpenRequestImagePatientBg = (BezelImageView) bindings[12];
        this.iOpenRequestPName = (TextView) bindings[4];
        this.iOpenRequestPName.setTag(null);
        this.iOpenRequestPatientImage = (BezelImageView) bindings[3];
        this.iOpenRequestPatientImage.setTag(null);
        this.iOpenRequestSpeciality = (TextView) bindings[5];
        this.iOpenRequestSpeciality.setTag(null);
        this.iOpenRequestSummary = (TextView) bindings[6];
        this.iOpenRequestSummary.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.deleteView = (TextView) bindings[10];
        this.deleteView.setTag(null);
        this.payButton = (TextView) bindings[11];
        this.payButton.setTag(null);
        this.routingStatusText = (TextView) bindings[2];
        this.routingStatusText.setTag(null);
        this.doctorNameText = (TextView) bindings[7];
        this.doctorNameText.setTag(null);
        this.createTimeText = (TextView) bindings[9];
        this.createTimeText.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38), so the next pass recomputes every value. Plain assignment is enough
                // because that pass covers all other bits anyway.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // 26 is the same id that setViewModel passes to notifyPropertyChanged. Any other
                // id returns false, telling the caller this layout has no such variable.
                case 26 :
                    setViewModel((com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel viewModel) {
        // The field is written before the flag is raised, so the pass triggered by the flag reads
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: with only 0x10 set, executeBindings finds 0x10 inside 0x3f, 0x30, 0x31,
            // 0x32, 0x34 and 0x38, so every view is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 summary, 1
        // patient name, 2 fee, 3 doctor name. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onSummaryChanged(fieldId);
            case 1 :
                return onPatientNameChanged(fieldId);
            case 2 :
                return onFeeChanged(fieldId);
            case 3 :
                return onDoctorNameChanged(fieldId);
        }
        return false;
    }
    private boolean onSummaryChanged(int fieldId) {
        // Only fieldId 0 marks the summary dirty; other ids return false. Returning true tells the
        // base class to schedule a rebind. Example: bit 0x1 alone passes only the 0x3f and 0x31
        // tests, so just the summary text is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onSummaryChanged, but for the patient name (bit 0x2).
     */
    private boolean onPatientNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the fee (bit 0x4). It refreshes only the pay button's text, not its
     * visibility.
     */
    private boolean onFeeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the doctor name (bit 0x8).
     */
    private boolean onDoctorNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets a bit again and triggers a new pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs at the
        // same moment.
        com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel viewModel = this.viewModel;
        String viewModelRoutingStatus = null;
        PatientServiceRequestRoutingStatus viewModelPsrRoutingStatus = null;
        Drawable viewModelMediumIcon = null;
        Drawable viewModelPatientDrawable = null;
        String specialityValueOfSpecialityNameReplaceAll = null;
        int viewModelRoutingStatusColor = 0;
        BindableString viewModelFee = null;
        PatientServiceRequest viewModelPsr = null;
        int viewModelVisibleOfPayment = 0;
        BindableString viewModelSummary = null;
        BindableString viewModelPatientName = null;
        String payText = null;
        DoctorSpeciality viewModelPsrSpeciality = null;
        BindableString viewModelDoctorName = null;
        String viewModelCreateTime = null;
        String viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatus = null;
        String viewModelPsrSpecialityName = null;
        boolean viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatusEqualsPAYMENTPENDING = false;
        ItemOpenRequestBinding.OnClickListenerImpl openDetailedPageListenerSetValueViewModel = null;
        ItemOpenRequestBinding.OnClickListenerImpl1 payListenerSetValueViewModel = null;
        ItemOpenRequestBinding.OnClickListenerImpl2 deleteListenerSetValueViewModel = null;

        // 0x3f covers bits 0 to 5. If none is set, nothing is read and the view-writing blocks
        // below also skip.
        if ((dirtyFlags & 0x3fL) != 0) {

            // View-model-wide values are read only when the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null view model every local keeps its null, 0 or false default, so the
                // texts and images are cleared, the click listeners are removed and the pay button
                // is hidden.
                if (viewModel != null) {
                    // read viewModel.psr
                    viewModelPsr = viewModel.getPsr();
                    // read viewModel.routingStatus
                    viewModelRoutingStatus = viewModel.routingStatus;
                    if (openDetailedPageListener == null) {
                        openDetailedPageListener = new ItemOpenRequestBinding.OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model, so a view is never given a
                    // listener pointing at nothing.
                    openDetailedPageListenerSetValueViewModel = openDetailedPageListener.setValue(viewModel);
                    // read viewModel.mediumIcon
                    viewModelMediumIcon = viewModel.mediumIcon;
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.createTime;
                    if (payListener == null) {
                        payListener = new ItemOpenRequestBinding.OnClickListenerImpl1();
                    }
                    payListenerSetValueViewModel = payListener.setValue(viewModel);
                    if (deleteListener == null) {
                        deleteListener = new ItemOpenRequestBinding.OnClickListenerImpl2();
                    }
                    deleteListenerSetValueViewModel = deleteListener.setValue(viewModel);
                    // read viewModel.patientDrawable
                    viewModelPatientDrawable = viewModel.patientDrawable;
                    // read viewModel.routingStatusColor
                    viewModelRoutingStatusColor = viewModel.routingStatusColor;
                }

                // Each step of the psr, status and speciality chain is null-checked, so a missing
                // request, status or speciality leaves the later values at their defaults.
                if (viewModelPsr != null) {
                    // read viewModel.psr.routingStatus
                    viewModelPsrRoutingStatus = viewModelPsr.getRoutingStatus();
                    // read viewModel.psr.speciality
                    viewModelPsrSpeciality = viewModelPsr.getSpeciality();
                }

                if (viewModelPsrRoutingStatus != null) {
                    // read viewModel.psr.routingStatus.toString()
                    viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatus = viewModelPsrRoutingStatus.toString();
                }
                if (viewModelPsrSpeciality != null) {
                    // read viewModel.psr.speciality.name()
                    viewModelPsrSpecialityName = viewModelPsrSpeciality.name();
                }

                // The status is compared through its toString() text. A null status leaves the
                // flag false, which hides the pay button.
                if (viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatus != null) {
                    // read viewModel.psr.routingStatus.toString().equals("PAYMENT_PENDING")
                    viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatusEqualsPAYMENTPENDING = viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatus.equals("PAYMENT_PENDING");
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatusEqualsPAYMENTPENDING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read WordUtils.capitalizeFully(viewModel.psr.speciality.name())
                    specialityValueOfSpecialityNameReplaceAll = WordUtils.capitalizeFully(viewModelPsrSpecialityName);
                    // read viewModel.psr.routingStatus.toString().equals("PAYMENT_PENDING") ? View.VISIBLE : View.GONE
                    viewModelVisibleOfPayment = ((viewModelPsrRoutingStatusValueOfViewModelPsrRoutingStatusEqualsPAYMENTPENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // replaceAll takes a regular expression; "_" has no special meaning there, so each
                // underscore becomes a space, e.g. "A_B" becomes "A B".
                if (specialityValueOfSpecialityNameReplaceAll != null) {
                    // read WordUtils.capitalizeFully(viewModel.psr.speciality.name()).replaceAll("_", " ")
                    specialityValueOfSpecialityNameReplaceAll = specialityValueOfSpecialityNameReplaceAll.replaceAll("_", " ");
                }
            }
            // 0x31 is the summary bit plus the view-model and invalidate bits, so the summary is
            // re-read when it changed itself or when its owner changed.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.summary
                    if (viewModel != null) {
                        viewModelSummary = viewModel.summary;
                    }
                    // Moves the slot-0 change listener from the old observable to the current one,
                    // so later summary changes reach onSummaryChanged; a null value leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelSummary);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.patientName
                    if (viewModel != null) {
                        viewModelPatientName = viewModel.patientName;
                    }
                    updateRegistration(1, viewModelPatientName);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.fee
                    if (viewModel != null) {
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(2, viewModelFee);
                    // read String.format("Pay %s", viewModel.fee)
                    payText = String.format("Pay %s", viewModelFee);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.doctorName
                    if (viewModel != null) {
                        viewModelDoctorName = viewModel.doctorName;
                    }
                    updateRegistration(3, viewModelDoctorName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iOpenRequestImageMedium, viewModelMediumIcon);
            ImageViewBindingAdapter.setImageDrawable(this.iOpenRequestPatientImage, viewModelPatientDrawable);
            TextViewBindingAdapter.setText(this.iOpenRequestSpeciality, specialityValueOfSpecialityNameReplaceAll);
            // A null listener here removes the previous view model's click handler from the card.
            this.cardView.setOnClickListener(openDetailedPageListenerSetValueViewModel);
            this.deleteView.setOnClickListener(deleteListenerSetValueViewModel);
            this.payButton.setOnClickListener(payListenerSetValueViewModel);
            this.payButton.setVisibility(viewModelVisibleOfPayment);
            TextViewBindingAdapter.setText(this.routingStatusText, viewModelRoutingStatus);
            this.routingStatusText.setTextColor(viewModelRoutingStatusColor);
            TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTime);
        }
        // Each observed text is rewritten when its own bit or a 0x30 bit is set, going through
        // Converters.convertBindableToString.
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.iOpenRequestPName, Converters.convertBindableToString(viewModelPatientName));
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.iOpenRequestSummary, Converters.convertBindableToString(viewModelSummary));
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The fee text is set apart from the pay button's visibility, so a fee change
                // never shows or hides the button.
                TextViewBindingAdapter.setText(this.payButton, payText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.doctorNameText, Converters.convertBindableToString(viewModelDoctorName));
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ItemOpenRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against a parent through DataBindingUtil, which builds the binding for the new
        // root.
        return (ItemOpenRequestBinding)DataBindingUtil.<ItemOpenRequestBinding>inflate(inflater, com.talmelor.R.layout.item_open_request, root, attachToRoot, bindingComponent);
    }
    public static ItemOpenRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenRequestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root directly.
        return bind(inflater.inflate(com.talmelor.R.layout.item_open_request, null, false), bindingComponent);
    }
    public static ItemOpenRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException that shows the tag actually found.
        if (!"layout/item_open_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOpenRequestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.summary
        flag 1 (0x2L): viewModel.patientName
        flag 2 (0x4L): viewModel.fee
        flag 3 (0x8L): viewModel.doctorName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.psr.routingStatus.toString().equals("PAYMENT_PENDING") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.psr.routingStatus.toString().equals("PAYMENT_PENDING") ? View.VISIBLE : View.GONE
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, replaced on each bind.
         */
        private com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value;
        public OnClickListenerImpl setValue(com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the click listener
            // in the same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the view model's openDetailedPage.
            value.openDetailedPage(arg0);
        }
}
/**
 * Same pattern as OnClickListenerImpl, forwarding pay button clicks to pay.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value;
        public OnClickListenerImpl1 setValue(com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pay(arg0);
        }
}
/**
 * Same pattern, forwarding delete clicks to deleteThis.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value;
        public OnClickListenerImpl2 setValue(com.talmelor.core.viewmodel.OpenRequestItemViewModelFactory.OpenRequestItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deleteThis(arg0);
        }
}
}
