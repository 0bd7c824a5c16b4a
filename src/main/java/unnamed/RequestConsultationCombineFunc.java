/*
 * A single shared, stateless FuncN. It receives an Object array, as FuncN does when several
 * streams are combined, and returns
 * RequestConsultationPatientActivityViewModel.identityObjectsForSubscribe applied to the whole
 * array.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

import rx.functions.FuncN;

public final class RequestConsultationCombineFunc implements FuncN {

  private static final RequestConsultationCombineFunc instance = new RequestConsultationCombineFunc();

  private RequestConsultationCombineFunc() {
  }

  public static FuncN getInstance() {
    return instance;
  }

  @Override
  public Object call(Object[] objects) {
    return RequestConsultationPatientActivityViewModel.identityObjectsForSubscribe(objects);
  }
}
