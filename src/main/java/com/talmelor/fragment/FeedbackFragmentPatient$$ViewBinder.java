/*
 * Binds the fragment's view fields and listeners to views found under a source. bind looks up each
 * view by id through the finder, which fails for a missing required view. It casts typed views
 * into their fields and attaches the editor-action listener and two click listeners, each holding
 * the target. unbind clears the five view fields, while the listeners stay on their views.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FeedbackFragmentPatient$$ViewBinder<T extends FeedbackFragmentPatient> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755504, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131755504, "field 'ratingBar'");
    view = finder.findRequiredView(source, 2131755511, "field 'textContainer'");
    target.textContainer = view;
    view = finder.findRequiredView(source, 2131755512, "field 'editText' and method 'onEditorAction'");
    target.editText = finder.castView(view, 2131755512, "field 'editText'");
    ((TextView) view).setOnEditorActionListener(new FeedbackFragmentPatient$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131755507, "field 'lowFeedbackContainer'");
    target.lowFeedbackContainer = view;
    view = finder.findRequiredView(source, 2131755508, "field 'reasonList'");
    target.reasonList = finder.castView(view, 2131755508, "field 'reasonList'");
    view = finder.findRequiredView(source, 2131755514, "method 'saveFeedback'");
    view.setOnClickListener(new FeedbackFragmentPatient$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, 2131755509, "method 'checkOther'");
    view.setOnClickListener(new FeedbackFragmentPatient$$ViewBinder$3(this, target));
  }

  /**
   * Clears only the fields that bind assigned, dropping the fragment's references to those views.
   */
  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.textContainer = null;
    target.editText = null;
    target.lowFeedbackContainer = null;
    target.reasonList = null;
  }
}
