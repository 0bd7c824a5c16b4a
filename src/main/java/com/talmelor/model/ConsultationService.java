/*
 * Records a consultation add-on for a patient in one speciality, with a cap on consults and the id
 * of a related service request. The plan-based constructor copies speciality, fee and validity
 * from a ServicePlanSpeciality.
 */
package com.talmelor.model;

public class ConsultationService extends AddOnService {

	private DoctorSpeciality speciality;
	private int maxAllowedConsults;

	// id of the related PatientServiceRequest
	private Long patientServiceRequestId;

	public ConsultationService() {}

	/**
	 * Both arguments must be non-null, because speciality and account are read from them at once.
	 * patient, account, fee and validityInDays are inherited fields, and the plan fee is narrowed
	 * to an int with intValue().
	 */
	public ConsultationService(ServicePlanSpeciality spsItem, Patient patient) {
		speciality = spsItem.getSpeciality();
		this.patient = patient;
		this.account = patient.getAccount();
		fee = spsItem.getFee().intValue();
		validityInDays = spsItem.getValidityInDays();
	}

	public DoctorSpeciality getSpeciality() {
		return speciality;
	}

	public void setSpeciality(DoctorSpeciality speciality) {
		this.speciality = speciality;
	}

	public int getMaxAllowedConsults() {
		return maxAllowedConsults;
	}

	public void setMaxAllowedConsults(int maxAllowedConsults) {
		this.maxAllowedConsults = maxAllowedConsults;
	}

	public Long getPatientServiceRequestId() {
		return patientServiceRequestId;
	}

	public void setPatientServiceRequestId(Long patientServiceRequestId) {
		this.patientServiceRequestId = patientServiceRequestId;
	}

}
