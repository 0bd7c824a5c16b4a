/*
 * A single shared, stateless Func1 that casts each item to Event and returns
 * SplashScreenViewModelPatient.isCountryChosenEvent for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class SplashEventMapper implements Func1 {

  private static final SplashEventMapper instance = new SplashEventMapper();

  private SplashEventMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object event) {
    return SplashScreenViewModelPatient.isCountryChosenEvent((Event) event);
  }
}
