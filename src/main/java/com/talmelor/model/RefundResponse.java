/*
 * Outcome of a refund: its status plus the amounts returned as credit and as cash, each null until
 * set. The status-only constructor leaves both amounts unset.
 */
package com.talmelor.model;

import java.math.BigDecimal;

public class RefundResponse {
    private BigDecimal credit;
    private BigDecimal cash;  
    /**
     * Uses the RefundStatus type nested in Payment.
     */
    private Payment.RefundStatus status;

    public RefundResponse() {
        super();
    }
    
    public RefundResponse(Payment.RefundStatus status) {
        super();
        this.status = status;
    }

    public Payment.RefundStatus getStatus() {
        return status;
    }
    public void setStatus(Payment.RefundStatus status) {
        this.status = status;
    }
    public BigDecimal getCredit() {
        return credit;
    }
    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }
    public BigDecimal getCash() {
        return cash;
    }
    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }
}
