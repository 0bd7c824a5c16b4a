/*
 * Search listener that narrows the speciality list on each change of the query text, using the
 * list adapter's Filter. Submitting is not handled and returns false.
 */
package com.talmelor.fragment;

import android.support.v7.widget.SearchView;

import com.talmelor.adapter.SpecialityAdapter;

public final class RequestConsultSpecialityFragment$SpecialitySearchListener implements SearchView.OnQueryTextListener {
    final RequestConsultSpecialityFragment fragment;

    RequestConsultSpecialityFragment$SpecialitySearchListener(final RequestConsultSpecialityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(final String s) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(final String filter) {
        final SpecialityAdapter specialityAdapter = (SpecialityAdapter)this.fragment.listView.getAdapter();
        // The adapter is only set once specialities have loaded. Before that it is null and the
        // method returns true, so nothing is filtered; otherwise it filters and returns false.
        if (specialityAdapter != null) {
            specialityAdapter.getFilter().filter(filter);
            return false;
        }
        return true;
    }
}
