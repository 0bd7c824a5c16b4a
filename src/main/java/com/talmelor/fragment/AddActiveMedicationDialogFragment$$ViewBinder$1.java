/*
 * Focus listener that relays each focus gain or loss of the bound view, with the new focus state,
 * to the dialog fragment's chooseDate, which opens the date picker only on gain.
 */
package com.talmelor.fragment;

import android.view.View;

final class AddActiveMedicationDialogFragment$$ViewBinder$1 implements View.OnFocusChangeListener {
    final AddActiveMedicationDialogFragment$$ViewBinder binder;
    final AddActiveMedicationDialogFragment target;

    AddActiveMedicationDialogFragment$$ViewBinder$1(AddActiveMedicationDialogFragment$$ViewBinder binder, AddActiveMedicationDialogFragment fragment) {
        this.binder = binder;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.target.chooseDate(view, hasFocus);
    }
}
