/*
 * Receives the day chosen in the birthday DatePickerDialog. It builds a LocalDate from the
 * picker's year, month and day, formats it as yyyy-MM-dd, and writes that text into the activity's
 * birthday EditText.
 */
package com.talmelor.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class AddDependantActivity$BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
  final AddDependantActivity activity;

  /**
   * This is the base date the dialog opened on. Each of its fields is replaced from the picker, so
   * only its type and chronology carry over.
   */
  final LocalDate date;

  AddDependantActivity$BirthDateSetListener(AddDependantActivity activity, LocalDate date) {
    this.activity = activity;
    this.date = date;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // DatePicker months are zero-based, so January arrives as 0 and becomes 1. Setting the day
    // last matters: withMonth may clamp a 31st down to a 30-day month's end, but withDayOfMonth
    // then applies the chosen day.
    LocalDate mySelectedDate = date.withYear(year).withMonth(monthOfYear + 1).withDayOfMonth(dayOfMonth);
    // The pattern always gives a four-digit year, then a zero-padded two-digit month and day,
    // separated by hyphens.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    String dateString = formatter.format(mySelectedDate);
    activity.editText.setText(dateString);
  }
}
