/*
 * Touch listener that relays every touch on the bound view to onMedicationStartDateTouch and
 * returns its result; because that method returns true, the touch is reported as consumed.
 */
package com.talmelor.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AddActiveMedicationDialogFragment$$ViewBinder$2 implements View.OnTouchListener {
    final AddActiveMedicationDialogFragment$$ViewBinder binder;
    final AddActiveMedicationDialogFragment target;

    AddActiveMedicationDialogFragment$$ViewBinder$2(AddActiveMedicationDialogFragment$$ViewBinder binder, AddActiveMedicationDialogFragment fragment) {
        this.binder = binder;
        this.target = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.target.onMedicationStartDateTouch(view, motionEvent);
    }
}
