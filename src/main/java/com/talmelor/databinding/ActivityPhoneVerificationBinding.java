/*
 * Binds the phone verification layout to a VerifyPhoneViewModelPatient. It maps the layout's views
 * into fields and keeps a bitmask of what changed. On executeBindings it pushes the view model's
 * phone and OTP values, validator error fields and click handlers onto the views. Setting the view
 * model, or a change reported by the observed primaryPhone or otp objects, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * object lock and updates only the views whose bits are set, while three reusable listener objects
 * forward clicks to sendOtp, verifyOtp and showDisclaimer on the view model.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talmelor.BR;
import com.talmelor.R;

public class ActivityPhoneVerificationBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to bindings slots 9 to 13 for views found only by id; these views get no tag
     * clearing and no data.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.a_phone_verification_frame_logging, 9);
        viewsWithIds.put(R.id.a_verification_toolbar, 10);
        viewsWithIds.put(R.id.a_verification_submit_otp_layout, 11);
        viewsWithIds.put(R.id.a_verification_text_timer, 12);
        viewsWithIds.put(R.id.a_verification_call_layout, 13);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Wired in executeBindings to the same sendOtp listener instance as the resend button.
     */
    private final android.widget.Button sendOtpButton;
    // variables
    private ActivityPhoneVerificationBinding.OnClickListenerImpl sendOtpListener;
    /**
     * The three listener holders are created once, on the first rebind with a non-null vm, and
     * reused; each later rebind only repoints them at the current vm through setValue.
     */
    private ActivityPhoneVerificationBinding.OnClickListenerImpl1 verifyOtpListener;
    private ActivityPhoneVerificationBinding.OnClickListenerImpl2 disclaimerListener;
    /**
     * Null until setVm, or setVariable with id 27, supplies a view model; every read of it in
     * executeBindings is null-guarded.
     */
    private com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient vm;
    // bit 0: vm.primaryPhone, bit 1: vm.otp, bit 2: vm, bit 3: invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observable slots: slot 0 tracks vm.primaryPhone and slot 1 tracks vm.otp,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Finds 14 views in slots 0 to 13: slots 0 to 8 are located through layout tags and slots
        // 9 to 13 through the viewsWithIds table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.aDisclaimer = (android.widget.ImageButton) bindings[3];
        // Each tag-located view has its tag cleared once found; the id-located views, such as the
        // frame in slot 9, are left as they are.
        this.aDisclaimer.setTag(null);
        this.aPhoneVerificationEdittxtOtp = (android.support.v7.widget.AppCompatEditText) bindings[5];
        this.aPhoneVerificationEdittxtOtp.setTag(null);
        this.aPhoneVerificationFrameLogging = (android.widget.FrameLayout) bindings[9];
        this.aTilVerificationMobileNumber = (android.support.design.widget.TextInputLayout) bindings[1];
        this.aTilVerificationMobileNumber.setTag(null);
        this.aVerificationCallLayout = (android.widget.RelativeLayout) bindings[13];
        this.aVerificationMobileNumber = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.aVerificationMobileNumber.setTag(null);
        this.aVerificationResendOtp = (android.widget.Button) bindings[6];
        this.aVerificationResendOtp.setTag(null);
        this.aVerificationSubmit = (android.widget.Button) bindings[7];
        this.aVerificationSubmit.setTag(null);
        this.aVerificationSubmitOtpLayout = (android.widget.RelativeLayout) bindings[11];
        this.aVerificationTextTimer = (android.widget.TextView) bindings[12];
        this.aVerificationToolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.aVerifyPhoneOtp = (android.support.design.widget.TextInputLayout) bindings[4];
        this.aVerifyPhoneOtp.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendOtpButton = (android.widget.Button) bindings[8];
        this.sendOtpButton.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the invalidate-all bit; every branch in
                // executeBindings tests a mask that contains 0x8, so all views are refreshed.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views still lag behind
            // the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 27 is the variable id of vm, the same id setVm passes to notifyPropertyChanged; any
            // other id is rejected by returning false.
            case 27 :
                setVm((com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x4 reruns every vm-dependent branch in executeBindings, so the new vm's phone,
            // otp, validator and listeners are all read again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made for vm.primaryPhone and slot 1 the one for vm.otp in
        // executeBindings; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryPhone(fieldId);
            case 1 :
                return onChangeOtp(fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryPhone(int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the phone dirty; a change reported for
            // any specific field id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOtp(int fieldId) {
        switch (fieldId) {
            // Same rule as for the phone, but it sets bit 0x2 for the otp object.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means flags raised by another thread during the
            // view updates survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talmelor.base.core.binding.BindableErrorField vmValidatorPrimaryPhone = null;
        com.talmelor.base.core.binding.BindableStringWithError vmPrimaryPhone = null;
        com.talmelor.base.core.binding.BindableErrorField vmValidatorOtp = null;
        android.view.View.OnClickListener vmSendOtpAndroidViewViewOnClickListener = null;
        com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient vm = this.vm;
        com.talmelor.base.core.binding.BindableStringWithError vmOtp = null;
        android.view.View.OnClickListener vmVerifyOtpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmShowDisclaimerAndroidViewViewOnClickListener = null;

        // Example: if only the otp object changed, the mask is 0x2; 0xd and 0xc miss and 0xe
        // matches, so only vm.otp is reread and only the OTP edit text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a phone change, a new vm or invalidate all.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.primaryPhone
                    vmPrimaryPhone = vm.getPrimaryPhone();
                }
                // Registering the current object, even null, moves slot 0 off any previous phone
                // object, so a replaced view model's object no longer marks this binding dirty.
                updateRegistration(0, vmPrimaryPhone);
            }
            // 0xc covers only a new vm or invalidate all: listeners and validator change with the
            // view model itself, not with a phone or OTP edit.
            if ((dirtyFlags & 0xcL) != 0) {
                com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient.VerifyPhoneVMValidator vmValidator = null;
                if (vm != null) {
                    // read (vm::sendOtp)::sendOtpListener
                    sendOtpListener = (sendOtpListener == null) ? new ActivityPhoneVerificationBinding.OnClickListenerImpl() : sendOtpListener;
                    // setValue returns null for a null argument, but this branch runs only for a
                    // non-null vm, so the listener itself comes back.
                    vmSendOtpAndroidViewViewOnClickListener = sendOtpListener.setValue(vm);
                    // read (vm::verifyOtp)::verifyOtpListener
                    verifyOtpListener = (verifyOtpListener == null) ? new ActivityPhoneVerificationBinding.OnClickListenerImpl1() : verifyOtpListener;
                    vmVerifyOtpAndroidViewViewOnClickListener = verifyOtpListener.setValue(vm);
                    // read (vm::showDisclaimer)::disclaimerListener
                    disclaimerListener = (disclaimerListener == null) ? new ActivityPhoneVerificationBinding.OnClickListenerImpl2() : disclaimerListener;
                    vmShowDisclaimerAndroidViewViewOnClickListener = disclaimerListener.setValue(vm);
                    // read vm.validator
                    vmValidator = vm.getValidator();
                }
                // With a null vm or a null validator, both error fields stay null and are handed
                // to bindErrorField as null.
                if (vmValidator != null) {
                    // read vm.validator.primaryPhone
                    vmValidatorPrimaryPhone = vmValidator.primaryPhone;
                    // read vm.validator.otp
                    vmValidatorOtp = vmValidator.otp;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.otp
                    vmOtp = vm.getOtp();
                }
                // Slot 1 follows the otp object in the same way slot 0 follows the phone.
                updateRegistration(1, vmOtp);
            }
        }
        // The view writes reuse the same masks as the reads above, so each view is written only
        // when the values it shows were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.aDisclaimer.setOnClickListener(vmShowDisclaimerAndroidViewViewOnClickListener);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.aTilVerificationMobileNumber, vmValidatorPrimaryPhone);
            this.aVerificationResendOtp.setOnClickListener(vmSendOtpAndroidViewViewOnClickListener);
            this.aVerificationSubmit.setOnClickListener(vmVerifyOtpAndroidViewViewOnClickListener);
            com.talmelor.base.core.binding.Converters.bindErrorField(this.aVerifyPhoneOtp, vmValidatorOtp);
            this.sendOtpButton.setOnClickListener(vmSendOtpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The OTP edit text is rebound for an otp change, a new vm or invalidate all.
            com.talmelor.base.core.binding.Converters.bindError(this.aPhoneVerificationEdittxtOtp, vmOtp);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.talmelor.base.core.binding.Converters.bindError(this.aVerificationMobileNumber, vmPrimaryPhone);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value;
        public OnClickListenerImpl setValue(com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value) {
            this.value = value;
            // Returning null for a null value lets the caller set no click listener at all, rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls sendOtp on the view model captured by the latest setValue, not on the
            // binding's vm field.
            this.value.sendOtp(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value;
        public OnClickListenerImpl1 setValue(com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.verifyOtp(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value;
        public OnClickListenerImpl2 setValue(com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showDisclaimer(view); 
        }
    }
    /**
     * Uses the default binding component; the four-argument form names the layout resource and
     * lets DataBindingUtil attach the views to root if asked.
     */
    public static ActivityPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPhoneVerificationBinding)DataBindingUtil.<ActivityPhoneVerificationBinding>inflate(inflater, R.layout.activity_phone_verification, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhoneVerificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneVerificationBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_phone_verification, null, false), bindingComponent);
    }
    public static ActivityPhoneVerificationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneVerificationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's first variant; a view from another layout
        // fails here with a RuntimeException rather than with a bad cast later.
        if (!"layout/activity_phone_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneVerificationBinding(bindingComponent, view);
    }
// Base fields
    public final android.widget.ImageButton aDisclaimer;
    public final android.support.v7.widget.AppCompatEditText aPhoneVerificationEdittxtOtp;
    public final android.widget.FrameLayout aPhoneVerificationFrameLogging;
    public final android.support.design.widget.TextInputLayout aTilVerificationMobileNumber;
    public final android.widget.RelativeLayout aVerificationCallLayout;
    public final android.support.v7.widget.AppCompatEditText aVerificationMobileNumber;
    public final android.widget.Button aVerificationResendOtp;
    public final android.widget.Button aVerificationSubmit;
    public final android.widget.RelativeLayout aVerificationSubmitOtpLayout;
    public final android.widget.TextView aVerificationTextTimer;
    public final android.support.v7.widget.Toolbar aVerificationToolbar;
    public final android.support.design.widget.TextInputLayout aVerifyPhoneOtp;
}
