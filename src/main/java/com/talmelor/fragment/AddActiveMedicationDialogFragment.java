/*
 * Dialog for adding an active medication, whose since-date field opens a date picker instead of
 * the keyboard. Injection supplies the view model, which the fragment registers itself with and
 * binds into the inflated data-binding layout. Focus gain or a finished tap on the field hides the
 * keyboard and shows a picker that starts at today and is capped at the current instant. The
 * chosen date flows through the set listener back into the view model and the field.
 */
package com.talmelor.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;
import com.talmelor.databinding.DialogAddActiveMedicationBinding;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public class AddActiveMedicationDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {

    @Inject
    ActiveMedicationDialogViewModel viewModel;

    DialogAddActiveMedicationBinding binding;

    private final String TAG = getClass().getSimpleName();

    @Override
    public void injectDependencies() {
        // Fills viewModel, which registerFragmentWithViewModel needs non-null.
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_active_medication, container, false);
        binding.setViewModel(viewModel);
        // ButterKnife binds to the same root, so its listeners reach the since-date view inside
        // the data-binding layout.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @OnFocusChange(R.id.dialog_active_medications_since_date_edit)
    public void chooseDate(@Nullable View v, boolean hasFocus) {
        // hides the keyboard if it's visible
        hideKeyBoard(v);
        // The keyboard is hidden on both focus gain and loss; the picker opens only when focus
        // arrives.
        if (hasFocus) {
            showDatePicker();
        }
    }

    @OnTouch(R.id.dialog_active_medications_since_date_edit)
    public boolean onMedicationStartDateTouch(View v, MotionEvent motionEvent) {
        // hides the keyboard if it's visible
        hideKeyBoard(v);
        // show date picker
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        // disable any event from this motion event
        return true;
    }

    private void showDatePicker() {
        // get the current date
        final long currentEpochMs = Instant.now().toEpochMilli();
        // The initial selection is today; DatePickerDialog months are zero-based, so March (3) is
        // passed as 2.
        final LocalDate date = org.threeten.bp.LocalDate.now();
        final DatePickerDialog dialog = new DatePickerDialog(
                getActivity(),
                new AddActiveMedicationDialogFragment$SinceDateSetListener(this, date),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()
        );
        // limit the maximum date
        dialog.getDatePicker().setMaxDate(currentEpochMs);
        dialog.show();
    }

    public void hideKeyBoard(@Nullable View v) {
        final InputMethodManager imm = (InputMethodManager) getActivity().getApplication().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Falls back to the dialog's root window token when no view is passed.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }
}
