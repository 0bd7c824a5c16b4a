/*
 * Hosts a phone-number sign-in screen whose state lives in observable fields of
 * OtpActivityViewModel. The layout is data-bound to that view model, ButterKnife binds the same
 * views by id, and typing in the number field reports its length to the view model. While the
 * verify step shows, onSaveInstanceState stores a flag and the mobile number, and onCreate
 * restores that step before the view model is attached to the binding. The snackbar helpers all
 * reuse the inherited mSnackBar, so each call overwrites the text, action or duration left by the
 * previous one.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.util.UtilityService;
import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.databinding.ActivityOtpLoginBinding;
import com.talmelor.event.Event;
import com.talmelor.fragment.ChooseCountryDialogFragment;
import com.talmelor.model.Patient;

import javax.inject.Inject;

public class OtpActivity extends BasePatientActivity {

    private final String className = getClass().getSimpleName();
    /**
     * These are Bundle keys shared by onSaveInstanceState and onCreate; changing either one loses
     * the restore on the next recreation.
     */
    private final String verifyFlagKey = "waj_sowing_veriphy";
    private final String phoneNumberKey = "phone_nember";
    @Bind(R.id.aOtpEnterNumberEditText)
    AppCompatEditText enterNumberEditText;
    @Bind(R.id.aOtpEnterOtpEditText)
    AppCompatEditText enterOtpEditText;
    @Bind(R.id.aOtpGenerateOtpButton)
    Button generateOtpButton;
    @Bind(R.id.aOtpVerifyOtpButton)
    Button verifyOtpButton;
    @Bind(R.id.aOtpedit_resend_container)
    LinearLayout editResendContainer;
    @Bind(R.id.aOtpEditNumberButton)
    Button editNumberButton;
    @Inject
    OtpActivityViewModel viewModel;
    @Inject
    UtilityService utilityService;
    private ActivityOtpLoginBinding binding;

    @Override
    protected void initializeModuleComponent() {
        getPatientApplication().getApplicationComponent().inject(this);
    }


    @Override
    protected void registerFragmentLaunchers() {
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flags are restored before setViewModel runs, so the first render already shows the
        // verify step. A missing number falls back to an empty string.
        if (savedInstanceState != null) {
            boolean otpVerify = savedInstanceState.getBoolean(verifyFlagKey, false);
            if (otpVerify) {
                viewModel.showSocialLogin.set(false);
                viewModel.usingOtpToSignIn.set(true);
                viewModel.showVerify.set(true);
                viewModel.mobile.set(savedInstanceState.getString(phoneNumberKey, ""));
                Log.d(className, "recovering from low memory");
            }
        }
        // Orientation stays locked while this screen is alive; onDestroy returns it to the user
        // setting.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_login);
        ButterKnife.bind(this);
        // afterTextChanged receives the final text, so typing a tenth digit reports 10, and
        // deleting it reports 9.
        binding.aOtpEnterNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.notifyPhoneLength(s.length());
            }
        });
        binding.setViewModel(viewModel);
    }

    @Override
    public String activityName() {
        return "otp";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing extra is written outside the verify step, so the restore in onCreate reads false
        // and the screen starts normally.
        if (viewModel.showVerify.get()) {
            outState.putBoolean(verifyFlagKey, true);
            outState.putString(phoneNumberKey, viewModel.mobile.get());
        }
        Log.d(className, "onSaveInstanceState : " + viewModel.showVerify.get());
    }

    @Override
    public void onBackPressed() {
        // While code sign-in is active, Back leaves that mode, resets the view model and drops
        // focus from the number field instead of closing the screen.
        if (viewModel.usingOtpToSignIn.get()) {
            viewModel.usingOtpToSignIn.set(false);
            viewModel.showVerify.set(false);
            viewModel.reset();
            binding.aOtpEnterNumber.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public void refreshSelf(Patient patient) {
        super.refreshSelf(patient);
    }

    /**
     * Device info is saved with false before the view model finishes the screen.
     */
    @Override
    public void selfRefreshed() {
        super.selfRefreshed();
        utilityService.saveDeviceInfo(false);
        viewModel.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the view model unchanged, after the base class has handled
        // it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public void launchChooseCountry() {
        ChooseCountryDialogFragment chooseCountryDialogFragment = new ChooseCountryDialogFragment();
        chooseCountryDialogFragment.setCancelable(true);
        // The dialog is shown with an empty tag, so it cannot be found by tag later.
        chooseCountryDialogFragment.show(getFragmentManager(), "");
    }

    /**
     * Show SnackBar in long length with Message<br>
     *
     * @param message Message to Show
     */
    @Override
    public void showSnackBar(String message) {
        // The duration is set on every call because the shared bar may still carry the indefinite
        // duration that displayError sets.
        mSnackBar.setDuration(Snackbar.LENGTH_LONG);
        mSnackBar.setText(message);
        mSnackBar.show();
    }

    /**
     * Show SnackBar with Message and Action<br>
     *
     * @param message           Message to Show
     * @param resourceId        String resource id to use for the button label
     * @param onClickListener   click listener for that button
     */
    public void showSnackBarWithAction(String message, int resourceId, View.OnClickListener onClickListener) {
        // No duration is set here, so the bar keeps whatever duration the last call left on it.
        mSnackBar.setText(message);
        mSnackBar.setAction(resourceId, onClickListener);
        mSnackBar.show();
    }

    public void dismissSnackbar() {
        mSnackBar.dismiss();
    }

    public void displayError(int error) {
        // Any code other than the one case handled shows nothing. In that case the bar stays until
        // it is dismissed, and its action only dismisses it.
        switch (error) {
            // no network connection
            case 100:
                View.OnClickListener onClickListener = view -> dismissSnackbar();
                 mSnackBar.setText(R.string.no_connectivity).setAction(R.string.retry_no_caps, onClickListener).
                        setDuration(Snackbar.LENGTH_INDEFINITE);
                    mSnackBar.show();

        }
    }

}
