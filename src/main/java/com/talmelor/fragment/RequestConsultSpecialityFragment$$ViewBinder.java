/*
 * Binds the list, progress bar, empty text and proceed button from the inflated layout into the
 * fragment's fields, and routes proceed button clicks to proceed. Each lookup is required, so a
 * missing id fails the whole bind, and unbind clears all four fields.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class RequestConsultSpecialityFragment$$ViewBinder<T extends RequestConsultSpecialityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The field is a plain View, so no cast is needed.
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.emptyText, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.emptyText, "field 'emptyText'");
    // The description names both the field and the method, because this one view feeds both.
    view = finder.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'proceed'");
    target.proceedButton = finder.castView(view, R.id.proceedButton, "field 'proceedButton'");
    // The listener goes on the same view found for proceedButton and holds the target fragment.
    view.setOnClickListener(new RequestConsultSpecialityFragment$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.progressBar = null;
    target.emptyText = null;
    target.proceedButton = null;
  }
}
