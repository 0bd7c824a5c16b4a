/*
 * Binds one credit row. The view model's credits and expiry strings fill two text views, and the
 * refund button and a divider are shown only when the model's credit has origin code
 * "CASH_CREDIT", otherwise they are GONE. Refund clicks go through a callback created with source
 * id 1 into _internalCallbackOnClick, which calls refund on the view model current at click time.
 * setCredits sets dirty bit 0x1 and invalidateAll sets 0x2. Either bit refreshes the texts and
 * visibility, but the click listener is attached only on 0x2.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

// Information about Credits
public class ItemCreditsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two title views are looked up by id into slots 5 and 6, which the constructor reads;
     * slots 0 to 4 hold the root and the bound views.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.talmelor.R.id.credits_title, 5);
        viewsWithIds.put(com.talmelor.R.id.expiry_title, 6);
    }

    public final android.widget.TextView creditsTitle;
    public final android.widget.TextView creditsValue;
    public final android.widget.TextView expiryTitle;
    public final android.widget.TextView expiryValue;
    public final android.widget.Button iCreditsButtonRefund;
    public final android.view.View iCreditsDivider1;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created once in the constructor with this binding as the target and source id 1, then
     * attached by executeBindings on a full refresh.
     */
    private final android.view.View.OnClickListener refundClickListener;
    private com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel viewModel;
    private long dirtyFlags = -1;
    
    public ItemCreditsBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two titles at 5 and
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, includes, viewsWithIds);
        this.creditsTitle = (android.widget.TextView) bindings[5];
        this.creditsValue = (android.widget.TextView) bindings[1];
        this.creditsValue.setTag(null);
        this.expiryTitle = (android.widget.TextView) bindings[6];
        this.expiryValue = (android.widget.TextView) bindings[2];
        this.expiryValue.setTag(null);
        this.iCreditsButtonRefund = (android.widget.Button) bindings[4];
        this.iCreditsButtonRefund.setTag(null);
        this.iCreditsDivider1 = (android.view.View) bindings[3];
        this.iCreditsDivider1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        refundClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and requests the first rebind, which is what attaches the refund listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted and is routed to setCredits; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 6 :
                setCredits((com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1, which refreshes the texts and visibility but does not
     * re-attach the listener.
     */
    public void setCredits(com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel credits) {
        this.viewModel = credits;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel getCredits() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model field is read once, so one pass cannot mix two models.
        com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelCreditOriginCode = null;
        java.lang.String viewModelCredits = null;
        java.lang.String viewModelExpiry = null;
        com.talmelor.model.Credit viewModelCredit = null;
        boolean viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED = false;
        int viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED_ViewVISIBLEViewGONE = 0;

        // 0x3 means either a new model or a full refresh. A null model leaves credit, credits and
        // expiry null, so the texts are cleared, and the missing origin code compares false, which
        // hides the button and divider.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.credit
                viewModelCredit = viewModel.credit;
                // read viewModel.credits
                viewModelCredits = viewModel.credits;
                // read viewModel.expiry
                viewModelExpiry = viewModel.expiry;
            }


            // A model without a credit gives a null origin code, which leads to the same hidden
            // result as a null model.
            if (viewModelCredit != null) {
                // read viewModel.credit.getOriginCode()
                viewModelCreditOriginCode = viewModelCredit.getOriginCode();
            }


            // read viewModel.credit.getOriginCode().equals("CASH_CREDIT")
            viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED = (viewModelCreditOriginCode) != null ? (viewModelCreditOriginCode.equals("CASH_CREDIT")) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.credit.getOriginCode().equals("CASH_CREDIT") ? View.VISIBLE : View.GONE
            viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED_ViewVISIBLEViewGONE = ((viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.creditsValue, viewModelCredits);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expiryValue, viewModelExpiry);
            // Example: an origin code of exactly "CASH_CREDIT" makes the button and divider
            // VISIBLE. Any other code, including "cash_credit" because equals is case-sensitive,
            // makes both GONE.
            this.iCreditsButtonRefund.setVisibility(viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED_ViewVISIBLEViewGONE);
            this.iCreditsDivider1.setVisibility(viewModelCreditOriginCodeEqualsCASHCREDITViewModelCreditOriginCodeJavaLangStringCASHCRED_ViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the listener. It never needs re-attaching after setCredits,
        // because the callback reads the current view model on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iCreditsButtonRefund.setOnClickListener(refundClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talmelor.core.viewmodel.CreditsItemViewModelFactory$CreditsItemViewModel viewModel = this.viewModel;



        // Reads the view model as it is at click time; with no credits set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refund();
        }
    }
    public static ItemCreditsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCreditsBinding)DataBindingUtil.<ItemCreditsBinding>inflate(inflater, com.talmelor.R.layout.item_credits, root, attachToRoot, bindingComponent);
    }
    public static ItemCreditsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_credits, null, false), bindingComponent);
    }
    public static ItemCreditsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_credits_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditsBinding(bindingComponent, view);
    }
}
