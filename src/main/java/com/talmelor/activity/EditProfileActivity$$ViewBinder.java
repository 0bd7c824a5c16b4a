/*
 * Binds the edit-profile screen's views to an EditProfileActivity. bind looks up each required
 * view in source and stores the root layout and logging frame in the target's fields. It wires
 * click, focus and touch listeners that call back into the target. unbind nulls only those two
 * fields and leaves the listeners on their views.
 */
package com.talmelor.activity;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import unnamed.EditProfileDateSetListener;

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted string names the member
    // in that failure message.
    view = finder.findRequiredView(source, R.id.a_edit_profile_root, "field 'parentView'");
    target.parentView = finder.castView(view, R.id.a_edit_profile_root, "field 'parentView'");
    view = finder.findRequiredView(source, R.id.g_logging_frame, "field 'loggingFrame'");
    target.loggingFrame = view;
    view = finder.findRequiredView(source, R.id.a_edit_profile_medical_history_text, "method 'openMedicalHistory'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens medical history once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.openMedicalHistory();
      }
    });
    view = finder.findRequiredView(source, R.id.a_edit_profile_save, "method 'saveDetails'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.saveDetails();
      }
    });
    view = finder.findRequiredView(source, R.id.a_edit_profile_edit_text_phone, "method 'onPhoneFocused'");
    ((View) view).setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      // p1 is true when the view gains focus and false when it loses it; onPhoneFocused acts only
      // on true.
      @Override
      public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onPhoneFocused(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.a_edit_profile_edit_text_email, "method 'onEmailFocused'");
    ((View) view).setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onEmailFocused(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.a_edit_profile_edit_text_birthday, "method 'onBirthdayClicked'");
    ((View) view).setOnTouchListener(new android.view.View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
          // Only ACTION_UP opens the picker, so one tap makes one dialog rather than one per
          // down/move/up event.
          if (event.getAction() == MotionEvent.ACTION_UP) {
              final LocalDate date = LocalDate.now();
              final DatePickerDialog dialog =
                  new DatePickerDialog(target,
                          EditProfileDateSetListener.create(target, date),
                          date.getYear(),
                          date.getMonthValue() - 1,
                          date.getDayOfMonth());
              // Capping at the current instant stops a birthday in the future from being picked.
              dialog.getDatePicker().setMaxDate(Instant.now().toEpochMilli());
              dialog.show();
          }
          // Returning true for every event consumes it, so the birthday field never runs its own
          // touch handling and never takes focus or raises the keyboard.
          return true;
        }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the listeners still hold target until their views go away.
    target.parentView = null;
    target.loggingFrame = null;
  }
}
