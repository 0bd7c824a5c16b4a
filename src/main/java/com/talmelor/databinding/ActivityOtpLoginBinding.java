/*
 * Binds the OTP login screen's views to an OtpActivityViewModel: eight observable fields of the
 * view model drive visibility, text and error display, and six buttons forward clicks to
 * view-model actions. Each field change or view-model swap sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks match. Observation is wired through updateRegistration slots 0 to 7, which onFieldChange
 * maps back to the same bits. Instances come from the static inflate and bind methods, and the
 * constructor marks everything dirty so the first pass sets every view and attaches the click
 * listeners.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.base.core.binding.Converters;
import com.talmelor.core.viewmodel.OtpActivityViewModel;

/**
 * Implementing OnClickListener.Listener lets every button share one callback,
 * _internalCallbackOnClick, which tells them apart by the source id given to each listener.
 */
public class ActivityOtpLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * A null table tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 23 of the bindings array, for views reached by id rather than
     * by binding tag; the constructor assigns these without clearing a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131755275, 18);
        sViewsWithIds.put(2131755276, 19);
        sViewsWithIds.put(2131755315, 20);
        sViewsWithIds.put(2131755277, 21);
        sViewsWithIds.put(2131755278, 22);
        sViewsWithIds.put(2131755281, 23);
    }

    /**
     * The views at slots 18 to 23 (aOtpEclinictext1, aOtpEclinictext2, aOtpLoginRoot, aOtpLogo,
     * aOtpNumberCodeContainer, aOtpSignInUsingSpace) are exposed here but never written by
     * executeBindings.
     */
    public final android.widget.Button aOtpButtonSignFacebook;
    public final android.widget.Button aOtpButtonSignGoogle;
    public final android.widget.TextView aOtpEclinictext1;
    public final android.widget.TextView aOtpEclinictext2;
    public final android.widget.Button aOtpEditNumber;
    public final android.widget.LinearLayout aOtpEditResendContainer;
    public final android.support.v7.widget.AppCompatEditText aOtpEnterNumber;
    public final android.support.design.widget.TextInputLayout aOtpEnterNumberContainer;
    public final android.support.design.widget.TextInputLayout aOtpEnterOtpContainer;
    public final android.widget.Button aOtpGenerate;
    public final android.widget.Button aOtpLoginOtherLoginButton;
    public final android.support.percent.PercentRelativeLayout aOtpLoginRoot;
    public final android.widget.ImageView aOtpLogo;
    public final android.support.percent.PercentRelativeLayout aOtpNumberCodeContainer;
    public final android.support.v7.widget.AppCompatEditText aOtpOtpNumber;
    public final android.widget.Button aOtpResend;
    public final android.widget.FrameLayout aOtpScrimScreen;
    public final android.widget.Space aOtpSignInUsingSpace;
    public final android.widget.TextView aOtpSignUsing;
    public final android.widget.Button aOtpVerify;
    public final android.support.v7.widget.AppCompatEditText countryNumber;
    public final android.support.design.widget.TextInputLayout countryNumberContainer;
    /**
     * Set only through setViewModel or setVariable and may be null, in which case every observable
     * read falls back to false or null and clicks are ignored.
     */
    private OtpActivityViewModel viewModel;
    // Bits 0-7 track the observable fields, bit 8 the view model, bit 9 the first binding pass
    private long dirtyFlags = -1;
    private final android.widget.ScrollView rootScrollView;
    /**
     * Shown only while social login is offered and OTP sign-in is off; see the temp3 logic in
     * executeBindings.
     */
    private final android.support.percent.PercentRelativeLayout socialLoginContainer;
    private final android.view.View.OnClickListener verifyClickListener;
    private final android.view.View.OnClickListener generateClickListener;
    private final android.view.View.OnClickListener editNumberClickListener;
    private final android.view.View.OnClickListener resendClickListener;
    private final android.view.View.OnClickListener facebookClickListener;
    private final android.view.View.OnClickListener googleClickListener;

    /**
     * Looks up all 24 views of the layout in one mapBindings pass, keeps typed references and
     * creates the click listeners; bind checks that root is the layout's root before calling this.
     */
    public ActivityOtpLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Slots 0 to 17 are found through binding tags and 18 to 23 through sViewsWithIds; each
        // array position is fixed by the layout, so every cast below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.aOtpButtonSignFacebook = (android.widget.Button) bindings[15];
        // Clears the tag mapBindings matched on; views taken from slots 18 to 23 were found by id
        // and are left as they are.
        this.aOtpButtonSignFacebook.setTag(null);
        this.aOtpButtonSignGoogle = (android.widget.Button) bindings[14];
        this.aOtpButtonSignGoogle.setTag(null);
        this.aOtpEclinictext1 = (android.widget.TextView) bindings[19];
        this.aOtpEclinictext2 = (android.widget.TextView) bindings[22];
        this.aOtpEditNumber = (android.widget.Button) bindings[11];
        this.aOtpEditNumber.setTag(null);
        this.aOtpEditResendContainer = (android.widget.LinearLayout) bindings[9];
        this.aOtpEditResendContainer.setTag(null);
        this.aOtpEnterNumber = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.aOtpEnterNumber.setTag(null);
        this.aOtpEnterNumberContainer = (android.support.design.widget.TextInputLayout) bindings[3];
        this.aOtpEnterNumberContainer.setTag(null);
        this.aOtpEnterOtpContainer = (android.support.design.widget.TextInputLayout) bindings[5];
        this.aOtpEnterOtpContainer.setTag(null);
        this.aOtpGenerate = (android.widget.Button) bindings[7];
        this.aOtpGenerate.setTag(null);
        this.aOtpLoginOtherLoginButton = (android.widget.Button) bindings[16];
        this.aOtpLoginOtherLoginButton.setTag(null);
        this.aOtpLoginRoot = (android.support.percent.PercentRelativeLayout) bindings[18];
        this.aOtpLogo = (android.widget.ImageView) bindings[21];
        this.aOtpNumberCodeContainer = (android.support.percent.PercentRelativeLayout) bindings[20];
        this.aOtpOtpNumber = (android.support.v7.widget.AppCompatEditText) bindings[6];
        this.aOtpOtpNumber.setTag(null);
        this.aOtpResend = (android.widget.Button) bindings[10];
        this.aOtpResend.setTag(null);
        this.aOtpScrimScreen = (android.widget.FrameLayout) bindings[17];
        this.aOtpScrimScreen.setTag(null);
        this.aOtpSignInUsingSpace = (android.widget.Space) bindings[23];
        this.aOtpSignUsing = (android.widget.TextView) bindings[12];
        this.aOtpSignUsing.setTag(null);
        this.aOtpVerify = (android.widget.Button) bindings[8];
        this.aOtpVerify.setTag(null);
        this.countryNumber = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.countryNumber.setTag(null);
        this.countryNumberContainer = (android.support.design.widget.TextInputLayout) bindings[1];
        this.countryNumberContainer.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.socialLoginContainer = (android.support.percent.PercentRelativeLayout) bindings[13];
        this.socialLoginContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        this.verifyClickListener = new OnClickListener(this, 2);
        this.generateClickListener = new OnClickListener(this, 1);
        this.editNumberClickListener = new OnClickListener(this, 4);
        this.resendClickListener = new OnClickListener(this, 3);
        this.facebookClickListener = new OnClickListener(this, 6);
        this.googleClickListener = new OnClickListener(this, 5);
        // Must come last: it schedules the first pass, which needs every view field assigned and
        // every listener created.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 0x200 alone. Every mask in executeBindings
     * includes 0x200, so that single bit recomputes all views and re-attaches the click listeners,
     * making any older bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, that is between a change and the start of the next
     * executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26, the id setViewModel announces, is accepted; any other id returns false
     * and leaves the binding unchanged. A value of the wrong type for id 26 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 26 :
            setViewModel((OtpActivityViewModel) variable);
        break;
        default :
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which every view-model mask includes, so the next pass re-reads each field
     * from the new view model and moves the observation slots onto its observables. Passing null
     * is allowed and releases them.
     */
    public void setViewModel(OtpActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's view model property (id 26) learn of the swap,
        // then schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public OtpActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: slots 0 to 7 are showScrim, mobile,
     * otp, textForEdit, usingOtpToSignIn, countryNumberCode, showVerify and showSocialLogin, each
     * mapped to its own bit from 0x1 to 0x80. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowScrimChanged(fieldId);
            case 1 :
                return onMobileChanged(fieldId);
            case 2 :
                return onOtpChanged(fieldId);
            case 3 :
                return onTextForEditChanged(fieldId);
            case 4 :
                return onUsingOtpToSignInChanged(fieldId);
            case 5 :
                return onCountryNumberCodeChanged(fieldId);
            case 6 :
                return onShowVerifyChanged(fieldId);
            case 7 :
                return onShowSocialLoginChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1 and returns true; a notice naming any
     * other property id returns false and schedules nothing. The seven handlers below follow the
     * same rule for their own bits.
     */
    private boolean onShowScrimChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reruns Converters.bindError on the number field.
     */
    private boolean onMobileChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 reruns Converters.bindError on the OTP field.
     */
    private boolean onOtpChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the edit-number button's text.
     */
    private boolean onTextForEditChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds three views: the generate button, the other-login button and the social login
     * container.
     */
    private boolean onUsingOtpToSignInChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the country code text.
     */
    private boolean onCountryNumberCodeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 switches between the number-entry and OTP-entry views and also feeds the generate
     * button.
     */
    private boolean onShowVerifyChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the sign-using label, the other-login button and the social container.
     */
    private boolean onShowSocialLoginChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each mask is one or two field bits plus 0x300 (view model or full rebind); for example 0x302
     * covers mobile and 0x350 covers usingOtpToSignIn and showVerify. Values are derived first,
     * then written to views under the same masks. Bits above 0x200 are set only on the local copy,
     * to pass branch results between steps.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a change that arrives mid-pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        OtpActivityViewModel viewModel = this.viewModel;
        java.lang.String textForEditProtected = null;
        android.databinding.ObservableBoolean showScrim = null;
        boolean usingOtpToSignInGet;
        int aOtpVerifyViewVISIBLEViewGONE;
        com.talmelor.base.core.binding.BindableStringWithError otp;
        int aOtpScrimScreenViewVISIBLEViewGONE;
        com.talmelor.base.core.binding.BindableStringWithError mobile;
        android.databinding.ObservableBoolean usingOtpToSignIn;
        com.talmelor.base.core.binding.BindableErrorField mobileNumberErrorField;
        com.talmelor.base.core.binding.BindableErrorField otpErrorField;
        int aOtpSignUsingViewVISIBLEViewGONE;
        boolean showSocialLoginGet;
        java.lang.String countryNumberProtected;
        boolean showVerifyGet;
        int aOtpEnterNumberContainerViewVISIBLEViewGONE;
        // 0x3ff is all ten tracked bits. With none set, the else branch at the end of this block
        // gives every value a default, and no view is touched, because every write below is
        // guarded by a subset of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    showScrim = viewModel.showScrim;
                }
                // Moves slot 0 onto the current observable, or drops it when the view model is
                // null, so later showScrim changes reach onShowScrimChanged.
                updateRegistration(0, showScrim);
                boolean etcShowScrimGet;
                // A missing observable counts as false, so the scrim is GONE without a view model.
                if (showScrim != null) {
                    etcShowScrimGet = showScrim.get();
                } else {
                    etcShowScrimGet = false;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (etcShowScrimGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                aOtpScrimScreenViewVISIBLEViewGONE = ((etcShowScrimGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            } else {
                aOtpScrimScreenViewVISIBLEViewGONE = 0;
            }
            // The error fields get no observation slot, so they refresh only on a view model swap
            // or full rebind, never on their own changes.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                otpErrorField = viewModel.otpErrorField;
                mobileNumberErrorField = viewModel.mobileNumberErrorField;
            } else {
                otpErrorField = null;
                mobileNumberErrorField = null;
            }
            // mobile and otp go to Converters.bindError as whole objects, so only the reference
            // and the registration are taken here.
            if ((dirtyFlags & 0x302L) != 0) {
                mobile = ((viewModel != null) ? viewModel.mobile : null);
                updateRegistration(1, mobile);
            } else {
                mobile = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                otp = ((viewModel != null) ? viewModel.otp : null);
                updateRegistration(2, otp);
            } else {
                otp = null;
            }
            // textForEditProtected keeps its null starting value when the field is missing, so
            // setText receives null.
            if ((dirtyFlags & 0x308L) != 0) {
                android.databinding.ObservableField<java.lang.String> textForEdit = ((viewModel != null) ? viewModel.textForEdit : null);
                updateRegistration(3, textForEdit);
                if (textForEdit != null) {
                    textForEditProtected = textForEdit.get();
                }
            }
            // Both flags are re-read together because three outputs combine them; a change to slot
            // 4 alone still re-reads showSocialLogin, so the combined visibilities use current
            // values.
            if ((dirtyFlags & 0x390L) != 0) {
                android.databinding.ObservableBoolean showSocialLogin;
                if (viewModel != null) {
                    usingOtpToSignIn = viewModel.usingOtpToSignIn;
                    showSocialLogin = viewModel.showSocialLogin;
                } else {
                    showSocialLogin = null;
                    usingOtpToSignIn = null;
                }
                updateRegistration(4, usingOtpToSignIn);
                updateRegistration(7, showSocialLogin);
                if (usingOtpToSignIn != null) {
                    usingOtpToSignInGet = usingOtpToSignIn.get();
                } else {
                    usingOtpToSignInGet = false;
                }
                if((dirtyFlags & 0x390L) != 0) {
                    if(usingOtpToSignInGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (showSocialLogin != null) {
                    showSocialLoginGet = showSocialLogin.get();
                } else {
                    showSocialLoginGet = false;
                }
                if((dirtyFlags & 0x390L) != 0) {
                    if(showSocialLoginGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(showSocialLoginGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The sign-using label depends only on showSocialLogin, so it uses 0x380, which
                // lacks the usingOtpToSignIn bit. When only that bit changed, the 0 placeholder is
                // never applied, because its setVisibility call checks the same mask.
                if ((dirtyFlags & 0x380L) != 0) {
                    aOtpSignUsingViewVISIBLEViewGONE = ((showSocialLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                } else {
                    aOtpSignUsingViewVISIBLEViewGONE = 0;
                }
            } else {
                usingOtpToSignIn = null;
                aOtpSignUsingViewVISIBLEViewGONE = 0;
                usingOtpToSignInGet = false;
                showSocialLoginGet = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                android.databinding.ObservableField<java.lang.String> countryNumberCode = ((viewModel != null) ? viewModel.countryNumberCode : null);
                updateRegistration(5, countryNumberCode);
                if (countryNumberCode != null) {
                    countryNumberProtected = countryNumberCode.get();
                } else {
                    countryNumberProtected = null;
                }
            } else {
                countryNumberProtected = null;
            }
            // Entered under 0x350, so a usingOtpToSignIn change also re-reads showVerify, which
            // the generate button needs.
            if ((dirtyFlags & 0x350L) != 0) {
                android.databinding.ObservableBoolean showVerify = ((viewModel != null) ? viewModel.showVerify : null);
                updateRegistration(6, showVerify);
                if (showVerify != null) {
                    showVerifyGet = showVerify.get();
                } else {
                    showVerifyGet = false;
                }
                if((dirtyFlags & 0x350L) != 0) {
                    if(showVerifyGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(showVerifyGet) {
                            dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                    }
                }
                // showVerify true hides the number-entry and country containers and shows the OTP
                // container, the edit/resend row and the verify button; false does the reverse.
                // The two computed values are always opposites.
                if ((dirtyFlags & 0x340L) != 0) {
                    aOtpEnterNumberContainerViewVISIBLEViewGONE = ((showVerifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    aOtpVerifyViewVISIBLEViewGONE = ((showVerifyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                } else {
                    aOtpVerifyViewVISIBLEViewGONE = 0;
                    aOtpEnterNumberContainerViewVISIBLEViewGONE = 0;
                }
            } else {
                aOtpVerifyViewVISIBLEViewGONE = 0;
                aOtpEnterNumberContainerViewVISIBLEViewGONE = 0;
                showVerifyGet = false;
            }
        } else {
            // Defaults only; none is applied, since each view write below is guarded by a mask
            // that is clear here.
            showVerifyGet = false;
            usingOtpToSignIn = null;
            aOtpVerifyViewVISIBLEViewGONE = 0;
            otpErrorField = null;
            showSocialLoginGet = false;
            otp = null;
            aOtpScrimScreenViewVISIBLEViewGONE = 0;
            usingOtpToSignInGet = false;
            aOtpSignUsingViewVISIBLEViewGONE = 0;
            mobileNumberErrorField = null;
            aOtpEnterNumberContainerViewVISIBLEViewGONE = 0;
            textForEditProtected = null;
            mobile = null;
            countryNumberProtected = null;
        }
        // The OTP flag may be needed here even when only showVerify or showSocialLogin changed
        boolean temp2;
        // 0x400000 is set above only when showVerify read false, and 0x4000 only when
        // showSocialLogin read false. For example, if only showVerify changed, the 0x390 block was
        // skipped and usingOtpToSignInGet still holds its false default; this re-read makes it
        // current.
        if ((dirtyFlags & 0x404000L) != 0) {
            if (viewModel != null) {
                usingOtpToSignIn = viewModel.usingOtpToSignIn;
            }
            updateRegistration(4, usingOtpToSignIn);
            if (usingOtpToSignIn != null) {
                usingOtpToSignInGet = usingOtpToSignIn.get();
            }
            if((dirtyFlags & 0x390L) != 0) {
                if(usingOtpToSignInGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // temp2 starts as !usingOtpToSignIn only when showVerify read false; for example,
            // showVerify false and usingOtpToSignIn false give temp2 true.
            if ((dirtyFlags & 0x400000L) != 0) {
                temp2 = !usingOtpToSignInGet;
            } else {
                temp2 = false;
            }
        } else {
            temp2 = false;
        }
        int aOtpLoginOtherLoginButtonViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x390L) != 0) {
            // The other-login button is GONE when social login is shown or OTP sign-in is on; only
            // with both false is it VISIBLE.
            boolean hideOtherLogin = showSocialLoginGet || usingOtpToSignInGet;
            if((dirtyFlags & 0x390L) != 0) {
                if(hideOtherLogin) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            aOtpLoginOtherLoginButtonViewGONEViewVISIBLE = ((hideOtherLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            aOtpLoginOtherLoginButtonViewGONEViewVISIBLE = 0;
        }
        int aOtpGenerateViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x350L) != 0) {
            // The generate button hides when showVerify is true or OTP sign-in is off. showVerify
            // false with usingOtpToSignIn true is the only case that leaves temp2 false and the
            // button VISIBLE.
            if (showVerifyGet) {
                temp2 = true;
            }
            if((dirtyFlags & 0x350L) != 0) {
                if(temp2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            aOtpGenerateViewGONEViewVISIBLE = ((temp2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            aOtpGenerateViewGONEViewVISIBLE = 0;
        }
        boolean temp3;
        // 0x1000 is set only when usingOtpToSignIn read false, so in that case temp3 starts as
        // !showSocialLogin.
        if ((dirtyFlags & 0x1000L) != 0) {
            temp3 = !showSocialLoginGet;
        } else {
            temp3 = false;
        }
        int socialLoginContainerViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x390L) != 0) {
            // OTP sign-in forces the social container GONE. It is VISIBLE only with
            // showSocialLogin true and usingOtpToSignIn false.
            if (usingOtpToSignInGet) {
                temp3 = true;
            }
            if((dirtyFlags & 0x390L) != 0) {
                if(temp3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            socialLoginContainerViewGONEViewVISIBLE = ((temp3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            socialLoginContainerViewGONEViewVISIBLE = 0;
        }
        // Listeners are attached only on a full rebind (0x200), which the constructor triggers. A
        // view model swap does not reattach them, and has no need to, since each click reads
        // this.viewModel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.aOtpButtonSignFacebook.setOnClickListener(this.facebookClickListener);
            this.aOtpButtonSignGoogle.setOnClickListener(this.googleClickListener);
            this.aOtpEditNumber.setOnClickListener(this.editNumberClickListener);
            this.aOtpGenerate.setOnClickListener(this.generateClickListener);
            this.aOtpResend.setOnClickListener(this.resendClickListener);
            this.aOtpVerify.setOnClickListener(this.verifyClickListener);
        }
        // Each write below checks the same mask as the value it reads, so a placeholder computed
        // for an unmatched mask is never applied.
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aOtpEditNumber, textForEditProtected);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.aOtpEditResendContainer.setVisibility(aOtpVerifyViewVISIBLEViewGONE);
            this.aOtpEnterNumberContainer.setVisibility(aOtpEnterNumberContainerViewVISIBLEViewGONE);
            this.aOtpEnterOtpContainer.setVisibility(aOtpVerifyViewVISIBLEViewGONE);
            this.aOtpVerify.setVisibility(aOtpVerifyViewVISIBLEViewGONE);
            this.countryNumberContainer.setVisibility(aOtpEnterNumberContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                Converters.bindError(this.aOtpEnterNumber, mobile);
        }
        // Both error fields come from the view model alone and use the same 0x300 mask.
        if ((dirtyFlags & 0x300L) != 0) {
                Converters.bindErrorField(this.aOtpEnterNumberContainer, mobileNumberErrorField);
                Converters.bindErrorField(this.aOtpEnterOtpContainer, otpErrorField);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            this.aOtpGenerate.setVisibility(aOtpGenerateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            this.aOtpLoginOtherLoginButton.setVisibility(aOtpLoginOtherLoginButtonViewGONEViewVISIBLE);
            this.socialLoginContainer.setVisibility(socialLoginContainerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                Converters.bindError(this.aOtpOtpNumber, otp);
        }
        // The scrim follows showScrim alone: VISIBLE when true, GONE when false or missing.
        if ((dirtyFlags & 0x301L) != 0) {
            this.aOtpScrimScreen.setVisibility(aOtpScrimScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.aOtpSignUsing.setVisibility(aOtpSignUsingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryNumber, countryNumberProtected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 generate, 2
        // verify, 3 resend, 4 edit number, 5 googleClickListener, 6 facebookClickListener. The
        // view model is read at click time, so a click before setViewModel or after setting null
        // does nothing; any other id is ignored.
        switch(sourceId) {
            case 1: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.generateOtp();
                }
                break;
            }
            case 2: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.verify();
                }
                break;
            }
            case 3: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resendOtp();
                }
                break;
            }
            case 4: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.editPhoneNumber();
                }
                break;
            }
            case 5: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.pickGoogleAccount();
                }
                break;
            }
            case 6: {
                OtpActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loginWithFacebook();
                }
                break;
            }
        }
    }
    // Inflate and Bind Stub Implementations
    public static ActivityOtpLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_otp_login with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOtpLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns its binding, attaching the new
        // view to root when attachToRoot is true.
        return (ActivityOtpLoginBinding)DataBindingUtil.<ActivityOtpLoginBinding>inflate(inflater, com.talmelor.R.layout.activity_otp_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityOtpLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOtpLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.talmelor.R.layout.activity_otp_login, null, false), bindingComponent);
    }
    public static ActivityOtpLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOtpLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_otp_login_0. Any other view, including one
        // with a null tag, gets a RuntimeException before any lookup is done.
        if (!"layout/activity_otp_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpLoginBinding(bindingComponent, view);
    }
}
