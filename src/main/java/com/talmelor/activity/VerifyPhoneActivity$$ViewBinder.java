/*
 * Connects VerifyPhoneActivity to its inflated layout. bind looks up four required views by id,
 * casts them into the activity's fields and attaches an editor-action listener to the phone text
 * field. unbind nulls those four fields so the activity stops referencing the views. Each lookup
 * passes a description string that the Finder uses in its error when a view is missing or of the
 * wrong type.
 */
package com.talmelor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talmelor.R;

public class VerifyPhoneActivity$$ViewBinder<T extends VerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.beforeOtpSentLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.beforeOtpSentLayout, "field 'beforeOtpSentLayout'"), R.id.beforeOtpSentLayout, "field 'beforeOtpSentLayout'");
    target.afterOtpSentLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.afterOtpSentLayout, "field 'afterOtpSentLayout'"), R.id.afterOtpSentLayout, "field 'afterOtpSentLayout'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.loggingFrame = (View) finder.findRequiredView(source, R.id.logging_frame, "field 'loggingFrame'");
    ((TextView) finder.findRequiredView(source, R.id.et_primary_phone_verification_other_patient, "method 'onEditorAction'")).setOnEditorActionListener(new VerifyPhoneActivity$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.beforeOtpSentLayout = null;
    target.afterOtpSentLayout = null;
    target.toolbar = null;
    target.loggingFrame = null;
  }
}
