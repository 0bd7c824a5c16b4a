package com.talmelor.model;

/**
 * Answer to creating a service request: the request as stored, and the payment due for it, which
 * is null when nothing is to be paid.
 */
public class NewPatientServiceRequestResponse {

    private PatientServiceRequest request;
    private Payment payment;

    public PatientServiceRequest getRequest() {
        return request;
    }

    public void setRequest(PatientServiceRequest request) {
        this.request = request;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
