/*
 * Carries the three identifiers needed to capture a payment: the payment id, the gateway's
 * transaction id and the gateway id.
 */
package com.talmelor.model;

public class PaymentCaptureRequest
{
    private Long gatewayId;
    private String transactionId;
    private Long paymentId;

    /**
     * The parameters come in the order payment, transaction, gateway, which differs from the field
     * order, so callers must match this signature.
     */
    public PaymentCaptureRequest(
        Long paymentId, String transactionId, Long gatewayId)
    {
        this.gatewayId = gatewayId;
        this.paymentId = paymentId;
        this.transactionId = transactionId;

    }

    public Long getGatewayId()
    {
        return gatewayId;
    }

    public void setGatewayId(
        Long gatewayId)
    {
        this.gatewayId = gatewayId;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(
        String transactionId)
    {
        this.transactionId = transactionId;
    }

    public Long getPaymentId()
    {
        return paymentId;
    }

    public void setPaymentId(
        Long paymentId)
    {
        this.paymentId = paymentId;
    }

    /**
     * Leaves all three fields null for setter-based filling.
     */
    public PaymentCaptureRequest()
    {
    }
}
