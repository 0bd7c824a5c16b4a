/*
 * Channels a promo code can target; PromoCode.hasMedium treats ALL as matching any channel.
 */
package com.talmelor.model;

public enum PromoCode$Client {
        ALL, WEB, MOBILE
    }
