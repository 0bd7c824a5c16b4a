/*
 * Verifies the user's phone number with a one-time code. onCreate inflates the layout through data
 * binding, binds views with ButterKnife and gives the injected view model to the binding. The view
 * model then calls the listener methods here to show or hide the progress frame, swap the
 * phone-entry layout for the code-entry layout and report errors. A valid code, a skip, or a phone
 * found already verified publishes a PhoneVerifiedEvent carrying the self patient on the local bus
 * and finishes the screen.
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.rx.OnNext;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.event.PhoneVerifiedEvent;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;
import com.talmelor.databinding.ActivityPhoneVerificationBinding;
import com.talmelor.event.Event;

import javax.inject.Inject;

import unnamed.VerifyPhoneClickListener;
import unnamed.VerifyPhoneEventHandler;

public class VerifyPhoneActivity extends BasePatientActivity implements
        VerifyPhoneViewModelPatient.VerifyPhoneViewModelListener {

    @Inject
    SubscriptionBuilder subscriptionBuilder;

    @Inject
    VerifyPhoneViewModelPatient viewModel;

    @Bind(R.id.beforeOtpSentLayout)
    ViewGroup beforeOtpSentLayout;

    @Bind(R.id.afterOtpSentLayout)
    ViewGroup afterOtpSentLayout;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.logging_frame)
    View loggingFrame;

    private ActivityPhoneVerificationBinding binding;
    /**
     * Never assigned in this class. When true, a verified phone does not auto-finish the screen,
     * selfRefreshed points the view model at the self patient, and back leaves without
     * confirmation.
     */
    boolean patientSetupMode = false;
    OnNext eventListener = VerifyPhoneEventHandler.create(this);

    @Override
    public String activityName() {
        return "verify_phone";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, whose required-view lookups fail if the
        // ids are absent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification);
        ButterKnife.bind(this);
        binding.setVm(viewModel);
        // Must follow ButterKnife.bind, which fills toolbar; getSupportActionBar is used only
        // after the toolbar is installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Verify Phone Number");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it gets the same exit confirmation as
            // the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);

    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Already verified on return: publishes the event and closes, but without phoneVerified's
        // view-model update or contact copy.
        if (viewModel.isPhoneVerified() && !patientSetupMode) {
            getLocalPublishBus().onNext(new PhoneVerifiedEvent(getPatientApplication().getSelf()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!patientSetupMode) {

            // The positive button's handler comes from VerifyPhoneClickListener built on this
            // activity; no negative handler is set.
            new MaterialDialog.Builder(VerifyPhoneActivity.this)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.no)
                    .title("Exit confirmation")
                    .content("Are you sure you want to exit?")
                    .onPositive(VerifyPhoneClickListener.create(this))
                    .show();
        } else {
            super.onBackPressed();
        }


    }

    @Override
    public void loggedOut() {
        super.loggedOut();
        // Calls the base onBackPressed directly, skipping this class's override, so logging out
        // shows no exit dialog.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unregisterOtpListener();
    }

    @Override
    public void initiateVerifyOtp() {
        // Shows the progress frame; errorExists, otpRequestSent and otpValidResult each hide it
        // again.
        loggingFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void errorExists() {
        loggingFrame.setVisibility(View.GONE);
    }

    @Override
    public void otpRequestSent() {
        loggingFrame.setVisibility(View.GONE);
        beforeOtpSentLayout.setVisibility(View.GONE);
        afterOtpSentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void phoneValidationError(String s) {
        // Setting null before s makes each call a change of value, even when s repeats the
        // previous message. otpValidResult does the same for the code field.
        viewModel.validator.primaryPhone.setError(null);
        viewModel.validator.primaryPhone.setError(s);
    }

    @Override
    public void selfRefreshed() {
        super.selfRefreshed();
        // Reinitialises the view model after the self patient refreshes and rebinds it so the
        // layout reads the new state. Outside setup mode, an already verified phone completes at
        // once.
        viewModel.init();
        if (patientSetupMode) {

            viewModel.setPatient(getPatientApplication().getSelf());
        }
        binding.setVm(viewModel);
        if (viewModel.isPhoneVerified() && !patientSetupMode) phoneVerified();

    }

    @Override
    public void otpValidResult(boolean result) {
        loggingFrame.setVisibility(View.GONE);
        if (result) phoneVerified();
        else {
            viewModel.validator.otp.setError(null);
            viewModel.validator.otp.setError("Invalid Otp");
        }
    }

    public void phoneVerified() {
        viewModel.onPhoneVerified();
        // Reference comparison: if the view model holds a different patient object than self, its
        // contact info is copied onto self so the published event carries it.
        if (getPatientApplication().getSelf() != viewModel.getPatient()) {
            getPatientApplication().getSelf().setContactInfo(viewModel.getPatient().getContactInfo());
        }
        getLocalPublishBus().onNext(new PhoneVerifiedEvent(getPatientApplication().getSelf()));
        finish();
    }

    /**
     * Publishes the same event as success without any verification, so the event alone does not
     * tell a skip from a verified phone.
     */
    public void skipVerification(@Nullable View view) {
        getLocalPublishBus().onNext(new PhoneVerifiedEvent(getPatientApplication().getSelf()));
        finish();
    }

    @Override
    public void showDisclaimer() {
        new MaterialDialog.Builder(this)
                .content(R.string.disclaimer)
                .positiveText(R.string.ok)
                .build().show();
    }

    public void updateTimer(long millisUntilFinished) {
        TextView textView = ButterKnife.findById(this, R.id.tvResendOtpAfterOtpSent);
        // Shows the whole seconds left in bold. Integer division drops the fraction, so 4999 ms
        // displays 4 and 999 ms displays 0.
        textView.setText(Html.fromHtml("<small>" + getString(R.string.resend_otp) + "</small><font color='"
                + ContextCompat.getColor(this, R.color.colorAccentDark) + "'><b> " + millisUntilFinished / 1000 + "</b></font>"));
    }

    public void updateTimer() {
        TextView textView = ButterKnife.findById(this, R.id.tvResendOtpAfterOtpSent);
        textView.setText(Html.fromHtml("<small>" + getString(R.string.resend_otp_tap_here) + "</small>"));
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    public static void notifyPhoneVerified(VerifyPhoneActivity activity) {
        activity.phoneVerified();
    }

    public static void logOutActivity(VerifyPhoneActivity verifyPhoneActivity) {
        verifyPhoneActivity.logOut();
    }
}
