/*
 * Answers any error reaching onError by calling onErrorExists on the VerifyPhoneViewModelPatient
 * captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientErrorE implements OnError {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientErrorE(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnError create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientErrorE(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onErrorExists}.
   */
  @Override
  public final void onError(Throwable error) {
    // The Throwable is not passed on, so every error type leads to the same onErrorExists call;
    // VerifyPhonePatientErrorA is the variant that hands its handler the error.
    VerifyPhoneViewModelPatient.onErrorExists(patient);
  }
}
