/*
 * An OnNext callback tied to one SplashScreenViewModelPatient. Each item is cast to the OkHttp
 * ResponseBody type and passed with that view model to onServerVersionResponse.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;

import okhttp3.ResponseBody;

public final class SplashResponseBodyHandler implements OnNext {

  private final SplashScreenViewModelPatient patient;

  private SplashResponseBodyHandler(SplashScreenViewModelPatient viewModel) {
    this.patient = viewModel;
  }

  public static OnNext create(SplashScreenViewModelPatient viewModel) {
    return new SplashResponseBodyHandler(viewModel);
  }

  @Override
  public void onNext(Object obj) {
    SplashScreenViewModelPatient.onServerVersionResponse(patient, (ResponseBody) obj);
  }
}
