/*
 * Binds one recent-request row to its view model. The constructor maps thirteen views. After that,
 * setViewModel or a change in an observable string marks bits in dirtyFlags and asks for a rebind.
 * executeBindings snapshots and clears those bits, reads only the values whose bits are set,
 * re-registers the four observable strings (summary, patient name, fee and doctor name), and
 * writes only the matching views. Bit 0x10 or 0x20 refreshes everything, while bits 0x1 to 0x8
 * each refresh one text view. Clicks on the card, delete and pay views go through three cached
 * listener objects that forward to the view model.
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

import com.talmelor.BR;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequestRoutingStatus;
import com.mikepenz.materialdrawer.view.BezelImageView;

public class ItemRecentRequestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Of these six public views, executeBindings writes all but the patient background image.
     */
    public  final ImageView iRecentRequestImageMedium;
    public  final BezelImageView iRecentRequestImagePatientBg;
    public  final TextView iRecentRequestPName;
    public  final BezelImageView iRecentRequestPatientImage;
    public  final TextView iRecentRequestSpeciality;
    public  final TextView iRecentRequestSummary;
    /**
     * These private views are only reached from executeBindings. payButton gets its listener and
     * visibility from the view model block and its text from the fee block.
     */
    private final FrameLayout rootLayout;
    private final CardView cardView;
    private final TextView deleteButton;
    private final TextView payButton;
    private final TextView statusView;
    private final TextView doctorNameView;
    private final TextView createTimeView;
    /**
     * Set by setViewModel and copied once into a local at the start of executeBindings, so one
     * pass works against a single model even if it is replaced meanwhile.
     */
    private HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel viewModel;
    /**
     * Each listener is created on the first bind with a non-null model and reused afterwards;
     * later rebinds only re-point it with setValue.
     */
    private ItemRecentRequestBinding$OnClickListenerImpl openDetailListener;
    private ItemRecentRequestBinding$OnClickListenerImpl1 payListener;
    private ItemRecentRequestBinding$OnClickListenerImpl2 deleteListener;

    /**
     * Bit map of stale values: 0x1 summary, 0x2 patient name, 0x4 fee, 0x8 doctor name, 0x10 view
     * model, 0x20 full invalidate. It starts with every bit set, but the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1;

    static {
        // Registers one view id so that mapBindings puts that view in slot 12, the patient
        // background image. Its tag is not cleared and executeBindings never writes it.
        sViewsWithIds.put(2131755758, 12);
    }

    public ItemRecentRequestBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves listener slots for the observable strings that executeBindings registers
        // as local fields 0 to 3.
        super(bindingComponent, root, 4);
        // Fills an array of 13 slots, with index 0 holding the root frame. Each index must match
        // the cast on the field assigned from it below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds);
        this.iRecentRequestImageMedium = (ImageView) bindings[7];
        // Each bound view's tag is cleared once it is captured, as the tag only served to locate
        // the view during mapping.
        this.iRecentRequestImageMedium.setTag(null);
        this.iRecentRequestImagePatientBg = (BezelImageView) bindings[12];
        this.iRecentRequestPName = (TextView) bindings[4];
        this.iRecentRequestPName.setTag(null);
        this.iRecentRequestPatientImage = (BezelImageView) bindings[3];
        this.iRecentRequestPatientImage.setTag(null);
        this.iRecentRequestSpeciality = (TextView) bindings[5];
        this.iRecentRequestSpeciality.setTag(null);
        this.iRecentRequestSummary = (TextView) bindings[6];
        this.iRecentRequestSummary.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.deleteButton = (TextView) bindings[10];
        this.deleteButton.setTag(null);
        this.payButton = (TextView) bindings[11];
        this.payButton.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.doctorNameView = (TextView) bindings[8];
        this.doctorNameView.setTag(null);
        this.createTimeView = (TextView) bindings[9];
        this.createTimeView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; no bound value appears until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and an object of the wrong type fails in the
        // cast with ClassCastException. Any other id returns false with no side effects.
        if (BR.viewModel == variableId) {
            setViewModel((HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only 0x10 is added, yet it lies in every mask, so a new model refreshes all views
            // and re-registers all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the summary, 1 the
        // patient name, 2 the fee and 3 the doctor name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markSummaryDirty(fieldId);
            case 1 :
                return markPatientNameDirty(fieldId);
            case 2 :
                return markFeeDirty(fieldId);
            case 3 :
                return markDoctorNameDirty(fieldId);
        }
        return false;
    }
    private boolean markSummaryDirty(int fieldId) {
        switch(fieldId) {
            // Only fieldId 0, a whole-object change notice, marks the summary stale; any other
            // property id is ignored and returns false, and the three methods below follow the
            // same rule.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean markPatientNameDirty(int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean markFeeDirty(int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean markDoctorNameDirty(int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel viewModel = this.viewModel;
        String viewModelRoutingStatus = null;
        DoctorSpeciality viewModelPatientServiceRequestGetSpeciality = null;
        String viewModelPatientServiceRequestSpecialityName = null;
        BindableString viewModelSummaryGet = null;
        Drawable viewModelMediumIcon = null;
        String viewModelCreateTime = null;
        PatientServiceRequest viewModelPatientServiceRequest = null;
        ItemRecentRequestBinding$OnClickListenerImpl1 viewModelPayViewAndroidViewViewOnClickListenerNull = null;
        ItemRecentRequestBinding$OnClickListenerImpl2 viewModelDeleteThisViewAndroidViewViewOnClickListenerNull = null;
        PatientServiceRequestRoutingStatus viewModelPatientServiceRequestGetRoutingStatus = null;
        Drawable viewModelPatientDrawable = null;
        String viewModelPatientServiceRequestGetRoutingStatusToString = null;
        boolean viewModelPatientServiceRequestGetRoutingStatusEqualsPAYMENTPENDING = false;
        BindableString viewModelPatientNameGet = null;
        String stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityName = null;
        String stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityNameReplaceAllREPLACEMENT = null;
        String stringFormatPayViewModelFeeGet = null;
        BindableString viewModelFeeGet = null;
        int viewModelRoutingStatusColor = 0;
        ItemRecentRequestBinding$OnClickListenerImpl viewModelOpenDetailedPageViewAndroidViewViewOnClickListenerNull = null;
        BindableString viewModelDoctorNameGet = null;
        int viewModelPaymentPendingVisibility = 0;

        // 0x3f means any of the six stale bits. The view writes below test the same masks, so an
        // empty snapshot reads and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x30 means a new model or a full invalidate, so every value read straight off
                // the model is re-read here. With a null model all these locals stay null, 0 or
                // false: the three listeners are cleared, the pay button becomes GONE and the
                // status text color is set to 0.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPatientServiceRequest()
                        viewModelPatientServiceRequest = viewModel.getPatientServiceRequest();
                        // read viewModel.routingStatus
                        viewModelRoutingStatus = viewModel.routingStatus;
                        // read viewModel.openDetailedPage(_view)
                        viewModelOpenDetailedPageViewAndroidViewViewOnClickListenerNull = (((openDetailListener == null) ? (openDetailListener = new ItemRecentRequestBinding$OnClickListenerImpl()) : openDetailListener)).setValue(viewModel);
                        // read viewModel.mediumIcon
                        viewModelMediumIcon = viewModel.mediumIcon;
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                        // read viewModel.pay(_view)
                        viewModelPayViewAndroidViewViewOnClickListenerNull = (((payListener == null) ? (payListener = new ItemRecentRequestBinding$OnClickListenerImpl1()) : payListener)).setValue(viewModel);
                        // read viewModel.deleteThis(_view)
                        viewModelDeleteThisViewAndroidViewViewOnClickListenerNull = (((deleteListener == null) ? (deleteListener = new ItemRecentRequestBinding$OnClickListenerImpl2()) : deleteListener)).setValue(viewModel);
                        // read viewModel.patientDrawable
                        viewModelPatientDrawable = viewModel.patientDrawable;
                        // read viewModel.routingStatusColor
                        viewModelRoutingStatusColor = viewModel.routingStatusColor;
                    }


                    // Each step down the request chain is guarded, so a missing request,
                    // speciality or routing status leaves the dependent strings null instead of
                    // throwing.
                    if (viewModelPatientServiceRequest != null) {
                        // read viewModel.getPatientServiceRequest().getSpeciality()
                        viewModelPatientServiceRequestGetSpeciality = viewModelPatientServiceRequest.getSpeciality();
                        // read viewModel.getPatientServiceRequest().getRoutingStatus()
                        viewModelPatientServiceRequestGetRoutingStatus = viewModelPatientServiceRequest.getRoutingStatus();
                    }



                    if (viewModelPatientServiceRequestGetSpeciality != null) {
                        // read viewModel.getPatientServiceRequest().getSpeciality().name()
                        viewModelPatientServiceRequestSpecialityName = viewModelPatientServiceRequestGetSpeciality.name();
                    }
                    if (viewModelPatientServiceRequestGetRoutingStatus != null) {
                        // read viewModel.getPatientServiceRequest().getRoutingStatus().toString()
                        viewModelPatientServiceRequestGetRoutingStatusToString = viewModelPatientServiceRequestGetRoutingStatus.toString();
                    }


                    // read WordUtils.capitalizeFully(viewModel.getPatientServiceRequest().getSpeciality().name())
                    stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityName = WordUtils.capitalizeFully(viewModelPatientServiceRequestSpecialityName);
                    // The check compares the status's toString text, so the pay button is shown
                    // only when that text is exactly PAYMENT_PENDING. A null status counts as not
                    // pending.
                    if (viewModelPatientServiceRequestGetRoutingStatusToString != null) {
                        // read viewModel.getPatientServiceRequest().getRoutingStatus().toString().equals("PAYMENT_PENDING")
                        viewModelPatientServiceRequestGetRoutingStatusEqualsPAYMENTPENDING = viewModelPatientServiceRequestGetRoutingStatusToString.equals("PAYMENT_PENDING");
                    }


                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelPatientServiceRequestGetRoutingStatusEqualsPAYMENTPENDING) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // Underscores in the capitalized speciality name become spaces, so a result
                    // such as Ab_Cd is shown as Ab Cd.
                    if (stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityName != null) {
                        // read WordUtils.capitalizeFully(viewModel.getPatientServiceRequest().getSpeciality().name()).replaceAll("_", " ")
                        stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityNameReplaceAllREPLACEMENT = stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityName.replaceAll("_", " ");
                    }
                    // read viewModel.getPatientServiceRequest().getRoutingStatus().toString().equals("PAYMENT_PENDING") ? View.VISIBLE : View.GONE
                    viewModelPaymentPendingVisibility = ((viewModelPatientServiceRequestGetRoutingStatusEqualsPAYMENTPENDING) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x31 means the summary observable changed or the model was replaced.
                // updateRegistration runs even with null, dropping the listener on the previous
                // summary and listening on the new one as local field 0.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.summary
                            viewModelSummaryGet = viewModel.summary;
                        }
                    updateRegistration(0, viewModelSummaryGet);
                }
                // The patient name is registered the same way, as local field 1, which
                // onFieldChange routes to bit 0x2.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.patientName
                            viewModelPatientNameGet = viewModel.patientName;
                        }
                    updateRegistration(1, viewModelPatientNameGet);
                }
                // The fee text is formatted from the BindableString object itself, so the button
                // reads Pay followed by its toString. With no model it reads Pay null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fee
                            viewModelFeeGet = viewModel.fee;
                        }
                    updateRegistration(2, viewModelFeeGet);

                        // read String.format("Pay %s", viewModel.fee)
                        stringFormatPayViewModelFeeGet = String.format("Pay %s", viewModelFeeGet);
                }

                // The doctor name is registered as local field 3, which onFieldChange routes to
                // bit 0x8.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doctorName
                            viewModelDoctorNameGet = viewModel.doctorName;
                        }
                    updateRegistration(3, viewModelDoctorNameGet);
                }
        }
        // View writes reuse the read masks, so a single observable change touches only its own
        // view. For example, a fee change (0x4) rewrites just the pay button text and leaves its
        // listener and visibility as they were.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iRecentRequestImageMedium, viewModelMediumIcon);
            ImageViewBindingAdapter.setImageDrawable(this.iRecentRequestPatientImage, viewModelPatientDrawable);
            TextViewBindingAdapter.setText(this.iRecentRequestSpeciality, stringUtilsCapitalizeFullyViewModelPatientServiceRequestSpecialityNameReplaceAllREPLACEMENT);
            this.cardView.setOnClickListener(viewModelOpenDetailedPageViewAndroidViewViewOnClickListenerNull);
            this.deleteButton.setOnClickListener(viewModelDeleteThisViewAndroidViewViewOnClickListenerNull);
            this.payButton.setOnClickListener(viewModelPayViewAndroidViewViewOnClickListenerNull);
            this.payButton.setVisibility(viewModelPaymentPendingVisibility);
            TextViewBindingAdapter.setText(this.statusView, viewModelRoutingStatus);
            // routingStatusColor is passed straight to setTextColor, which takes a color int
            // rather than a resource id.
            this.statusView.setTextColor(viewModelRoutingStatusColor);
            TextViewBindingAdapter.setText(this.createTimeView, viewModelCreateTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The observable strings go through Converters.convertBindableToString, unlike the
            // fee, which is formatted directly.
            TextViewBindingAdapter.setText(this.iRecentRequestPName, Converters.convertBindableToString(viewModelPatientNameGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.iRecentRequestSummary, Converters.convertBindableToString(viewModelSummaryGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.payButton, stringFormatPayViewModelFeeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.doctorNameView, Converters.convertBindableToString(viewModelDoctorNameGet));
        }
    }

    /**
     * Inflates the layout through DataBindingUtil, which creates this binding for the inflated
     * view.
     */
    public static ItemRecentRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecentRequestBinding>inflate(inflater, com.talmelor.R.layout.item_recent_request, root, attachToRoot, bindingComponent);
    }
    public static ItemRecentRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentRequestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the detached view.
        return bind(inflater.inflate(com.talmelor.R.layout.item_recent_request, null, false), bindingComponent);
    }
    public static ItemRecentRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecentRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // view tag isn't set with layout
        if (!"layout/item_recent_request_0".equals(view.getTag())) {
            // Throws when the view does not carry the root tag of item_recent_request, that is,
            // when it came from another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecentRequestBinding(bindingComponent, view);
    }
}
