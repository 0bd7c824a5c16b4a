/*
 * A single shared, stateless Func1 that casts each item to Throwable and returns
 * RequestConsultationSpecialityViewModel.onLoadError for it, giving a value in place of the error.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel;

import rx.functions.Func1;

public final class SpecialityErrorMapper implements Func1 {

  private static final SpecialityErrorMapper instance = new SpecialityErrorMapper();

  private SpecialityErrorMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object throwable) {
    return RequestConsultationSpecialityViewModel.onLoadError((Throwable) throwable);
  }
}
