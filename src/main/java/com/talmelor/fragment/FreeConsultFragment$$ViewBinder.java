/*
 * Connects a FreeConsultFragment to its inflated views. bind looks up each required view by id
 * through the finder, casts it into the matching fragment field and attaches listener classes $1
 * to $6, which call back into the fragment. The fragment triggers this through ButterKnife.bind in
 * onCreateView, so the fields are null before that. unbind clears the fields again but leaves the
 * listeners on the views.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FreeConsultFragment$$ViewBinder<T extends FreeConsultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The proceed button view is fetched once and used both for the field and for the click
    // listener. The description strings only appear in the error raised when a view is missing or
    // has the wrong type.
    View view = (View)finder.findRequiredView(source, 2131755516, "field 'proceedButton' and method 'proceed'");
    target.proceedButton = (Button)finder.castView(view, 2131755516, "field 'proceedButton'");
    view.setOnClickListener(new FreeConsultFragment$$ViewBinder$1(this, target));

    target.concernCharacterCountText = (TextView)finder.castView((View)finder.findRequiredView(source, 2131755538, "field 'concernCharacterCountText'"), 2131755538, "field 'concernCharacterCountText'");
    view = (View)finder.findRequiredView(source, 2131755539, "field 'concernEditText' and method 'validateConcernsOrSymptoms'");
    target.concernEditText = (EditText)finder.castView(view, 2131755539, "field 'concernEditText'");
    ((TextView)view).setOnEditorActionListener(new FreeConsultFragment$$ViewBinder$2(this, target));

    // radioGroup gets no listener here; the fragment registers itself as the group's change
    // listener in onCreateView.
    target.radioGroup = (RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131755519, "field 'radioGroup'"), 2131755519, "field 'radioGroup'");
    target.loggingFrame = (View)finder.findRequiredView(source, 2131755545, "field 'loggingFrame'");
    target.advertiseScrim = (View)finder.findRequiredView(source, 2131755542, "field 'advertiseScrim'");
    ((View)finder.findRequiredView(source, 2131755543, "method 'goPremium'")).setOnClickListener(new FreeConsultFragment$$ViewBinder$3(this, target));

    ((View)finder.findRequiredView(source, 2131755544, "method 'getDetails'")).setOnClickListener(new FreeConsultFragment$$ViewBinder$4(this, target));

    // The birth-date field gets two listeners: focus changes go to $5 and raw touch events go to
    // $6.
    view = (View)finder.findRequiredView(source, 2131755530, "method 'onBirthdayFocused' and method 'onBirthDateTouch'");
    view.setOnFocusChangeListener(new FreeConsultFragment$$ViewBinder$5(this, target));

    view.setOnTouchListener(new FreeConsultFragment$$ViewBinder$6(this, target));
  }
  
  @Override
  public void unbind(T target) {
    target.proceedButton = null;
    target.concernCharacterCountText = null;
    target.concernEditText = null;
    target.radioGroup = null;
    target.loggingFrame = null;
    target.advertiseScrim = null;
  }
}
