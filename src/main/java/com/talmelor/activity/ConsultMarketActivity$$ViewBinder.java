/*
 * Binds the layout's progress bar to the activity's progressBar field when bound, and sets that
 * field back to null on unbind so the activity stops holding the view.
 */
package com.talmelor.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class ConsultMarketActivity$$ViewBinder<T extends ConsultMarketActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.progressBar = null;
  }
}
