/*
 * Shows a PaymentViewModel on a payment screen. The total, cash credits and amount to pay are each
 * formatted with the view model's currency as a prefix. One discount row shows either a promo code
 * discount or promotional credits, depending on the payment's discount type. The promo code field
 * is bound both ways: a rebind writes the model's code into the EditText, and promoTextListener
 * copies typed text back into the model. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and refreshes
 * only the views they cover.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Payment;
import com.talmelor.model.PromoCode;

import java.math.BigDecimal;

/**
 * Instances come from the static inflate and bind factories, and the constructor expects a root
 * view already inflated from the matching layout.
 */
public class FragmentPaymentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed key to the index in the bindings array where mapBindings stores the
     * matching view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The mapped slots run from 8 through 22 with no gaps, and each must agree with the cast
        // applied to that slot in the constructor.
        sViewsWithIds.put(2131755595, 8);
        sViewsWithIds.put(2131755596, 9);
        sViewsWithIds.put(2131755597, 10);
        sViewsWithIds.put(2131755598, 11);
        sViewsWithIds.put(2131755599, 12);
        sViewsWithIds.put(2131755600, 13);
        sViewsWithIds.put(2131755601, 14);
        sViewsWithIds.put(2131755603, 15);
        sViewsWithIds.put(2131755604, 16);
        sViewsWithIds.put(2131755605, 17);
        sViewsWithIds.put(2131755606, 18);
        sViewsWithIds.put(2131755607, 19);
        sViewsWithIds.put(2131755608, 20);
        sViewsWithIds.put(2131755609, 21);
        sViewsWithIds.put(2131755610, 22);
    }

    // views
    public final LinearLayout fPaymentButtonGroup;
    /**
     * Apart from fPaymentPromoEdittext, the public views below are only exposed; executeBindings
     * never writes to them.
     */
    public final View fPaymentDetailsDivider1;
    public final TextView fPaymentDetailsLabel1;
    public final TextView fPaymentDetailsLabel2;
    public final TextView fPaymentDetailsLabel3;
    public final TextView fPaymentDetailsLabel4;
    public final Button fPaymentNotNow;
    public final Button fPaymentPay;
    public final Button fPaymentPromoApply;
    public final PercentRelativeLayout fPaymentPromoContainer;
    /**
     * This is the one public view that is bound: it receives the promo code text and carries the
     * inverse listener.
     */
    public final EditText fPaymentPromoEdittext;
    public final TextView fPaymentPromoLabel;
    public final RadioGroup fPaymentPromoRadioGroup;
    public final RadioButton fPaymentPromoRadioPromo;
    public final RadioButton fPaymentPromoRadioReward;
    public final LinearLayout fPaymentScrimFrameLayout;
    // variables
    PaymentViewModel viewModel;
    // listeners
    private InverseBindingListener promoTextListener = new InverseBindingListener() {
        // Inverse half of the promo code binding: once executeBindings has attached it as the
        // EditText's watcher, it runs on each text change and writes the current text into the
        // payment's promo code.
        @Override
        public void onChange() {
            // Inverse of viewModel.psrResponse.payment.promoCode.code
            //         is viewModel.psrResponse.payment.promoCode.setCode((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(fPaymentPromoEdittext);

            // localize variables for thread safety
            // viewModel
            PaymentViewModel viewModel = FragmentPaymentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelPsrResponseJavaLangObjectNull = false;
            // viewModel.psrResponse
            NewPatientServiceRequestResponse viewModelPsrResponse = null;
            // viewModel.psrResponse != null
            boolean viewModelPsrResponsePaymentJavaLangObjectNull = false;
            // viewModel.psrResponse.payment
            Payment viewModelPsrResponsePayment = null;
            // viewModel.psrResponse.payment.promoCode
            PromoCode viewModelPsrResponsePaymentPromoCode = null;
            // viewModel.psrResponse.payment != null
            boolean viewModelPsrResponsePaymentPromoCodeJavaLangObjectNull = false;
            // viewModel.psrResponse.payment.promoCode != null
            boolean viewModelPsrResponsePaymentPromoCodeCodeJavaLangObjectNull = false;

            // Despite their names, each boolean holds whether the previous link is non-null; a
            // null viewModel, response, payment or promo code ends the walk and the typed text is
            // dropped.
            viewModelPsrResponseJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPsrResponseJavaLangObjectNull) {
                viewModelPsrResponse = viewModel.psrResponse;

                viewModelPsrResponsePaymentJavaLangObjectNull = (viewModelPsrResponse) != (null);
                if (viewModelPsrResponsePaymentJavaLangObjectNull) {
                    viewModelPsrResponsePayment = viewModelPsrResponse.getPayment();

                    viewModelPsrResponsePaymentPromoCodeJavaLangObjectNull = (viewModelPsrResponsePayment) != (null);
                    if (viewModelPsrResponsePaymentPromoCodeJavaLangObjectNull) {
                        viewModelPsrResponsePaymentPromoCode = viewModelPsrResponsePayment.getPromoCode();

                        viewModelPsrResponsePaymentPromoCodeCodeJavaLangObjectNull = (viewModelPsrResponsePaymentPromoCode) != (null);
                        if (viewModelPsrResponsePaymentPromoCodeCodeJavaLangObjectNull) {
                            // Only the model changes here; nothing in this listener sets dirty
                            // bits or requests a rebind, so the other views keep their text until
                            // the next binding pass.
                            viewModelPsrResponsePaymentPromoCode.setCode(text);
                        }
                    }
                }
            }
        }
    };

    // 0x1: viewModel changed, 0x4: full rebind, 0x8 / 0x10: promotional credits / promo code discount shown
    private long dirtyFlags = -1;
    /**
     * Slots 0 to 7 of the bindings array are the views executeBindings writes to, and their tags
     * are cleared in the constructor.
     */
    private final FrameLayout rootLayout;
    private final TextView totalAmountTitle;
    private final TextView promoCreditsLabel;
    private final TextView totalAmountValue;
    private final TextView promoDiscountValue;
    private final TextView cashCreditsValue;
    private final TextView amountToPayValue;

    public FragmentPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 23-slot array: index 0 is the root, 1 to 7 are views with bound
        // values, and 8 to 22 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.fPaymentButtonGroup = (LinearLayout) bindings[8];
        this.fPaymentDetailsDivider1 = (View) bindings[20];
        this.fPaymentDetailsLabel1 = (TextView) bindings[17];
        this.fPaymentDetailsLabel2 = (TextView) bindings[18];
        this.fPaymentDetailsLabel3 = (TextView) bindings[19];
        this.fPaymentDetailsLabel4 = (TextView) bindings[21];
        this.fPaymentNotNow = (Button) bindings[9];
        this.fPaymentPay = (Button) bindings[10];
        this.fPaymentPromoApply = (Button) bindings[15];
        this.fPaymentPromoContainer = (PercentRelativeLayout) bindings[13];
        this.fPaymentPromoEdittext = (EditText) bindings[2];
        // The tag is cleared on each view that receives bound values, after mapBindings has
        // located it.
        this.fPaymentPromoEdittext.setTag(null);
        this.fPaymentPromoLabel = (TextView) bindings[14];
        this.fPaymentPromoRadioGroup = (RadioGroup) bindings[11];
        this.fPaymentPromoRadioPromo = (RadioButton) bindings[12];
        this.fPaymentPromoRadioReward = (RadioButton) bindings[16];
        this.fPaymentScrimFrameLayout = (LinearLayout) bindings[22];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountTitle = (TextView) bindings[1];
        this.totalAmountTitle.setTag(null);
        this.promoCreditsLabel = (TextView) bindings[3];
        this.promoCreditsLabel.setTag(null);
        this.totalAmountValue = (TextView) bindings[4];
        this.totalAmountValue.setTag(null);
        this.promoDiscountValue = (TextView) bindings[5];
        this.promoDiscountValue.setTag(null);
        this.cashCreditsValue = (TextView) bindings[6];
        this.cashCreditsValue.setTag(null);
        this.amountToPayValue = (TextView) bindings[7];
        this.amountToPayValue.setTag(null);
        // Registers this binding on the root view before the first pass is scheduled.
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit 0x4, which replaces the -1 start
        // value of dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the bits; a pending 0x1 bit is covered anyway,
            // because both bits are tested through the 0x5 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including a lone 0x1 from setViewModel, means a pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 2 and 26 and false for any other id.
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is reported as set even though its value is discarded.
            case 2:
                // action is accepted but not used by this layout
                break;
            case 26:
                // Id 26 is the same id that setViewModel announces through notifyPropertyChanged.
                setViewModel((PaymentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores nothing, so getAction returns null whatever fragment was passed.
     */
    public void setAction(PaymentFragment action) {
        // not used, ignore
    }

    public PaymentFragment getAction() {
        return null;
    }

    public void setViewModel(PaymentViewModel viewModel) {
        // The field is written outside the lock; only the dirty-bit update is synchronized, and
        // executeBindings reads the field after it has taken the bits.
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only 0x1, so the next pass refreshes the texts but leaves the EditText watcher
            // as it was, since the watcher is tied to 0x4.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public PaymentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String viewModelCurrency = null;
        String viewModelGetPromotionalCreditString = null;
        String viewModelGetDisplayTotalAmount = null;
        String viewModelGetDisplayAmountToPay = null;
        NewPatientServiceRequestResponse viewModelPsrResponse = null;
        String viewModelGetCashCreditsToDisplay = null;
        Payment viewModelPsrResponsePayment = null;
        PromoCode viewModelPsrResponsePaymentPromoCode = null;
        Payment.DiscountType viewModelPsrResponsePaymentDiscountType = null;
        String viewModelPsrResponsePaymentPromoCodeCode = null;
        boolean isPromoCodeDiscount = false;
        String totalAmountText = null;
        String amountToPayText = null;
        String cashCreditsText = null;
        BigDecimal promoDiscountValueViewModelPsrResponsePaymentPromoCodeDiscountToDisplay = null;
        BigDecimal promoDiscountValueViewModelPsrResponsePaymentReward = null;
        String promoDiscountText = null;
        PaymentViewModel viewModel = this.viewModel;

        // 0x5 matches either a new view model (0x1) or a full rebind (0x4), and every text below
        // is computed only inside this mask.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency = viewModel.getCurrency();
                // read viewModel.promotionalCreditString
                viewModelGetPromotionalCreditString = viewModel.getPromotionalCreditString();
                // read viewModel.displayTotalAmount
                viewModelGetDisplayTotalAmount = viewModel.getDisplayTotalAmount();
                // read viewModel.displayAmountToPay
                viewModelGetDisplayAmountToPay = viewModel.getDisplayAmountToPay();
                // read viewModel.psrResponse
                viewModelPsrResponse = viewModel.psrResponse;
                // read viewModel.cashCreditsToDisplay
                viewModelGetCashCreditsToDisplay = viewModel.getCashCreditsToDisplay();
            }
            // read viewModel.currency + ' %s'
            viewModelCurrency = (viewModelCurrency) + (" %s");
            if ((viewModelPsrResponse) != (null)) {
                // read viewModel.psrResponse.payment
                viewModelPsrResponsePayment = viewModelPsrResponse.getPayment();
            }
            // read String.format(viewModel.currency + ' %s', viewModel.displayTotalAmount)
            totalAmountText = String.format(viewModelCurrency, viewModelGetDisplayTotalAmount);
            // read String.format(viewModel.currency + ' %s', viewModel.displayAmountToPay)
            amountToPayText = String.format(viewModelCurrency, viewModelGetDisplayAmountToPay);
            // read String.format(viewModel.currency + ' %s', viewModel.cashCreditsToDisplay)
            cashCreditsText = String.format(viewModelCurrency, viewModelGetCashCreditsToDisplay);

            if (viewModelPsrResponsePayment != null) {
                // read viewModel.psrResponse.payment.promoCode
                viewModelPsrResponsePaymentPromoCode = viewModelPsrResponsePayment.getPromoCode();
                // read viewModel.psrResponse.payment.discountType
                viewModelPsrResponsePaymentDiscountType = viewModelPsrResponsePayment.getDiscountType();
            }

            if ((viewModelPsrResponsePaymentPromoCode) != (null)) {
                // read viewModel.psrResponse.payment.promoCode.code
                viewModelPsrResponsePaymentPromoCodeCode = viewModelPsrResponsePaymentPromoCode.getCode();
            }
            // read viewModel.psrResponse.payment.discountType == PROMO_CODE
            isPromoCodeDiscount = (viewModelPsrResponsePaymentDiscountType) == (Payment.DiscountType.PROMO_CODE);
            // Records which discount source is needed as an extra local bit: 0x10 when the
            // discount type is PROMO_CODE, and 0x8 for any other type, including null. As a result
            // only one of the two getters below is called.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isPromoCodeDiscount) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: discount type PROMO_CODE sets 0x10, so promoCodeDiscountToDisplay is read, say
        // 150, and the discount row later reads "USD 150".
        if ((dirtyFlags & 0x10L) != 0) {

            if (viewModelPsrResponsePayment != null) {
                // read viewModel.psrResponse.payment.promoCodeDiscountToDisplay
                promoDiscountValueViewModelPsrResponsePaymentPromoCodeDiscountToDisplay = viewModelPsrResponsePayment.getPromoCodeDiscountToDisplay();
            }
        }
        // Any other discount type, or none at all, takes this branch and reads
        // promotionalCreditsToDisplay instead.
        if ((dirtyFlags & 0x8L) != 0) {

            if (viewModelPsrResponsePayment != null) {
                // read viewModel.psrResponse.payment.promotionalCreditsToDisplay
                promoDiscountValueViewModelPsrResponsePaymentReward = viewModelPsrResponsePayment.getPromotionalCreditsToDisplay();
            }
        }

        // The branch that was not read is still null, so the ternary picks the one value that was
        // loaded; %s formats a BigDecimal through its toString.
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.format(viewModel.currency + ' %s', condition_result)
            promoDiscountText = String.format(viewModelCurrency, isPromoCodeDiscount
                    ? promoDiscountValueViewModelPsrResponsePaymentPromoCodeDiscountToDisplay
                    : promoDiscountValueViewModelPsrResponsePaymentReward);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // On the first pass this runs before the watcher is attached below, so setting the
            // initial code does not call promoTextListener.
            TextViewBindingAdapter.setText(this.fPaymentPromoEdittext, viewModelPsrResponsePaymentPromoCodeCode);
            // The title view and the value view both receive the same formatted total.
            TextViewBindingAdapter.setText(this.totalAmountTitle, totalAmountText);
            TextViewBindingAdapter.setText(this.promoCreditsLabel, viewModelGetPromotionalCreditString);
            TextViewBindingAdapter.setText(this.totalAmountValue, totalAmountText);
            TextViewBindingAdapter.setText(this.promoDiscountValue, promoDiscountText);
            TextViewBindingAdapter.setText(this.cashCreditsValue, cashCreditsText);
            TextViewBindingAdapter.setText(this.amountToPayValue, amountToPayText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, and a 0x1 pass from setViewModel
            // leaves the existing watcher in place. The three null arguments leave the before, on
            // and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.fPaymentPromoEdittext, null, null, null, promoTextListener);
        }
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (FragmentPaymentBinding) DataBindingUtil.<FragmentPaymentBinding>inflate(inflater, 2130968686, root, attachToRoot, bindingComponent);
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check on the root still
        // applies.
        return bind(inflater.inflate(2130968686, null, false), bindingComponent);
    }

    public static FragmentPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including a view with no
        // tag, before the constructor's casts can run.
        if (!"layout/fragment_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaymentBinding(bindingComponent, view);
    }
}
