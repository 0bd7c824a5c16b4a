/*
 * Binds the international login layout to an InternationalLoginViewModel. It shows or hides the
 * scrim frame from the model's showScrim observable and forwards clicks on the Google and Facebook
 * buttons to the model. All pending work lives in the dirtyFlags bit set: value 1 means showScrim
 * changed, 2 means a new view model was set, and 4 means a full invalidation that also attaches
 * the click listeners. Setters and field-change callbacks set bits and request a rebind, and
 * executeBindings reads and clears those bits under the object lock. Instances come from bind or
 * inflate, which check the root view's tag before constructing.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public class ActivityInternationalLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array for views reached by id, which fill slots 4
        // to 9; the tagged views fill slots 0 to 3.
        sViewsWithIds.put(2131755275, 4);
        sViewsWithIds.put(2131755276, 5);
        sViewsWithIds.put(2131755277, 6);
        sViewsWithIds.put(2131755278, 7);
        sViewsWithIds.put(2131755279, 8);
        sViewsWithIds.put(2131755281, 9);
    }

    public final Button aOtpButtonSignFacebook;
    public final Button aOtpButtonSignGoogle;
    public final TextView aOtpEclinictext1;
    public final TextView aOtpEclinictext2;
    public final PercentRelativeLayout aOtpLoginRoot;
    public final ImageView aOtpLogo;
    public final FrameLayout aOtpScrimScreen;
    public final Space aOtpSignInUsingSpace;
    public final TextView aOtpSignUsing;
    // Bit set of bindings that still have to be executed
    private long dirtyFlags;
    private final View.OnClickListener facebookClickListener;
    private final View.OnClickListener googleClickListener;
    private final ScrollView rootScrollView;
    private InternationalLoginViewModel viewModel;

    public ActivityInternationalLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding watches: only the showScrim
        // ObservableBoolean, registered as local field 0.
        super(bindingComponent, root, 1);
        // Every bit is set here, but invalidateAll replaces this value with 4 at the end of
        // construction.
        this.dirtyFlags = -1;
        // Walks the view tree and fills 10 slots, which the casts below read by index.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, sViewsWithIds);
        this.aOtpButtonSignFacebook = (Button) bindings[2];
        // Clearing the tag once the view is captured means the view no longer carries the layout's
        // binding tag.
        this.aOtpButtonSignFacebook.setTag(null);
        this.aOtpButtonSignGoogle = (Button) bindings[1];
        this.aOtpButtonSignGoogle.setTag(null);
        this.aOtpEclinictext1 = (TextView) bindings[5];
        this.aOtpEclinictext2 = (TextView) bindings[7];
        this.aOtpLoginRoot = (PercentRelativeLayout) bindings[4];
        this.aOtpLogo = (ImageView) bindings[6];
        this.aOtpScrimScreen = (FrameLayout) bindings[3];
        this.aOtpScrimScreen.setTag(null);
        this.aOtpSignInUsingSpace = (Space) bindings[9];
        this.aOtpSignUsing = (TextView) bindings[8];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // The int given here comes back as sourceId in _internalCallbackOnClick: 2 dispatches to
        // loginWithFacebook and 1 to pickGoogleAccount.
        this.facebookClickListener = new OnClickListener(this, 2);
        this.googleClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ActivityInternationalLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternationalLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(2130968618, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInternationalLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternationalLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInternationalLoginBinding) DataBindingUtil.inflate(inflater, 2130968618, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInternationalLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternationalLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout throws.
        if ("layout/activity_international_login_0".equals(view.getTag())) {
            return new ActivityInternationalLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but executeBindings tests the mask 7, so this both reattaches the
            // listeners and recomputes scrim visibility.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains that executeBindings has not yet consumed.
        boolean z = true;
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // This is the only variable id accepted; any other id returns false so the caller can
            // tell the variable was not taken.
            case 26:
                setViewModel((InternationalLoginViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable InternationalLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read showScrim from the new model and move
            // the observer registration to it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public InternationalLoginViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showScrim registration made in executeBindings; changes reported
        // for any other id are ignored.
        switch (localFieldId) {
            case 0:
                return onShowScrimChange(fieldId);
            default:
                return false;
        }
    }

    private boolean onShowScrimChange(int fieldId) {
        switch (fieldId) {
            // Marks bit 1 and returns true so the base class schedules a rebind; other field ids
            // leave the flags untouched.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelShowScrimGetViewVISIBLEVIEWGONE = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InternationalLoginViewModel viewModel = this.viewModel;
        // The mask 7 covers all three bits, so any pending change recomputes scrim visibility.
        if ((dirtyFlags & 7) != 0) {
            ObservableBoolean viewModelShowScrim;
            boolean viewModelShowScrimGet;
            if (viewModel != null) {
                viewModelShowScrim = viewModel.showScrim;
            } else {
                viewModelShowScrim = null;
            }
            // Moves the observer to the current model's showScrim, or drops it when there is none,
            // so later changes reach onFieldChange with id 0.
            updateRegistration(0, viewModelShowScrim);
            if (viewModelShowScrim != null) {
                viewModelShowScrimGet = viewModelShowScrim.get();
            } else {
                // A null model or a null observable counts as false, which hides the scrim.
                viewModelShowScrimGet = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelShowScrimGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!viewModelShowScrimGet) {
                // 8 is View.GONE and the initial 0 is View.VISIBLE; for example, showScrim false
                // gives 8 and the scrim frame disappears.
                viewModelShowScrimGetViewVISIBLEVIEWGONE = 8;
            }
        }
        // Listeners are attached only on a full invalidation; they read this.viewModel when
        // clicked, so a later setViewModel needs no reattachment.
        if ((4 & dirtyFlags) != 0) {
            this.aOtpButtonSignFacebook.setOnClickListener(this.facebookClickListener);
            this.aOtpButtonSignGoogle.setOnClickListener(this.googleClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs under the same mask as the computation above, so the visibility written is
            // always the value just computed.
            this.aOtpScrimScreen.setVisibility(viewModelShowScrimGetViewVISIBLEVIEWGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull1 = true;
        InternationalLoginViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull1 = false;
                }
                if (viewModelNotNull1) {
                    viewModel.pickGoogleAccount();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull1 = false;
                }
                if (viewModelNotNull1) {
                    viewModel.loginWithFacebook();
                }
                break;
            default:
        }
    }
}
