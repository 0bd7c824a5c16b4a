/*
 * Forwards every touch on the view it is attached to to the fragment's onCountryNumberTouch and
 * returns that result, so the fragment decides whether the event is consumed.
 */
package com.talmelor.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NewReqConsultationDetailFragment$$ViewBinder$1 implements View.OnTouchListener {
    final NewReqConsultationDetailFragment$$ViewBinder binder;
    final NewReqConsultationDetailFragment target;

    NewReqConsultationDetailFragment$$ViewBinder$1(NewReqConsultationDetailFragment$$ViewBinder binder,
            NewReqConsultationDetailFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.target.onCountryNumberTouch(view, event);
    }
}
