/*
 * Handles focus changes on the birth-date field: the soft keyboard is hidden on every change,
 * whether focus is gained or lost, and the date picker opens only when the field gains focus.
 */
package com.talmelor.fragment;

import android.view.View;

final class NewReqConsultationDetailFragment$$ViewBinder$2 implements View.OnFocusChangeListener {
    final NewReqConsultationDetailFragment$$ViewBinder binder;
    final NewReqConsultationDetailFragment target;

    NewReqConsultationDetailFragment$$ViewBinder$2(NewReqConsultationDetailFragment$$ViewBinder binder,
            NewReqConsultationDetailFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.target.hideKeyBoard(view);
        if (hasFocus) {
            this.target.showDatePicker();
        }
    }
}
