/*
 * Connects FilterSelectActivity to its layout. It looks up four required views by id and stores
 * three of them in the activity's fields. Item clicks on the two lists, and a debounced click on
 * the fourth view, are forwarded to the activity's handler methods. unbind clears the three fields
 * but does not detach the listeners.
 */
package com.talmelor.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class FilterSelectActivity$$ViewBinder<T extends FilterSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the error raised when no view with this id exists under
    // source; the lookup itself is by id.
    view = finder.findRequiredView(source, 2131755270, "field 'filterList' and method 'filterListItemClick'");
    // castView casts the found view to the field's declared type, ListView here.
    target.filterListView = finder.castView(view, 2131755270, "field 'filterList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the clicked row view and its position are forwarded; parent and id are dropped,
          // so the adapter's ids are never used.
          target.filterListItemClick(itemView, position);
        }
      });
    view = finder.findRequiredView(source, 2131755272, "field 'itemList' and method 'listItemClick'");
    target.itemListView = finder.castView(view, 2131755272, "field 'itemList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.listItemClick(itemView, position);
        }
      });
    target.progressBar = finder.castView(finder.findRequiredView(source, 2131755273, "field 'progressBar'"), 2131755273, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131755271, "method 'applyFilter'");
    // The debouncing listener suppresses rapid repeat clicks, so applyFilter is not run several
    // times for one burst of taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clickedView) {
          target.applyFilter(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's hold on the views after unbinding.
    target.filterListView = null;
    target.itemListView = null;
    target.progressBar = null;
  }
}
