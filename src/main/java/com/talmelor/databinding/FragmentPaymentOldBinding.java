/*
 * Shows a NewPatientServiceRequestResponse and a PaymentFragment on an older payment screen. The
 * patient name, speciality, total, credit and pay amount come from the response. The amount to pay
 * decides whether the pay and not-now buttons or the done button are visible. The fragment
 * supplies the title icons and receives clicks through three reusable listener classes, each
 * forwarding to one fragment method. setPsrResponse, setAction and invalidateAll set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears the bits, then refreshes
 * response views under mask 0x5 and icons and click wiring under mask 0x6.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.base.core.binding.Converters;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.Payment;

import java.math.BigDecimal;

public class FragmentPaymentOldBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so only views inside this root are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps keys to bindings-array slots 14 to 18, which hold views that are only exposed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers do not follow the key order; each slot must match the cast applied to
        // it in the constructor.
        sViewsWithIds.put(2131755611, 14);
        sViewsWithIds.put(2131755612, 15);
        sViewsWithIds.put(2131755613, 16);
        sViewsWithIds.put(2131755624, 17);
        sViewsWithIds.put(2131755610, 18);
    }

    // views
    public final TextView credits;
    public final TextView creditsTitle;
    public final Button done;
    /**
     * These two containers are located through sViewsWithIds and are never written by
     * executeBindings.
     */
    public final FrameLayout fPaymentCardviewContainer;
    public final FrameLayout fPaymentScrimFrameLayout;
    // variables
    private NewPatientServiceRequestResponse mPsrResponse;
    /**
     * Supplies the title icons and is the target of every click listener; while it is null, all
     * three buttons get a null listener.
     */
    private PaymentFragment mAction;
    // listeners
    private OnClickListenerImpl notNowListener;
    /**
     * Each listener is created on first need and kept, so later passes reuse the same instances
     * and only swap their target fragment.
     */
    private OnClickListenerImpl1 doneListener;
    private OnClickListenerImpl2 payListener;

    // 0x1: psrResponse changed, 0x2: action changed, 0x4: full rebind
    private long dirtyFlags = -1;
    /**
     * Among the views below, progress, table and toBePayedLayout (slots 15 to 17) are only
     * exposed; the others are written by executeBindings.
     */
    private final RelativeLayout rootLayout;
    public final TextView name;
    public final TextView nameTitle;
    public final Button notNow;
    public final Button pay;
    public final ProgressBar progress;
    public final TextView speciality;
    public final TextView specialityTitle;
    public final LinearLayout table;
    public final LinearLayout toBePayedLayout;
    public final TextView totalAmount;
    public final TextView totalAmountTitle;
    public final TextView youPay;
    public final TextView youPayTitle;

    public FragmentPaymentOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 19 slots: 0 is the root, 1 to 13 carry bound values or listeners, and 14
        // to 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.credits = (TextView) bindings[8];
        this.credits.setTag(null);
        this.creditsTitle = (TextView) bindings[7];
        this.creditsTitle.setTag(null);
        this.done = (Button) bindings[13];
        this.done.setTag(null);
        this.fPaymentCardviewContainer = (FrameLayout) bindings[14];
        this.fPaymentScrimFrameLayout = (FrameLayout) bindings[18];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.nameTitle = (TextView) bindings[1];
        this.nameTitle.setTag(null);
        this.notNow = (Button) bindings[11];
        this.notNow.setTag(null);
        this.pay = (Button) bindings[12];
        this.pay.setTag(null);
        this.progress = (ProgressBar) bindings[15];
        this.speciality = (TextView) bindings[4];
        this.speciality.setTag(null);
        this.specialityTitle = (TextView) bindings[3];
        this.specialityTitle.setTag(null);
        this.table = (LinearLayout) bindings[16];
        this.toBePayedLayout = (LinearLayout) bindings[17];
        this.totalAmount = (TextView) bindings[6];
        this.totalAmount.setTag(null);
        this.totalAmountTitle = (TextView) bindings[5];
        this.totalAmountTitle.setTag(null);
        this.youPay = (TextView) bindings[10];
        this.youPay.setTag(null);
        this.youPayTitle = (TextView) bindings[9];
        this.youPayTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit 0x4, which falls inside both the
        // 0x5 and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 or 0x2 bit; because 0x4 falls inside both masks, the pass
            // still covers everything those bits would.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 20 and 2 and false otherwise; each id matches the one its setter
        // passes to notifyPropertyChanged.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setPsrResponse((NewPatientServiceRequestResponse) variable);
                break;
            case 2:
                setAction((PaymentFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPsrResponse(NewPatientServiceRequestResponse psrResponse) {
        this.mPsrResponse = psrResponse;
        synchronized (this) {
            // Sets 0x1, which only the 0x5 mask tests, so a new response does not rebuild icons or
            // listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public NewPatientServiceRequestResponse getPsrResponse() {
        return mPsrResponse;
    }

    public void setAction(PaymentFragment action) {
        this.mAction = action;
        synchronized (this) {
            // Sets 0x2, which only the 0x6 mask tests, so a new fragment does not recompute texts
            // or visibilities.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public PaymentFragment getAction() {
        return mAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String specialityValue = null;
        String patientName = null;
        String psrResponsePaymentPayAmount = null;
        NewPatientServiceRequestResponse psrResponse = mPsrResponse;
        PaymentFragment action = mAction;
        Payment psrResponsePayment = null;
        PatientServiceRequest psrResponseRequest = null;
        DoctorSpeciality requestSpeciality = null;
        Patient requestPatient = null;
        BigDecimal psrResponsePaymentAmountToPay = null;
        String psrResponsePaymentCredit = null;
        String psrResponsePaymentTotal = null;
        boolean nothingToPay = false;
        int payButtonsVisibility = 0;
        int doneVisibility = 0;
        Drawable actionUserIcon = null;
        Drawable actionSpecialityIcon = null;
        Drawable actionRupeeIcon = null;
        OnClickListenerImpl actionNotNowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actionPayAndroidViewViewOnClickListener = null;

        // Every response-derived value is read inside this mask, and each getter is guarded, so a
        // null response, request, payment, speciality or patient leaves its texts null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (psrResponse != null) {
                // read psrResponse.request
                psrResponseRequest = psrResponse.getRequest();
                // read psrResponse.payment
                psrResponsePayment = psrResponse.getPayment();
            }

            if (psrResponseRequest != null) {
                // read psrResponse.request.speciality
                requestSpeciality = psrResponseRequest.getSpeciality();
                // read psrResponse.request.patient
                requestPatient = psrResponseRequest.getPatient();
            }

            if (psrResponsePayment != null) {
                // read psrResponse.payment.payAmount
                psrResponsePaymentPayAmount = psrResponsePayment.getPayAmount();
                // read psrResponse.payment.amountToPay
                psrResponsePaymentAmountToPay = psrResponsePayment.getAmountToPay();
                // read psrResponse.payment.credit
                psrResponsePaymentCredit = psrResponsePayment.getCredit();
                // read psrResponse.payment.total
                psrResponsePaymentTotal = psrResponsePayment.getTotal();
            }

            if (requestSpeciality != null) {
                // read psrResponse.request.speciality.value
                specialityValue = requestSpeciality.getValue();
            }

            if (requestPatient != null) {
                // read psrResponse.request.patient.name
                patientName = requestPatient.getName();
            }

            // read psrResponse.payment.amountToPay.intValue() == 0, a missing amount counts as 0
            nothingToPay = (psrResponsePaymentAmountToPay != null ? psrResponsePaymentAmountToPay.intValue() : 0) == 0;
            // intValue drops the fraction, so an amount to pay of 0.75 also counts as nothing to
            // pay, while an amount of 200 does not.
            if ((dirtyFlags & 0x5L) != 0) {
                if (nothingToPay) {
                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;

                    dirtyFlags |= 0x20L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. Exactly one set of buttons shows: done when
            // nothing is owed, and pay plus not-now otherwise.
            payButtonsVisibility = (nothingToPay) ? (8) : (0);
            doneVisibility = (nothingToPay) ? (0) : (8);
        }

        // 0x6 matches a new action (0x2) or a full rebind (0x4); with a null action every icon and
        // listener stays null, and the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            if (action != null) {
                // read action.userIcon
                actionUserIcon = action.userIcon;
                // read action.specialityIcon
                actionSpecialityIcon = action.specialityIcon;
                // read action.rupeeIcon
                actionRupeeIcon = action.rupeeIcon;
                // setValue swaps the listener's fragment and returns the listener itself, or null
                // when the action is null.
                if (this.notNowListener == null) {
                    this.notNowListener = new OnClickListenerImpl();
                }
                actionNotNowAndroidViewViewOnClickListener = this.notNowListener.setValue(action);
                if (this.doneListener == null) {
                    this.doneListener = new OnClickListenerImpl1();
                }
                actionDoneAndroidViewViewOnClickListener = this.doneListener.setValue(action);
                if (this.payListener == null) {
                    this.payListener = new OnClickListenerImpl2();
                }
                actionPayAndroidViewViewOnClickListener = this.payListener.setValue(action);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.credits, psrResponsePaymentCredit);
            // Visibility is applied together with the texts, so it follows the response even while
            // no action has been set.
            this.done.setVisibility(doneVisibility);
            TextViewBindingAdapter.setText(this.name, patientName);
            this.notNow.setVisibility(payButtonsVisibility);
            this.pay.setVisibility(payButtonsVisibility);
            TextViewBindingAdapter.setText(this.speciality, specialityValue);
            TextViewBindingAdapter.setText(this.totalAmount, psrResponsePaymentTotal);
            TextViewBindingAdapter.setText(this.youPay, psrResponsePaymentPayAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The rupee icon is shared by the credits, total and you-pay titles, while the user
            // and speciality icons each go to one title.
            Converters.setDrawableLeft(this.creditsTitle, actionRupeeIcon);
            this.done.setOnClickListener(actionDoneAndroidViewViewOnClickListener);
            Converters.setDrawableLeft(this.nameTitle, actionUserIcon);
            this.notNow.setOnClickListener(actionNotNowAndroidViewViewOnClickListener);
            this.pay.setOnClickListener(actionPayAndroidViewViewOnClickListener);
            Converters.setDrawableLeft(this.specialityTitle, actionSpecialityIcon);
            Converters.setDrawableLeft(this.totalAmountTitle, actionRupeeIcon);
            Converters.setDrawableLeft(this.youPayTitle, actionRupeeIcon);
        }
    }

    public static FragmentPaymentOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (FragmentPaymentOldBinding) DataBindingUtil.<FragmentPaymentOldBinding>inflate(inflater, 2130968687, root, attachToRoot, bindingComponent);
    }

    public static FragmentPaymentOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check on the root still
        // applies.
        return bind(inflater.inflate(2130968687, null, false), bindingComponent);
    }

    public static FragmentPaymentOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag differs from this layout's, including a null tag, before the
        // constructor's casts can run.
        if (!"layout/fragment_payment_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaymentOldBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the fragment's notNow, and is attached only while a non-null fragment is
     * set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PaymentFragment value;

        public OnClickListenerImpl setValue(PaymentFragment value) {
            this.value = value;
            // Returning null lets executeBindings clear the button's listener instead of attaching
            // one with no fragment to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.notNow(view);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards clicks to done.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PaymentFragment value;

        public OnClickListenerImpl1 setValue(PaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.done(view);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards clicks to pay.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PaymentFragment value;

        public OnClickListenerImpl2 setValue(PaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.pay(view);
        }
    }
}
