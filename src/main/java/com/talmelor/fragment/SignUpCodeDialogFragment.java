/*
 * Full-screen dialog for entering a sign-up code, bound to an injected SignupCodeViewModel through
 * data binding. The fragment is retained across configuration changes. It locks the activity to
 * portrait while it exists and restores the user's orientation when it is destroyed. The keyboard
 * is shown when the view is created and kept visible by the soft input mode set in onStart.
 * hideKeyboard uses the code field's window token, so it needs onCreateView to have run first.
 */
package com.talmelor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.viewmodel.SignupCodeViewModel;
import com.talmelor.databinding.DialogSignupBinding;

import javax.inject.Inject;

public class SignUpCodeDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {

    @SuppressWarnings("unused")
    private final String className = this.getClass().getSimpleName();
    @Inject SignupCodeViewModel viewModel;
    /**
     * Set in onCreateView and null before that.
     */
    private DialogSignupBinding binding;

    public SignUpCodeDialogFragment() { }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }


    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setWindowAnimations(2131427848);
        // Asks the window to show the keyboard whenever it gains focus, including after returning
        // to the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment skips onCreate and onDestroy on configuration changes, so the
        // orientation lock below is set once and undone only at real destruction.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands orientation back to the user's choice.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, 2130968667, container, false);
        // Layout expressions read from and write to this view model.
        binding.setViewModel(viewModel);

        showKeyboard();

        return binding.getRoot();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A forced show keeps the keyboard up until it is explicitly hidden, which hideKeyboard
        // does.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token ties the request to the window holding the code field.
        imm.hideSoftInputFromWindow(binding.sigupCodeEdit.getWindowToken(), 0);
    }


}
