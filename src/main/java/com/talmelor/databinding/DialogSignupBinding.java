/*
 * Binds the signup dialog's layout to a SignupCodeViewModel. It keeps references to the dialog's
 * views, watches the model's sign-up code and loading flag, and copies their values into those
 * views. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes only the views
 * whose inputs are marked. Clicks on the close icon and the save button reach the model's close
 * and save through two numbered callbacks.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talmelor.R;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.SignupCodeViewModel;

public class DialogSignupBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's view id to slot 6, so mapBindings finds that view by id. The other slots
     * are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView signupCodeClose;
    public final Button signupCodeSave;
    public final FrameLayout signupLoading;
    public final TextInputEditText sigupCodeEdit;
    public final TextInputLayout textInputLayout;
    /**
     * Pending-update bits: 1 means signUpCode changed, 2 means showLoading changed, 4 means the
     * view model was replaced and 8 means a full refresh. executeBindings reads and zeroes them
     * while holding the lock on this.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    public final FrameLayout signupToolbar;
    private SignupCodeViewModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signup_toolbar, 6);
    }

    public DialogSignupBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable registration slots. Slot 0 holds signUpCode and slot 1
        // holds showLoading, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Collects the layout's 7 views into slots 0 to 6. Each cast below depends on its slot
        // holding the view type the layout puts there.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings matched on, leaving the view's tag free
        // once the lookup is done.
        this.mboundView0.setTag(null);
        this.signupCodeClose = (ImageView) bindings[1];
        this.signupCodeClose.setTag(null);
        this.signupCodeSave = (Button) bindings[2];
        this.signupCodeSave.setTag(null);
        this.signupLoading = (FrameLayout) bindings[5];
        this.signupLoading.setTag(null);
        this.signupToolbar = (FrameLayout) bindings[6];
        this.sigupCodeEdit = (TextInputEditText) bindings[4];
        this.sigupCodeEdit.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[3];
        this.textInputLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Source ids 1 and 2 come back to _internalCallbackOnClick, where they choose between
        // close and save.
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of ORing it is enough, because bit 8 on its own passes every
            // mask in executeBindings (15, 13, 12, 14 and 8).
            this.mDirtyFlags = 8;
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
            // Only id 26 is accepted. Any other id returns false so the caller knows the variable
            // does not belong to this layout. A non-null value of another type fails the cast.
            case 26:
                setViewModel((SignupCodeViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before bit 4 is set, so the next pass reads the new model. A null model
     * is accepted: the loading overlay then goes to GONE and both converters receive null.
     */
    public void setViewModel(SignupCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public SignupCodeViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Only fieldId 0 marks
        // a bit and returns true, which asks for a rebind. Other field ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSignUpCode(fieldId);
            case 1:
                return onChangeViewModelShowLoading(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSignUpCode(int fieldId) {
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

    private boolean onChangeViewModelShowLoading(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignupCodeViewModel viewModel = this.mViewModel;
        boolean viewModelShowLoading = false;
        BindableErrorField viewModelSignUpError = null;
        BindableStringWithError viewModelSignUpCode = null;
        ObservableBoolean viewModelShowLoadingAndroidDatabindingObservableObservableBoolean = null;
        int androidxDatabindingViewDataBindingUiRootSignupLoadingAndroidViewViewVISIBLEViewVISIBLE = 0;
        // 13 is 1|4|8 for the code field. 12 is 4|8 for the error field, which is not observed, so
        // it is re-read only on a new model or a full refresh. 14 is 2|4|8 for the loading flag.
        // Example: if only showLoading changed, dirtyFlags is 2. Only the 14 block runs, and only
        // signupLoading's visibility is updated.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSignUpCode = viewModel.signUpCode;
                }
                // Moves the slot-0 listener to the current model's signUpCode so later edits to it
                // come back through onFieldChange.
                updateRegistration(0, viewModelSignUpCode);
            }
            if ((12 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSignUpError = viewModel.signUpError;
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelShowLoadingAndroidDatabindingObservableObservableBoolean = viewModel.showLoading;
                }
                updateRegistration(1, viewModelShowLoadingAndroidDatabindingObservableObservableBoolean);
                if (viewModelShowLoadingAndroidDatabindingObservableObservableBoolean != null) {
                    viewModelShowLoading = viewModelShowLoadingAndroidDatabindingObservableObservableBoolean.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (viewModelShowLoading) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The overlay shows only while showLoading
                // is true, and a null model or null field counts as false.
                androidxDatabindingViewDataBindingUiRootSignupLoadingAndroidViewViewVISIBLEViewVISIBLE = viewModelShowLoading ? 0 : 8;
            }
        }
        // Bit 8 is set only by invalidateAll. The listeners are therefore attached on the first
        // pass and after each full refresh, not on ordinary field changes.
        if ((8 & dirtyFlags) != 0) {
            this.signupCodeClose.setOnClickListener(this.mCallback3);
            this.signupCodeSave.setOnClickListener(this.mCallback4);
        }
        if ((14 & dirtyFlags) != 0) {
            this.signupLoading.setVisibility(androidxDatabindingViewDataBindingUiRootSignupLoadingAndroidViewViewVISIBLEViewVISIBLE);
        }
        if ((13 & dirtyFlags) != 0) {
            Converters.bindError(this.sigupCodeEdit, viewModelSignUpCode);
        }
        if ((12 & dirtyFlags) != 0) {
            Converters.bindErrorField(this.textInputLayout, viewModelSignUpError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SignupCodeViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.close();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.save();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    public static DialogSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogSignupBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_signup, root, attachToRoot, bindingComponent);
    }

    public static DialogSignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.dialog_signup, null, false), bindingComponent);
    }

    public static DialogSignupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException is thrown that shows
        // the tag actually found.
        if ("layout/dialog_signup_0".equals(view.getTag())) {
            return new DialogSignupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
