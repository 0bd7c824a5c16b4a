/*
 * Binds ArticleListFragment to its layout. It looks up three required views by id and stores them
 * in recyclerView, swipeRefreshLayout and emptyView. The empty view also gets a debounced listener
 * whose clicks call retryLoadData. unbind nulls the three fields.
 */
package com.talmelor.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ArticleListFragment$$ViewBinder<T extends ArticleListFragment>
	implements ButterKnife.ViewBinder<T> 
{
	  @Override
	  public void bind(ButterKnife.Finder finder, final T target, Object source)
	  {
	    RecyclerView recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131755482, "field 'recyclerView'"), 2131755482, "field 'recyclerView'");
	    target.recyclerView = recyclerView;
	    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131755481, "field 'swipeRefreshLayout'"), 2131755481, "field 'swipeRefreshLayout'");
	    target.swipeRefreshLayout = swipeRefreshLayout;
	    // The empty view is both a field and a click target, so it is found once under a
	    // description naming both, and it needs no cast because it is stored as a plain View.
	    View emptyView = (View)finder.findRequiredView(source, 2131755480, "field 'emptyView' and method 'retryLoadData'");
	    target.emptyView = emptyView;
	    emptyView.setOnClickListener(new ArticleListFragment$$ViewBinder$1(this, target));
	  }
	  
	  @Override
	  public void unbind(T target)
	  {
	    target.recyclerView = null;
	    target.swipeRefreshLayout = null;
	    target.emptyView = null;
	  }
	}
