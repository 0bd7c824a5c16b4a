/*
 * A Runnable bound to one SplashScreenViewModelPatient. Each time it executes, run calls
 * SplashScreenViewModelPatient.onVersionCompatible with that view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

public final class SplashStartRunnable implements Runnable {

  private final SplashScreenViewModelPatient patient;

  private SplashStartRunnable(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static Runnable create(SplashScreenViewModelPatient viewModel) {
    return new SplashStartRunnable(viewModel);
  }

  @Override
  public void run() {
    SplashScreenViewModelPatient.onVersionCompatible(patient);
  }
}
