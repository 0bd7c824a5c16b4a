/*
 * Wires a PatientChatActivity to its layout. bind looks up two views by numeric resource id,
 * stores one as loadingView and attaches the debounced doctor-tap listener to the other. unbind
 * clears only loadingView and leaves the listener on its view.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PatientChatActivity$$ViewBinder<T extends PatientChatActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadingView = (View)finder.findRequiredView(source, 2131755197, "field \'loadingView\'");
        ((View)finder.findRequiredView(source, 2131755194, "method \'onActionBarDoctorTap\'")).setOnClickListener(new PatientChatActivity$$ViewBinder$1(this, target));
    }

    @Override
    public void unbind(T target) {
        target.loadingView = null;
    }
}
