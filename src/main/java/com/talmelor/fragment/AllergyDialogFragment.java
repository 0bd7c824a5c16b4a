/*
 * Allergy dialog whose layout is driven by data binding. onCreateView inflates the binding, gives
 * it the injected view model and returns its root view. registerFragmentWithViewModel links the
 * view model back to this fragment. hideKeyBoard closes the soft keyboard for a given view or for
 * the dialog as a whole.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.viewmodel.AllergyDialogViewModel;
import com.talmelor.databinding.DialogAllergyBinding;

import javax.inject.Inject;

public class AllergyDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {

    private final String logTag = getClass().getSimpleName();

    @Inject
    AllergyDialogViewModel viewModel;

    private DialogAllergyBinding binding;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because hideKeyBoard falls back to its root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_allergy, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Uses the given view's window token, or the dialog root's token when view is null; passing
     * null therefore requires onCreateView to have run, since binding is unset before then.
     */
    public void hideKeyBoard(@Nullable View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }
}
