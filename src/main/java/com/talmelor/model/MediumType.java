package com.talmelor.model;

/**
 * How a consultation or post reaches the doctor. Request forms list the values in this order.
 */
public enum MediumType {
    PHONE, VIDEO, EMAIL, SMS, CHAT, WEB
}
