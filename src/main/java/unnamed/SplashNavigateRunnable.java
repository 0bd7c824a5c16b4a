/*
 * A Runnable bound to one SplashScreenViewModelPatient whose run calls onVersionUnknown. Its
 * sibling runnables call onVersionCompatible and onVersionIncompatible.
 */
package unnamed;

import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

public final class SplashNavigateRunnable implements Runnable {

  private final SplashScreenViewModelPatient patient;

  private SplashNavigateRunnable(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static Runnable create(SplashScreenViewModelPatient viewModel) {
    return new SplashNavigateRunnable(viewModel);
  }

  @Override
  public void run() {
    SplashScreenViewModelPatient.onVersionUnknown(patient);
  }
}
