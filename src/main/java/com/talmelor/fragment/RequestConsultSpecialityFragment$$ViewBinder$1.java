/*
 * Click listener for the proceed button that passes each click, with the clicked view, to the
 * fragment's proceed method. Its debouncing base class suppresses rapid repeated clicks before
 * doClick runs.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RequestConsultSpecialityFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final RequestConsultSpecialityFragment$$ViewBinder binder;
    final RequestConsultSpecialityFragment fragment;

    RequestConsultSpecialityFragment$$ViewBinder$1(final RequestConsultSpecialityFragment$$ViewBinder binder, final RequestConsultSpecialityFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        this.fragment.proceed(view);
    }
}
