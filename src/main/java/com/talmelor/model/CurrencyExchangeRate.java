/*
 * Holds a conversion rate from one currency to another and applies it to amounts.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

public class CurrencyExchangeRate {

    private Currency from, to;
    private BigDecimal rate;

    public void setFrom(Currency from) {
        this.from = from;
    }

    public void setTo(Currency to) {
        this.to = to;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public CurrencyExchangeRate() { /* no op */ }

    public CurrencyExchangeRate(Currency from, Currency to, BigDecimal rate) {
        super();
        this.from = from;
        this.to = to;
        this.rate = rate;
    }


    public Currency getFrom() {
        return from;
    }

    public Currency getTo() {
        return to;
    }

    public BigDecimal getRate() {
        return rate;
    }

    @JsonIgnore
    public BigDecimal convert(BigDecimal fromAmount) {
        // Multiplies the amount by the rate, e.g. rate 80 on amount 2.5 gives 200.0; a null amount
        // returns null and a null rate throws. No rounding is applied, so the result's scale is
        // the sum of both scales.
        return fromAmount == null ? null :      rate.multiply(fromAmount);
    }

}
