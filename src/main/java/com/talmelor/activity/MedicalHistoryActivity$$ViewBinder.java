/*
 * Connects the activity's view fields and three click handlers to the views in its layout, by way
 * of Butter Knife's ViewBinder contract. bind looks up each id with findRequiredView, casts the
 * view to the field's declared type and stores it on the target. It then wires the three "more"
 * image buttons to handler methods through debouncing listeners. unbind undoes only the field
 * assignments, so views must be bound before any of these fields is read.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.talmelor.R;

public class MedicalHistoryActivity$$ViewBinder<T extends MedicalHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object views are searched in, which is the activity itself when
   * ButterKnife.bind(this) is used. findRequiredView throws if an id is absent, and the
   * description string names the field or method in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.allergies_title_TextView, "field 'allergiesTitleTextView'");
    target.allergiesTitleTextView = finder.castView(view, R.id.allergies_title_TextView, "field 'allergiesTitleTextView'");
    view = finder.findRequiredView(source, R.id.scrim_layout, "field 'scrimLayout'");
    target.scrimLayout = finder.castView(view, R.id.scrim_layout, "field 'scrimLayout'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.all_radio_button, "field 'allRadioButton'");
    target.allRadioButton = finder.castView(view, R.id.all_radio_button, "field 'allRadioButton'");
    view = finder.findRequiredView(source, R.id.active_radio_button, "field 'activeRadioButton'");
    target.activeRadioButton = finder.castView(view, R.id.active_radio_button, "field 'activeRadioButton'");
    view = finder.findRequiredView(source, R.id.past_radio_button, "field 'pastRadioButton'");
    target.pastRadioButton = finder.castView(view, R.id.past_radio_button, "field 'pastRadioButton'");
    // This button is not kept in a field; it is looked up only to attach the listener, and the
    // string names the handler that depends on it.
    view = finder.findRequiredView(source, R.id.diseases_more_ImageButton, "method 'onDiseasesSpinnerClick'");
    // DebouncingOnClickListener lets one click through and drops further clicks until that one has
    // been dispatched, so rapid taps do not publish duplicate edit events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDiseasesSpinnerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allergies_more_ImageButton, "method 'onAllergiesSpinnerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAllergiesSpinnerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.habits_more_ImageButton, "method 'onHabitsSpinnerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHabitsSpinnerClick(p0);
      }
    });
  }

  /**
   * Only the seven view fields are cleared; the click listeners stay on the buttons and keep a
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.spinner = null;
    target.allergiesTitleTextView = null;
    target.scrimLayout = null;
    target.radioGroup = null;
    target.allRadioButton = null;
    target.activeRadioButton = null;
    target.pastRadioButton = null;
  }
}
