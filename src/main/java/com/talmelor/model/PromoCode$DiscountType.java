/*
 * Kinds of discount a promo code can carry; PromoCode defaults to AMOUNT.
 */
package com.talmelor.model;

public enum PromoCode$DiscountType {
        PERCENT, AMOUNT
    }
