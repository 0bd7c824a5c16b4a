/*
 * Handles touches on the birthday field. Every touch event hides the soft keyboard. Only the
 * release of a tap opens the activity's date picker. The listener consumes all touches, so the
 * field's own touch handling does not run.
 */
package com.talmelor.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class AddDependantActivity$$ViewBinder$3 implements View.OnTouchListener {
  final AddDependantActivity$$ViewBinder target;

  final AddDependantActivity activity;

  AddDependantActivity$$ViewBinder$3(AddDependantActivity$$ViewBinder target, AddDependantActivity activity) {
    this.target = target;

    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // hide the keyboard and open the date picker when the birthday field is tapped
    View currentFocus = activity.getCurrentFocus();
    if (currentFocus != null) {
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // A single tap delivers ACTION_DOWN, possibly ACTION_MOVE, and then ACTION_UP. Testing for
    // ACTION_UP alone means the picker opens once per tap, not once per event.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      activity.showDatePicker();
    }
    // Returning true consumes the event, so the EditText's own onTouchEvent never sees it; the
    // field does not place a cursor or raise the keyboard from a tap.
    return true;
  }
}
