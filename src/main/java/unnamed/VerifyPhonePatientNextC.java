/*
 * Each value emitted to onNext triggers onOtpRequestSentAndAutoRead on the
 * VerifyPhoneViewModelPatient bound at create time.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientNextC implements OnNext {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientNextC(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnNext create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientNextC(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onOtpRequestSentAndAutoRead}.
   */
  @Override
  public final void onNext(Object value) {
    // The value is dropped here, as in VerifyPhonePatientNextB, which calls onOtpRequestSent
    // instead, so the choice of subscribed class picks the handler.
    VerifyPhoneViewModelPatient.onOtpRequestSentAndAutoRead(patient);
  }
}
