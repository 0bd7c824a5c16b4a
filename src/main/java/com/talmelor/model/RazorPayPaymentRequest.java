/*
 * Builds the payload for a RazorPay checkout from a new service request response and the patient,
 * starting from fixed description, image, currency and merchant name defaults. The constructor
 * fills the gateway key, the amount to charge, the display amount and currency, the prefill
 * contact details and the allowed payment methods. Every field is public and also has a getter and
 * setter.
 */
package com.talmelor.model;

public class RazorPayPaymentRequest {
    public String description="Payment for healthdesk consultation";
    public String image="https://assets.healthdesk.example/images/96.png";
    public String currency="INR";
    public String key;
    public String amount;
    public String name = "Healthdesk";
    public String display_amount;
    public String display_currency;
    public RazorPayPaymentRequest$Prefill prefill = new RazorPayPaymentRequest$Prefill();
    public RazorPayPaymentRequest$PaymentOptions method;
    
    public RazorPayPaymentRequest$PaymentOptions getMethod() {
        return method;
    }

    public void setMethod(RazorPayPaymentRequest$PaymentOptions method) {
        this.method = method;
    }

    public RazorPayPaymentRequest(NewPatientServiceRequestResponse response, Patient patient, boolean requiresAuthorization) {
        this.key = response.getPayment().getPaymentGateway().getApiKey();
        // Multiplies the whole amount by 100 to give it in the currency's smallest unit; intValue
        // drops any fraction first, so 499.75 becomes 499 and then the string 49900.
        this.amount = ""+(response.getPayment().getAmountToPay().intValue()*100);
        this.display_amount = Integer.toString(response.getPayment().getAmountToPayToDisplay().intValue());     
        // Left null when the payment currency is INR, the same as the checkout currency, so a
        // separate display currency is only set for other currencies.
        this.display_currency = response.getPayment().getCurrency() == Currency.INR ? null : response.getPayment().getCurrency().toString();  
        this.prefill.email = patient.getContactInfo().getEmail();
        // Prefers the phone number on the request, then the patient's primary phone, and falls
        // back to an empty string when neither exists.
        this.prefill.contact = response.getRequest().getPhoneNumber() == null ? (patient.getContactInfo().getPrimaryPhone() == null ? "" :  patient.getContactInfo().getPrimaryPhone()) : response.getRequest().getPhoneNumber();
        this.prefill.name = patient.getName();
        // requiresAuthorization decides which payment methods start enabled; see the
        // PaymentOptions constructor.
        this.method = new RazorPayPaymentRequest$PaymentOptions(requiresAuthorization);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay_currency() {
        return display_currency;
    }

    public void setDisplay_currency(String display_currency) {
        this.display_currency = display_currency;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public RazorPayPaymentRequest$Prefill getPrefill() {
        return prefill;
    }

    public void setPrefill(RazorPayPaymentRequest$Prefill prefill) {
        this.prefill = prefill;
    }
}
