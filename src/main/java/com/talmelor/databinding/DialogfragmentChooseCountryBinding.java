/*
 * Binds the country-choice dialog's layout to a ChooseCountryViewModel. It shows or hides a single
 * button from the model's showProceed flag and sends that button's clicks to the model's proceed.
 * setViewModel, invalidateAll and the field-change callback only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then applies them in one pass that sets the button's
 * visibility and, on a full refresh, its click listener.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.core.viewmodel.ChooseCountryViewModel;

public class DialogfragmentChooseCountryBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 2 to 6 so mapBindings finds those views by id. Slots 0 and 1,
     * the root and the button, are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CardView autocompleteCard;
    public final AutoCompleteTextView countryAutocomplete;
    public final TextView dChooseCountryEclinictext1;
    public final TextView dChooseCountryEclinictext2;
    public final ImageView dChooseCountryLogo;
    /**
     * Pending-update bits: 1 means showProceed changed, 2 means the view model was replaced and 4
     * means a full refresh. Any of them passes the 7 mask in executeBindings.
     */
    private long mDirtyFlags;
    private final PercentRelativeLayout mboundView0;
    /**
     * Button at slot 1. Its visibility follows showProceed and its clicks go through mCallback30.
     */
    private final Button mboundView6;
    private final View.OnClickListener mCallback30;
    private ChooseCountryViewModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d_choose_country_logo, 2);
        sViewsWithIds.put(R.id.d_choose_country_eclinictext1, 3);
        sViewsWithIds.put(R.id.d_choose_country_eclinictext2, 4);
        sViewsWithIds.put(R.id.autocomplete_card, 5);
        sViewsWithIds.put(R.id.country_autocomplete, 6);
    }

    public DialogfragmentChooseCountryBinding(DataBindingComponent bindingComponent, View root) {
        // One registration slot, used for the model's showProceed flag.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Gathers 7 views into slots 0 to 6. The casts below depend on each slot holding the type
        // the layout defines there.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.autocompleteCard = (CardView) bindings[5];
        this.countryAutocomplete = (AutoCompleteTextView) bindings[6];
        this.dChooseCountryEclinictext1 = (TextView) bindings[3];
        this.dChooseCountryEclinictext2 = (TextView) bindings[4];
        this.dChooseCountryLogo = (ImageView) bindings[2];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (Button) bindings[1];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but with only one callback the click handler never reads it.
        this.mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone runs both the listener step (mask 4) and the visibility step (mask 7),
            // so the first pass sets up the button fully.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 26 is routed to setViewModel. Any other id returns false so the caller knows
            // it is not this layout's variable.
            case 26:
                setViewModel((ChooseCountryViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before bit 2 is set, so the next pass sees the new model. A null model
     * hides the button, because its flag then reads as false.
     */
    public void setViewModel(ChooseCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ChooseCountryViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowProceed(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowProceed(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass leave bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChooseCountryViewModel viewModel = this.mViewModel;
        ObservableBoolean androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLEViewModelShowProceed = null;
        int androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLE = 0;
        // Any of bits 1, 2 or 4 re-reads the flag and moves the slot-0 listener to the current
        // model's showProceed.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLEViewModelShowProceed = viewModel.showProceed;
            }
            updateRegistration(0, androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLEViewModelShowProceed);
            boolean viewModelShowProceed = false;
            if (androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLEViewModelShowProceed != null) {
                viewModelShowProceed = androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLEViewModelShowProceed.get();
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelShowProceed) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the flag
            // is false. Example: setting a model whose showProceed is false gives dirtyFlags 2,
            // visibility 8 and a hidden button.
            if (!viewModelShowProceed) {
                androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLE = 8;
            }
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full refreshes.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView6.setOnClickListener(this.mCallback30);
        }
        if ((7 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingUiRootMboundView6AndroidViewViewVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChooseCountryViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.proceed();
        }
    }

    public static DialogfragmentChooseCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentChooseCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogfragmentChooseCountryBinding) DataBindingUtil.inflate(inflater, R.layout.dialogfragment_choose_country, root, attachToRoot, bindingComponent);
    }

    public static DialogfragmentChooseCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentChooseCountryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialogfragment_choose_country, null, false), bindingComponent);
    }

    public static DialogfragmentChooseCountryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentChooseCountryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // found.
        if ("layout/dialogfragment_choose_country_0".equals(view.getTag())) {
            return new DialogfragmentChooseCountryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
