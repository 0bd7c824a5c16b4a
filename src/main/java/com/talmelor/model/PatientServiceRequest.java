/*
 * Represents a patient's request for a doctor's service, adding patient, contact, fee, payment and
 * routing data to the base service request. The routing status drives the inherited status:
 * setRoutingStatus maps CLOSED, DUPLICATE and UNRESOLVED to CLOSED, PURGE to PURGED, and
 * everything else to NEW. close, purge and isActive all rely on that mapping. Derived checks
 * decide from the speciality, request type, service class and medium whether a request is free,
 * free advice or retryable. getBuilder hands out builders.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

public class PatientServiceRequest extends ServiceRequest {
    /**
     * String names of the routingStatus and delayed fields.
     */
    public static final String ROUTING_STATUS_FIELD_NAME = "routingStatus";
    public static final String DELAYED_FIELD_NAME = "delayed";
    private static final long serialVersionUID = 1L;
    /**
     * Kept apart from fee. Nothing in this class derives one from the other.
     */
    private BigDecimal feeToDisplay;
    private Patient patient;
    private String phoneNumber;
    private String email;
    protected BigDecimal fee;
    private Boolean phoneKnown;
    private Boolean emailKnown;
    private Long paymentId;
    private BigDecimal doctorPayout;
    /**
     * Public field, also written by the overriding setMedicalCaseId.
     */
    public Long medicalCaseId;
    private DoctorCircle clinic;
    private boolean virtualClinicRequest;
    /**
     * This default is kept by the id constructor and replaced with NEW by the no-arg constructor.
     * As a field initializer it does not go through setRoutingStatus, so the inherited status
     * stays as the superclass left it.
     */
    private PatientServiceRequestRoutingStatus routingStatus = PatientServiceRequestRoutingStatus.PAYMENT_PENDING;
    /**
     * Boxed flag starting false. setDelayed can still store null, and isDelayed returns it
     * unchanged.
     */
    private Boolean delayed = false;
    protected Currency currency = Currency.INR;
    /**
     * With PREMIUM class and NEW type, isFreeRequest and isFreeAdvice stay false unless the
     * speciality is FREE_CONSULT.
     */
    protected PatientServiceRequest$ServiceClass serviceClass = PatientServiceRequest$ServiceClass.PREMIUM;
    private PatientServiceRequest$PatientServiceRequestType patientServiceRequestType = PatientServiceRequest$PatientServiceRequestType.NEW;
    public PatientServiceRequest() {
        this(null);
        // Runs after this(null) and the field initializers, so a request built this way has
        // routing status NEW and status NEW.
        this.setRoutingStatus(PatientServiceRequestRoutingStatus.NEW);
    }

    public PatientServiceRequest(Long id) {
        super(id);
        // Marks this as the PATIENT kind of service request.
        type = ServiceRequest$ServiceRequestType.PATIENT;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public PatientServiceRequestRoutingStatus getRoutingStatus() {
        return routingStatus;
    }

    public void setRoutingStatus(PatientServiceRequestRoutingStatus routingStatus) {
        this.routingStatus = routingStatus;
        // A null routing status throws NullPointerException at this switch. Example: DUPLICATE
        // sets status CLOSED, while PAYMENT_PENDING falls to the default branch and sets NEW.
        switch (routingStatus) {
            case CLOSED:
            case DUPLICATE:
            case UNRESOLVED:
                status = ServiceRequest$ServiceRequestStatus.CLOSED;
                break;
            case PURGE:
                status = ServiceRequest$ServiceRequestStatus.PURGED;
                break;
            default:
                status = ServiceRequest$ServiceRequestStatus.NEW;
                break;
        }
    }

    public boolean isActive() {
        // True when the status is NEW. After setRoutingStatus that holds for every routing status
        // except CLOSED, DUPLICATE, UNRESOLVED and PURGE.
        return getStatus() == ServiceRequest$ServiceRequestStatus.NEW;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @JsonIgnore
    public Long getPatientId() {
        return patient == null ? null : patient.getId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PatientServiceRequest{");
        // Prints the patient as an id and appends the superclass's text inside the braces.
        sb.append(" id=").append(id);
        sb.append(", patientId=").append(getPatientId());
        sb.append(", routingStatus=").append(routingStatus);
        sb.append(", phoneNumber='").append(phoneNumber).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", phoneKnown=").append(phoneKnown);
        sb.append(", emailKnown=").append(emailKnown);
        sb.append(", doctorPayout=").append(doctorPayout);
        sb.append(", requestType=").append(patientServiceRequestType);
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Defers to the superclass, matching equals, which adds only a same-class check to the
        // superclass comparison.
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        // Rejects objects of a different class even when the superclass finds them equal.
        if (getClass() != o.getClass()) return false;

        return true;
    }

    public Boolean isPhoneKnown() {
        return phoneKnown;
    }

    public void setPhoneKnown(Boolean phoneKnown) {
        this.phoneKnown = phoneKnown;
    }

    public Boolean isEmailKnown() {
        return emailKnown;
    }

    public void setEmailKnown(Boolean emailKnown) {
        this.emailKnown = emailKnown;
    }

    @Override
    public boolean canBeRetried() {
        // Only phone and video requests can be retried. A null medium throws NullPointerException.
        return this.medium.equals(MediumType.PHONE) || this.medium.equals(MediumType.VIDEO);
    }

    @JsonIgnore
    public static PatientServiceRequest$PatientServiceRequestBuilder getBuilder() {
        return new PatientServiceRequest$PatientServiceRequestBuilder();
    }

    protected void purgeServiceRequest() {
        // Sets both fields directly, giving the same state that purge() reaches through
        // setRoutingStatus.
        this.status = ServiceRequest$ServiceRequestStatus.PURGED;
        this.routingStatus = PatientServiceRequestRoutingStatus.PURGE;
    }

    @Override
    public void close() {
        // Goes through setRoutingStatus, so status becomes CLOSED along with the routing status.
        setRoutingStatus(PatientServiceRequestRoutingStatus.CLOSED);
    }

    @Override
    public void purge() {
        setRoutingStatus(PatientServiceRequestRoutingStatus.PURGE);
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public BigDecimal getDoctorPayout() {
        return doctorPayout;
    }

    public void setDoctorPayout(BigDecimal doctorPayout) {
        this.doctorPayout = doctorPayout;
    }

    public Long getMedicalCaseId() {
        return medicalCaseId;
    }

    @Override
    public void setMedicalCaseId(Long id) {
        this.medicalCaseId = id;
    }

    public PatientServiceRequest$PatientServiceRequestType getPatientServiceRequestType() {
        return patientServiceRequestType;
    }

    public void setPatientServiceRequestType(PatientServiceRequest$PatientServiceRequestType patientServiceRequestType) {
        this.patientServiceRequestType = patientServiceRequestType;
    }

    public Boolean isDelayed() {
        return delayed;
    }

    public void setDelayed(Boolean delayed) {
        this.delayed = delayed;
    }

    public PatientServiceRequest$ServiceClass getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(PatientServiceRequest$ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }

    public DoctorCircle getClinic() {
        return clinic;
    }

    public void setClinic(DoctorCircle clinic) {
        this.clinic = clinic;
    }

    public boolean isFreeRequest() {
        // A request is free when the speciality is FREE_CONSULT, or when its class is FREE and it
        // is not a follow-up. For example, PICK_A_DOCTOR with FREE is free, but FOLLOW_UP with
        // FREE is not.
        return speciality == DoctorSpeciality.FREE_CONSULT ||
                (patientServiceRequestType != PatientServiceRequest$PatientServiceRequestType.FOLLOW_UP &&
                        serviceClass != null &&
                        serviceClass == PatientServiceRequest$ServiceClass.FREE);
    }

    public boolean isFreeAdvice() {
        // Narrower than isFreeRequest, since only NEW requests of class FREE count. PICK_A_DOCTOR
        // with FREE is a free request but not free advice, and a FREE_CONSULT speciality alone
        // does not make free advice.
        return patientServiceRequestType == PatientServiceRequest$PatientServiceRequestType.NEW &&
                serviceClass == PatientServiceRequest$ServiceClass.FREE;
    }

    public boolean isVirtualClinicRequest() {
        return virtualClinicRequest;
    }

    public void setVirtualClinicRequest(boolean virtualClinicRequest) {
        this.virtualClinicRequest = virtualClinicRequest;
    }

    public BigDecimal getFeeToDisplay() {
        return feeToDisplay;
    }

    public void setFeeToDisplay(BigDecimal feeToDisplay) {
        this.feeToDisplay = feeToDisplay;
    }
}
