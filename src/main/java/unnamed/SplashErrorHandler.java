/*
 * An OnError callback tied to one SplashScreenViewModelPatient. It forwards each Throwable,
 * unchanged, with that view model to SplashScreenViewModelPatient.onServerVersionError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

public final class SplashErrorHandler implements OnError {

  private final SplashScreenViewModelPatient patient;

  private SplashErrorHandler(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static OnError create(SplashScreenViewModelPatient viewModel) {
    return new SplashErrorHandler(viewModel);
  }

  @Override
  public void onError(Throwable e) {
    SplashScreenViewModelPatient.onServerVersionError(patient, e);
  }
}
