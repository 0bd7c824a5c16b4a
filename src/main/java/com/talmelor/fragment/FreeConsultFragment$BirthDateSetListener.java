/*
 * Takes the birth date picked in the date dialog, builds it on the stored base date, saves it as
 * the view model's dob and shows it in the birth-date field.
 */
package com.talmelor.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class FreeConsultFragment$BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
  final FreeConsultFragment fragment;
  final LocalDate today;
  
  FreeConsultFragment$BirthDateSetListener(FreeConsultFragment fragment, LocalDate localDate) {
    this.fragment = fragment;
    // Serves only as a base for the with calls, which overwrite its year, month and day.
    this.today = localDate;
  }
  
  @Override
  public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    // DatePicker months start at 0
    this.fragment.viewModel.dob = this.today.withYear(year).withMonth(monthOfYear + 1).withDayOfMonth(dayOfMonth);
    // Shown as yyyy-MM-dd, so the 9th of July shows as "-07-09" after the year.
    this.fragment.binding.fReqConsultBirthEdit.setText(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(this.fragment.viewModel.dob));
  }
}
