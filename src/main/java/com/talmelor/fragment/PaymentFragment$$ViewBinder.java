/*
 * Connects a PaymentFragment to its inflated views. bind looks up each required view by numeric
 * id, casts it to the field's type and, for the pay, not now, promo code and apply views, attaches
 * the numbered listener classes that call back into the fragment. The apply view gets only a
 * listener, no field. unbind clears the same six fields so the fragment holds no references to a
 * destroyed view hierarchy.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class PaymentFragment$$ViewBinder<T extends com.talmelor.fragment.PaymentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description when the id is missing from source, and
    // castView fails likewise on a wrong type, so a layout mismatch shows up at bind time.
    target.scrimLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131755610, "field 'scrimLayout'"), 2131755610, "field 'scrimLayout'"));
    // One lookup serves both the field and its listener.
    View payView = (View)finder.findRequiredView(source, 2131755597, "field 'payButton' and method 'pay'");
    target.payButton = ((Button)finder.castView(payView, 2131755597, "field 'payButton'"));
    payView.setOnClickListener(new PaymentFragment$$ViewBinder$1(this, target));
    View notNowView = (View)finder.findRequiredView(source, 2131755596, "field 'notNow' and method 'notNow'");
    target.notNowButton = ((Button)finder.castView(notNowView, 2131755596, "field 'notNow'"));
    notNowView.setOnClickListener(new PaymentFragment$$ViewBinder$2(this, target));
    target.radioGroup = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131755598, "field 'radioGroup'"), 2131755598, "field 'radioGroup'"));
    target.promoContainer = ((View)finder.findRequiredView(source, 2131755600, "field 'promoContainer'"));
    View promoCodeView = (View)finder.findRequiredView(source, 2131755602, "field 'promoCodeEditText' and method 'onPromoEdited'");
    target.promoCodeEditText = ((EditText)finder.castView(promoCodeView, 2131755602, "field 'promoCodeEditText'"));
    ((TextView)promoCodeView).setOnEditorActionListener(new PaymentFragment$$ViewBinder$3(this, target));
    ((View)finder.findRequiredView(source, 2131755603, "method 'applyPromoCode'")).setOnClickListener(new PaymentFragment$$ViewBinder$4(this, target));
  }
  
  /**
   * Only fields are cleared; listeners stay on the views, which are discarded with the hierarchy.
   */
  public void unbind(T target) {
    target.scrimLayout = null;
    target.payButton = null;
    target.notNowButton = null;
    target.radioGroup = null;
    target.promoContainer = null;
    target.promoCodeEditText = null;
  }
}
