/*
 * Wires the remove button and tag label of one filter-tag row holder from the row layout, and
 * nulls both on unbind.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class SelectDoctorFragment$FilterListAdapter$ViewHolder$$ViewBinder<T extends com.talmelor.fragment.SelectDoctorFragment$FilterListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_filter_tag_remove, "field 'remove'");
    // remove is kept as a plain View, so it needs no castView step, unlike tagText, which must
    // become a TextView.
    target.remove = view;
    view = finder.findRequiredView(source, R.id.card_filter_tag_text, "field 'tagText'");
    target.tagText = finder.castView(view, R.id.card_filter_tag_text, "field 'tagText'");
  }

  @Override public void unbind(T target) {
    target.remove = null;
    target.tagText = null;
  }
}
