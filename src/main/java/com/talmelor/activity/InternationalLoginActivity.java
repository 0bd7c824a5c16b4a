/*
 * A login screen that can be opened without being logged in. It binds its injected view model to
 * the layout and forwards activity results to that view model. Once the patient's own record has
 * been refreshed, it saves device info and asks the view model to finish. The view model is given
 * a reference to this activity in registerActivityWithViewModel, and these snackbar methods all
 * reuse the same inherited mSnackBar.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.util.UtilityService;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.databinding.ActivityInternationalLoginBinding;
import com.talmelor.event.Event;
import com.talmelor.model.Patient;

import javax.inject.Inject;

public class InternationalLoginActivity extends BasePatientActivity {

    @Inject
    InternationalLoginViewModel viewModel;
    @Inject
    UtilityService utilityService;

    private ActivityInternationalLoginBinding binding;

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void initializeModuleComponent() {
        // The viewModel and utilityService fields stay null until this inject call fills them, and
        // onCreate reads viewModel.
        getApplicationComponent().inject(this);
    }

    @Override
    public String activityName() {
        return null;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    public void refreshSelf(Patient p) {
        super.refreshSelf(p);
    }

    @Override
    public void selfRefreshed() {
        super.selfRefreshed();
        // Device info is saved before the view model is told to finish, so it is written while the
        // screen is still open.
        utilityService.saveDeviceInfo(false);
        viewModel.finish();
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // The base registration runs first; after that the view model holds a reference to this
        // activity.
        viewModel.registerActivity(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles every result first, and then each result goes to the view model
        // unfiltered, whatever its requestCode.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_international_login);
        // The binding only exists after setContentView, so the view model can't be attached any
        // earlier.
        binding.setViewModel(viewModel);
    }

    @Override
    public void showSnackBar(String msg) {
        mSnackBar.setDuration(Snackbar.LENGTH_LONG);
        mSnackBar.setText(msg);
        mSnackBar.show();
    }

    /**
     * This sets no duration, so the snackbar keeps the last one set: LENGTH_LONG after
     * showSnackBar, or LENGTH_INDEFINITE after displayError.
     */
    public void showSnackBarWithAction(String msg, int actionName, View.OnClickListener onClickListener) {
        mSnackBar.setText(msg);
        mSnackBar.setAction(actionName, onClickListener);
        mSnackBar.show();
    }

    public void dismissSnackbar() {
        mSnackBar.dismiss();
    }

    public void displayError(int errorCode) {
        // Only code 100 has a case; any other code shows nothing.
        switch (errorCode) {
            // network error: show an indefinite message whose action dismisses it
            case 100:
                // Despite the retry label, the action only dismisses the message.
                View.OnClickListener onClickListener = v -> dismissSnackbar();
                mSnackBar.setText(R.string.general_message_network_error);
                mSnackBar.setAction(R.string.option_retry, onClickListener);
                mSnackBar.setDuration(Snackbar.LENGTH_INDEFINITE);
                mSnackBar.show();
                break;
        }
    }
}
