/*
 * Flags for which payment methods a RazorPay checkout may offer. When the constructor is told
 * authorization is required, all four flags stay at their default false; otherwise netbanking,
 * UPI, wallet and EMI are all enabled, and each setter can change one afterwards.
 */
package com.talmelor.model;

public class RazorPayPaymentRequest$PaymentOptions {
        private boolean netbanking;
        private boolean upi;
        private boolean wallet;
        private boolean emi;
        public RazorPayPaymentRequest$PaymentOptions(boolean requiresAuthorization) {            
            if(!requiresAuthorization) {
                netbanking = true;
                upi = true;
                wallet = true;
                emi = true;
            }
        }
        
        public boolean isNetbanking() {
            return netbanking;
        }

        public void setNetbanking(boolean netbanking) {
            this.netbanking = netbanking;
        }

        public boolean isUpi() {
            return upi;
        }

        public void setUpi(boolean upi) {
            this.upi = upi;
        }

        public boolean isWallet() {
            return wallet;
        }

        public void setWallet(boolean wallet) {
            this.wallet = wallet;
        }

        public boolean isEmi() {
            return emi;
        }

        public void setEmi(boolean emi) {
            this.emi = emi;
        }
        
    }
