/*
 * Click listener that calls retryLoadData on the target fragment with the clicked view; the
 * debouncing base class drops rapid repeated taps before doClick runs.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArticleListFragment$$ViewBinder$1 extends DebouncingOnClickListener {
	  final ArticleListFragment$$ViewBinder binder;
	  final ArticleListFragment target;
	  
	  ArticleListFragment$$ViewBinder$1(ArticleListFragment$$ViewBinder binder, ArticleListFragment target) {
	    this.binder = binder;
	    this.target = target;
	  }
	  
	  @Override
	  public final void doClick(View view)
	  {
	    this.target.retryLoadData(view);
	  }
	}
