/*
 * Forwards every touch on the birth-date field to the fragment's onBirthDateTouch and returns its
 * result; a true result consumes the event, so the field's own touch handling does not run.
 */
package com.talmelor.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NewReqConsultationDetailFragment$$ViewBinder$3 implements View.OnTouchListener {
    final NewReqConsultationDetailFragment$$ViewBinder binder;
    final NewReqConsultationDetailFragment target;

    NewReqConsultationDetailFragment$$ViewBinder$3(NewReqConsultationDetailFragment$$ViewBinder binder,
            NewReqConsultationDetailFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.target.onBirthDateTouch(view, event);
    }
}
