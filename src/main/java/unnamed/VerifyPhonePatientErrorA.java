/*
 * Passes each error reaching onError, together with the VerifyPhoneViewModelPatient captured by
 * create, to the static onPhoneUpdateError handler.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientErrorA implements OnError {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientErrorA(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnError create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientErrorA(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onPhoneUpdateError}.
   */
  @Override
  public final void onError(Throwable error) {
    // The Throwable is forwarded as is, whereas VerifyPhonePatientErrorE drops it and calls
    // onErrorExists with the view model only.
    VerifyPhoneViewModelPatient.onPhoneUpdateError(patient, error);
  }
}
