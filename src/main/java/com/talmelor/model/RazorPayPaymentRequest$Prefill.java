/*
 * Customer email, phone contact and name used to prefill the payment request.
 */
package com.talmelor.model;

public class RazorPayPaymentRequest$Prefill {
        public String email;
        public String contact;
        public String name;       
        
    }
