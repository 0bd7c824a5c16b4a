/*
 * Debounced click listener that forwards each click on the bound view to the fragment's
 * skipAboutUs, passing the clicked view along.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutUsFragment$$ViewBinder$2
  extends DebouncingOnClickListener
{
  final AboutUsFragment$$ViewBinder binder;
  final AboutUsFragment target;

  AboutUsFragment$$ViewBinder$2(AboutUsFragment$$ViewBinder binder, AboutUsFragment fragment)
  {
    this.binder = binder;
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.skipAboutUs(view);
  }
}
