/*
 * Connects SelectDoctorFragment's six view fields to views in the inflated layout on bind, and
 * clears them on unbind. bind looks up each id with findRequiredView, which throws with the quoted
 * field description if the id is missing. castView then converts the view to the field's declared
 * type. unbind sets the same six fields back to null, so the fragment holds no view references
 * once its layout is gone.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class SelectDoctorFragment$$ViewBinder<T extends com.talmelor.fragment.SelectDoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_recycler_view, "field 'doctorRecyclerView'");
    target.doctorRecyclerView = finder.castView(view, R.id.doctor_recycler_view, "field 'doctorRecyclerView'");
    view = finder.findRequiredView(source, R.id.main_filters_container, "field 'mainFiltersContainer'");
    target.mainFiltersContainer = finder.castView(view, R.id.main_filters_container, "field 'mainFiltersContainer'");
    view = finder.findRequiredView(source, R.id.scrim_layout, "field 'scrimLayout'");
    target.scrimLayout = finder.castView(view, R.id.scrim_layout, "field 'scrimLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.filter_recycler_view, "field 'filterTagRecyclerView'");
    target.filterTagRecyclerView = finder.castView(view, R.id.filter_recycler_view, "field 'filterTagRecyclerView'");
    view = finder.findRequiredView(source, R.id.select_doctor_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.select_doctor_swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  /**
   * Must mirror bind field for field: a field bound there but not cleared here keeps its view
   * alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.doctorRecyclerView = null;
    target.mainFiltersContainer = null;
    target.scrimLayout = null;
    target.emptyView = null;
    target.filterTagRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
