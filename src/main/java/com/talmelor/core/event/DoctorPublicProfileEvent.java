/*
 * Carries a DoctorPublicProfile under DOCTOR_PUBLIC_PROFILE_EVENT. data() returns the stored
 * reference itself, so receivers share the same profile object as the code that built the event.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.DoctorPublicProfile;

public class DoctorPublicProfileEvent implements Event<DoctorPublicProfile> {

  private DoctorPublicProfile profile;

  public DoctorPublicProfileEvent(DoctorPublicProfile profile) {
    this.profile = profile;
  }

  @Override
  public DoctorPublicProfile data() {
    return profile;
  }

  @Override
  public EventType eventType() {
    return EventType.DOCTOR_PUBLIC_PROFILE_EVENT;
  }
}
