/*
 * Handles editor actions for a third text view that the view binder registers by id. The action
 * IME_ACTION_DONE triggers the view model's save with a null argument. The action is then left
 * unconsumed for default handling.
 */
package com.talmelor.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class AddDependantActivity$$ViewBinder$5 implements TextView.OnEditorActionListener {
  final AddDependantActivity$$ViewBinder target;

  final AddDependantActivity activity;

  AddDependantActivity$$ViewBinder$5(AddDependantActivity$$ViewBinder target, AddDependantActivity activity) {
    this.target = target;

    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // save the dependent when the keyboard's done action is pressed
    if (EditorInfo.IME_ACTION_DONE == actionId) {
      activity.viewModel.save(null);
    }
    return false;
  }
}
