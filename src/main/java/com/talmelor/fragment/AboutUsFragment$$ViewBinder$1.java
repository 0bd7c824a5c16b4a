/*
 * Debounced click listener that forwards each click on the bound view to the fragment's nextPage,
 * passing the clicked view along.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutUsFragment$$ViewBinder$1
  extends DebouncingOnClickListener
{
  final AboutUsFragment$$ViewBinder binder;
  final AboutUsFragment target;

  AboutUsFragment$$ViewBinder$1(AboutUsFragment$$ViewBinder binder, AboutUsFragment fragment)
  {
    this.binder = binder;
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.nextPage(view);
  }
}
