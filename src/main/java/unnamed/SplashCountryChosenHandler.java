/*
 * An OnNext callback tied to one SplashScreenViewModelPatient. Each item is cast to CountryChosen
 * and passed with that view model to onCountryChosen, and any other type throws
 * ClassCastException.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

public final class SplashCountryChosenHandler implements OnNext {

  private final SplashScreenViewModelPatient patient;

  private SplashCountryChosenHandler(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static OnNext create(SplashScreenViewModelPatient viewModel) {
    return new SplashCountryChosenHandler(viewModel);
  }

  @Override
  public void onNext(Object obj) {
    SplashScreenViewModelPatient.onCountryChosen(patient, (CountryChosen) obj);
  }
}
