/*
 * Handles editor actions on the birthday field. When the action is IME_ACTION_DONE, it asks the
 * activity's view model to save, passing null. Any other action id does nothing here.
 */
package com.talmelor.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class AddDependantActivity$$ViewBinder$1 implements TextView.OnEditorActionListener {
  final AddDependantActivity$$ViewBinder target;

  final AddDependantActivity activity;

  AddDependantActivity$$ViewBinder$1(AddDependantActivity$$ViewBinder target, AddDependantActivity activity) {
    this.target = target;

    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // save the dependent when the keyboard's done action is pressed
    if (EditorInfo.IME_ACTION_DONE == actionId) {
      activity.viewModel.save(null);
    }
    // Returning false leaves the action unconsumed, so the framework still applies its default
    // handling after the save request.
    return false;
  }
}
