/*
 * Connects the personal-info screen's views to the PersonalInfoActivity fields of the same names,
 * looking each one up by resource id in the source. It also attaches focus, touch and
 * checked-change listeners that forward each event's state argument to the activity's handler
 * methods. bind must run after the content view exists, because every lookup is a required one.
 * unbind clears the same eight fields but leaves the listeners attached to the views.
 */
package com.talmelor.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

/**
 * The type bound to PersonalInfoActivity lets the binder write the activity's package-visible
 * fields and call its handlers directly, since both classes share a package.
 */
public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Every listener is attached before the next lookup
    // reassigns it, so reordering these steps would put listeners on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.corp_plan_status_text, "field 'corpPlanStatusText'");
    target.corpPlanStatusText = finder.castView(view, R.id.corp_plan_status_text, "field 'corpPlanStatusText'");
    // The quoted description is only used to name the field and methods in the failure message if
    // the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.dob_edittext, "field 'birthdayEditText', method 'onBirthdayFocused', and method 'onBirthdayClicked'");
    target.birthdayEditText = finder.castView(view, R.id.dob_edittext, "field 'birthdayEditText'");
    ((View) view).setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View p0, boolean p1) {
          // p1 is the new focus state, so the handler runs on both gaining and losing focus.
          target.onBirthdayFocused(p1);
        }
      });
    ((View) view).setOnTouchListener(
      new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View p0, MotionEvent p1) {
          // The handler's boolean is returned as the consumed flag. The activity always returns
          // true, so the EditText's own touch handling never runs.
          return target.onBirthdayTouched(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.has_corp_account, "field 'hasCorpAccountSwitch' and method 'onCorpPlanCheckChange'");
    target.hasCorpAccountSwitch = finder.castView(view, R.id.has_corp_account, "field 'hasCorpAccountSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton p0, boolean p1) {
          // p1 is the switch's new checked state, including changes made from code with
          // setChecked.
          target.onCorpPlanCheckChange(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.corp_details_container, "field 'corpDetailsContainer'");
    target.corpDetailsContainer = finder.castView(view, R.id.corp_details_container, "field 'corpDetailsContainer'");
    view = finder.findRequiredView(source, R.id.corp_email_text_layout, "field 'corpEmailTextLayout'");
    // No cast is needed because the target field is declared as a plain View.
    target.corpEmailTextLayout = view;
    view = finder.findRequiredView(source, R.id.terms_conditions, "field 'termsConditions'");
    target.termsConditions = finder.castView(view, R.id.terms_conditions, "field 'termsConditions'");
    view = finder.findRequiredView(source, R.id.terms_error, "field 'termsError'");
    target.termsError = finder.castView(view, R.id.terms_error, "field 'termsError'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'checkBoxTicked'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.checkBoxTicked(p1);
        }
      });
  }

  /**
   * Clearing the references keeps the activity from holding views after unbinding. Any later use
   * of these fields would then throw NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.corpPlanStatusText = null;
    target.birthdayEditText = null;
    target.hasCorpAccountSwitch = null;
    target.corpDetailsContainer = null;
    target.corpEmailTextLayout = null;
    target.termsConditions = null;
    target.termsError = null;
    target.checkBox = null;
  }
}
