/*
 * Hands each value emitted to onNext, along with the VerifyPhoneViewModelPatient bound at create
 * time, to the static onOtpVerifyResult handler.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientNextResult implements OnNext {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientNextResult(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnNext create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientNextResult(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onOtpVerifyResult}.
   */
  @Override
  public final void onNext(Object value) {
    // Among the VerifyPhonePatientNext classes, only this one passes the emitted value on, and it
    // stays an uncast Object, so onOtpVerifyResult must deal with its type.
    VerifyPhoneViewModelPatient.onOtpVerifyResult(patient, value);
  }
}
