/*
 * Click listener that forwards each click on its view to the target activity's
 * onActionBarDoctorTap, with the ButterKnife DebouncingOnClickListener base dropping repeat clicks
 * that arrive before it re-enables clicking.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PatientChatActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final PatientChatActivity$$ViewBinder binder;
    final PatientChatActivity target;
    PatientChatActivity$$ViewBinder$1(PatientChatActivity$$ViewBinder binder, PatientChatActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onActionBarDoctorTap(view);
    }
}
