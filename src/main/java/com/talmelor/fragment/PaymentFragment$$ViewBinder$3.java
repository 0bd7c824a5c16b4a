/*
 * Editor action listener on the promo code field that hands each IME action to
 * PaymentFragment.onPromoEdited, which clears the field's error.
 */
package com.talmelor.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class PaymentFragment$$ViewBinder$3 implements android.widget.TextView.OnEditorActionListener {
  PaymentFragment$$ViewBinder$3(PaymentFragment$$ViewBinder binder, PaymentFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  /**
   * Only actionId is passed on; the fragment returns true, marking the action as handled so the
   * default IME behaviour is skipped.
   */
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return fragment.onPromoEdited(actionId);
  }
  
  final PaymentFragment$$ViewBinder binder;
  final PaymentFragment fragment;
}
