/*
 * Wires AddDependantActivity to its layout. bind looks up each required view in the source, stores
 * it in the activity's package-private field, and attaches the listener classes. The birthday
 * field gets three listeners: editor action, focus change and touch. Two further views, which are
 * not kept as fields, get editor-action listeners that save. unbind clears the four stored view
 * fields but leaves the listeners attached.
 */
package com.talmelor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddDependantActivity$$ViewBinder<T extends AddDependantActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with the given id exists under the source. The
    // description string names the field or method in that failure message.
    view = finder.findRequiredView(source, 2131755176, "field 'relationSpinner'");
    // castView converts the found View to the field's declared type, here the Spinner.
    target.spinner = finder.castView(view, 2131755176, "field 'relationSpinner'");
    view = finder.findRequiredView(source, 2131755173, "field 'birthdayEditText', method 'saveDependent1', method 'onBirthdayFocused', and method 'onBirthdayClicked'");
    target.editText = finder.castView(view, 2131755173, "field 'birthdayEditText'");
    ((TextView) view).setOnEditorActionListener(new AddDependantActivity$$ViewBinder$1(this, target));
    view.setOnFocusChangeListener(new AddDependantActivity$$ViewBinder$2(this, target));
    view.setOnTouchListener(new AddDependantActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, 2131755171, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, 2131755171, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, 2131755178, "field 'loggingFrame'");
    // loadingFrame is declared as a plain View, so no cast is needed.
    target.loadingFrame = view;
    // Only a listener is attached here; the view is not stored on the activity.
    view = finder.findRequiredView(source, 2131755174, "method 'saveDependent2'");
    ((TextView) view).setOnEditorActionListener(new AddDependantActivity$$ViewBinder$4(this, target));
    view = finder.findRequiredView(source, 2131755175, "method 'saveDependent3'");
    ((TextView) view).setOnEditorActionListener(new AddDependantActivity$$ViewBinder$5(this, target));
  }

  /**
   * After unbind, the activity's view fields are null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.spinner = null;
    target.editText = null;
    target.coordinatorLayout = null;
    target.loadingFrame = null;
  }
}
