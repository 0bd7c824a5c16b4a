/*
 * Receives the date chosen in the birth-date picker, stores it in the view model's dob and writes
 * it into the birth-date field as zero-padded year-month-day text.
 */
package com.talmelor.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class NewReqConsultationDetailFragment$BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final NewReqConsultationDetailFragment fragment;
    final LocalDate date;

    NewReqConsultationDetailFragment$BirthDateSetListener(NewReqConsultationDetailFragment fragment, LocalDate date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so March arrives as 2 and becomes 3. The day is set
        // last because withMonth may clamp it (a 31st moved to a shorter month), and the final
        // withDayOfMonth then restores the picked day, which the picker keeps valid.
        this.fragment.viewModel.dob = this.date.withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        this.fragment.binding.fReqConsultBirthEdit.setText(format.format(this.fragment.viewModel.dob));
    }
}
