/*
 * Binds DoctorSlotFragment's emptyView as a plain View and slotList as a cast ListView from the
 * numeric ids in source, and sets both to null on unbind.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class DoctorSlotFragment$$ViewBinder<T extends DoctorSlotFragment> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // emptyView needs no cast because the field is typed View.
    view = finder.findRequiredView(source, 2131755495, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, 2131755494, "field 'slotList'");
    target.slotList = finder.castView(view, 2131755494, "field 'slotList'");
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
    target.slotList = null;
  }
}
