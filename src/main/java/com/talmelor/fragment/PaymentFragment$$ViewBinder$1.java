/*
 * Click listener that the payment view binder attaches to the pay view, forwarding each accepted
 * click to PaymentFragment.pay.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaymentFragment$$ViewBinder$1 extends butterknife.internal.DebouncingOnClickListener {
  PaymentFragment$$ViewBinder$1(PaymentFragment$$ViewBinder binder, PaymentFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  /**
   * DebouncingOnClickListener calls this in place of onClick, after its debounce check.
   */
  public final void doClick(View view) {
    fragment.pay(view);
  }
  
  final PaymentFragment$$ViewBinder binder;
  final PaymentFragment fragment;
}
