/*
 * Screen with one action: its link button asks the injected view model to link a PIN, and the
 * activity requires no login. onCreate sets the layout through data binding, gives it the view
 * model, then binds views. initDataLoad and dataLoaded show and hide the loading view for outside
 * callers.
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel;
import com.talmelor.databinding.ActivityVirtualClinicPinBinding;
import com.talmelor.event.Event;

import javax.inject.Inject;

public class VirtualClinicPinActivity extends BasePatientActivity {

    @Inject
    VirtualClinicPinActivityViewModel viewModel;


    @Bind(R.id.loading_data)
    public View loadingView;

    ActivityVirtualClinicPinBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_clinic_pin);
        binding.setViewModel(viewModel);
        // Runs after setViewModel; loadingView stays null until this line, so initDataLoad or
        // dataLoaded called earlier would fail.
        ButterKnife.bind(this);
    }

    @Override
    public String activityName() {
        return "enter_virtual_clinic";
    }

    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        viewModel.registerActivity(this);
    }

    @Override
    public boolean requiresLogin() {
        // Unlike the phone verification screen, this one can open without a login.
        return false;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    /**
     * Reached through a debouncing listener, so rapid repeat taps are dropped before linkPin.
     */
    @OnClick(R.id.btnLinkPin)
    public void onButtonClick(View v) {
        viewModel.linkPin();
    }


    public void initDataLoad() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void dataLoaded() {
        loadingView.setVisibility(View.GONE);
    }
}
