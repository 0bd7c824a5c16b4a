/*
 * Debounced click listener that hands each accepted click on its view to AboutUsActivity.nextPage,
 * passing the clicked view through unchanged.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutUsActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;

  final AboutUsActivity target;

  AboutUsActivity$$ViewBinder$1(AboutUsActivity$$ViewBinder binder, AboutUsActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.nextPage(view);
  }
}
