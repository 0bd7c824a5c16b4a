/*
 * Receives the date chosen in the picker, stores it on the fragment's view model as sinceDate and
 * writes it to the since-date field in day/month/year form.
 */
package com.talmelor.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class AddActiveMedicationDialogFragment$SinceDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddActiveMedicationDialogFragment target;
    final LocalDate date;

    AddActiveMedicationDialogFragment$SinceDateSetListener (AddActiveMedicationDialogFragment fragment, LocalDate date) {
        this.target = fragment;
        this.date = date;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {

        // The picker's month is zero-based, hence the +1: choosing 5 March 2020 arrives as month 2
        // and is stored and shown as 05/03/2020.
        this.target.viewModel.sinceDate = this.date.withYear(year).withMonth(month + 1).withDayOfMonth(day);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        this.target.binding.dfActiveMedSinceEdit.setText(dtf.format(this.target.viewModel.sinceDate));
    }
}
