/*
 * Click listener that the payment view binder attaches to the apply view, forwarding each accepted
 * click to PaymentFragment.applyPromoCode.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaymentFragment$$ViewBinder$4 extends butterknife.internal.DebouncingOnClickListener {
  PaymentFragment$$ViewBinder$4(PaymentFragment$$ViewBinder binder, PaymentFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  /**
   * DebouncingOnClickListener calls this in place of onClick, after its debounce check.
   */
  public final void doClick(View view) {
    fragment.applyPromoCode(view);
  }
  
  final PaymentFragment$$ViewBinder binder;
  final PaymentFragment fragment;
}
