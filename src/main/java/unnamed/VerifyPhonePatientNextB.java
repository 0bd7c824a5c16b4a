/*
 * On each emitted value, calls onOtpRequestSent on the VerifyPhoneViewModelPatient captured by
 * create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientNextB implements OnNext {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientNextB(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnNext create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientNextB(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onOtpRequestSent}.
   */
  @Override
  public final void onNext(Object value) {
    // The emitted value is discarded and only the emission itself matters, so every value, null
    // included, triggers the same call.
    VerifyPhoneViewModelPatient.onOtpRequestSent(patient);
  }
}
