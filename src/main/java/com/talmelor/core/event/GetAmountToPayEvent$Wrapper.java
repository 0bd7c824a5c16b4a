/*
 * Holds a patient id and a request id, together with a back-reference to the GetAmountToPayEvent
 * that owns it.
 */
package com.talmelor.core.event;

public class GetAmountToPayEvent$Wrapper {

	public Long patientId;
	public Long requestId;

	final GetAmountToPayEvent event;

	public GetAmountToPayEvent$Wrapper(GetAmountToPayEvent event) {
		this.event = event;
	}

}
