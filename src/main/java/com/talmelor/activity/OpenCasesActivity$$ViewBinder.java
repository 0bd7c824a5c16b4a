/*
 * Looks up the three views that OpenCasesActivity uses by resource id, assigns them to its fields,
 * and sets those fields back to null on unbind. bind only works once the layout is in place,
 * because findRequiredView throws for an id it cannot find. The quoted field names are used only
 * in that error message.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class OpenCasesActivity$$ViewBinder<T extends OpenCasesActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.openCaseRecyclerView, "field 'recyclerView'");
        // castView returns the found view typed as the field's type, so a layout view of a
        // different class fails here and not later.
        target.recyclerView = finder.castView(view, R.id.openCaseRecyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.scrimLayout, "field 'scrimLayout'");
        target.scrimLayout = finder.castView(view, R.id.scrimLayout, "field 'scrimLayout'");
        view = finder.findRequiredView(source, R.id.open_case_fall_back_text_view, "field 'fallBackTextView'");
        target.fallBackTextView = finder.castView(view, R.id.open_case_fall_back_text_view, "field 'fallBackTextView'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped; the views themselves are not touched.
        target.recyclerView = null;
        target.scrimLayout = null;
        target.fallBackTextView = null;
    }
}
