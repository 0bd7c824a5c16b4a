/*
 * Holds service request data together with one of three alternative companions: a doctor's public
 * profile, a service plan speciality or a consultation fee. Each constructor sets the request data
 * and exactly one companion and leaves the other two null. Which getter returns non-null therefore
 * shows which constructor built the object, unless a setter has filled another field since.
 */
package com.talmelor.core.event.helper;

import com.talmelor.model.ConsultationFee;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.ServicePlanSpeciality;

public class MediumPickerPOJO {
    DoctorPublicProfile doctorProfile;
    ConsultationFee consultationFee;
    CreateOrUpdateServiceRequestData serviceRequestData;
    ServicePlanSpeciality servicePlanSpeciality;

    /**
     * Doctor case: consultationFee and servicePlanSpeciality stay null.
     */
    public MediumPickerPOJO(CreateOrUpdateServiceRequestData serviceRequestData, DoctorPublicProfile doctorProfile) {
        this.serviceRequestData = serviceRequestData;
        this.doctorProfile = doctorProfile;
    }

    /**
     * Speciality case: doctorProfile and consultationFee stay null.
     */
    public MediumPickerPOJO(CreateOrUpdateServiceRequestData serviceRequestData, ServicePlanSpeciality servicePlanSpeciality) {
        this.serviceRequestData = serviceRequestData;
        this.servicePlanSpeciality = servicePlanSpeciality;
    }

    /**
     * Fee case: doctorProfile and servicePlanSpeciality stay null.
     */
    public MediumPickerPOJO(CreateOrUpdateServiceRequestData serviceRequestData, ConsultationFee consultationFee) {
        this.serviceRequestData = serviceRequestData;
        this.consultationFee = consultationFee;
    }

    public ConsultationFee getConsultationFee() {
        return consultationFee;
    }

    public void setConsultationFee(ConsultationFee consultationFee) {
        this.consultationFee = consultationFee;
    }

    /**
     * The accessor names for serviceRequestData follow the type name,
     * CreateOrUpdateServiceRequestData, rather than the field name.
     */
    public CreateOrUpdateServiceRequestData getCreateOrUpdateServiceRequestData() {
        return serviceRequestData;
    }

    public void setCreateOrUpdateServiceRequestData(CreateOrUpdateServiceRequestData serviceRequestData) {
        this.serviceRequestData = serviceRequestData;
    }

    /**
     * Exposes the doctorProfile field under the DoctorPublicProfile name.
     */
    public DoctorPublicProfile getDoctorPublicProfile() {
        return doctorProfile;
    }

    public void setDoctorPublicProfile(DoctorPublicProfile doctorProfile) {
        this.doctorProfile = doctorProfile;
    }

    public ServicePlanSpeciality getServicePlanSpeciality() {
        return servicePlanSpeciality;
    }

    public void setServicePlanSpeciality(ServicePlanSpeciality servicePlanSpeciality) {
        this.servicePlanSpeciality = servicePlanSpeciality;
    }
}
