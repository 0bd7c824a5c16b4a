/*
 * Lists the two currencies the model works with: INR and USD.
 */
package com.talmelor.model;

public enum Currency {
    INR, USD;
}
