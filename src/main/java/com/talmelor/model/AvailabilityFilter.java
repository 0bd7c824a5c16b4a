/*
 * Doctor filter over DoctorStatus values that reports itself as the STATUS filter type.
 */
package com.talmelor.model;

public class AvailabilityFilter extends AbstractDoctorFilter<DoctorStatus> {

	@Override
	public DoctorFilter$DoctorFilterType getFilterType() {

		return DoctorFilter$DoctorFilterType.STATUS;
	}

}
