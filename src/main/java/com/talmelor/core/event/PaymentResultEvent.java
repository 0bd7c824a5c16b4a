/*
 * PAYMENT_RESPONSE event whose data() is only the result; the amount travels beside it and is read
 * with getPayment.
 */
package com.talmelor.core.event;

import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.event.Event;

/**
 * Carries the gateway or capture result, plus the whole-number amount that was paid.
 */
public class PaymentResultEvent implements Event<PaymentViewModel.PaymentResult> {

  private PaymentViewModel.PaymentResult paymentResult;
  /**
   * Stays 0 until setPayment is called, the same as a zero amount.
   */
  private int payment;

  /**
   * Leaves the result null until setPaymentResult fills it.
   */
  public PaymentResultEvent() {
  }

  public PaymentResultEvent(PaymentViewModel.PaymentResult paymentResult) {
    this.paymentResult = paymentResult;
  }

  public void setPaymentResult(PaymentViewModel.PaymentResult paymentResult) {
    this.paymentResult = paymentResult;
  }

  public int getPayment() {
    return payment;
  }

  public void setPayment(int payment) {
    this.payment = payment;
  }

  @Override
  public PaymentViewModel.PaymentResult data() {
    return paymentResult;
  }

  @Override
  public Event.EventType eventType() {
    return Event.EventType.PAYMENT_RESPONSE;
  }
}
