/*
 * Fills the fragment's three view fields from a root view by id. bind looks up each required view,
 * casting the list and the refresh layout to their widget types, and unbind sets all three back to
 * null so the fragment no longer holds the old views.
 */
package com.talmelor.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class ConsultationFragment$$ViewBinder<T extends ConsultationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name goes into the error raised when the id is missing or the view has
        // the wrong type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.request_recycler, "field 'recyclerView'"), R.id.request_recycler, "field 'recyclerView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.new_request_refresh, "field 'swipeRefreshLayout'"), R.id.new_request_refresh, "field 'swipeRefreshLayout'");
        target.noInteraction = (View) finder.findRequiredView(source, R.id.no_interactions_view, "field 'noInteraction'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.noInteraction = null;
    }
}
