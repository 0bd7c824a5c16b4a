/*
 * A Runnable bound to one SplashScreenViewModelPatient. Each time it runs, it calls
 * SplashScreenViewModelPatient.onVersionIncompatible with that view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

public final class SplashDismissRunnable implements Runnable {

  private final SplashScreenViewModelPatient patient;

  private SplashDismissRunnable(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static Runnable create(SplashScreenViewModelPatient viewModel) {
    return new SplashDismissRunnable(viewModel);
  }

  @Override
  public void run() {
    SplashScreenViewModelPatient.onVersionIncompatible(patient);
  }
}
