/*
 * Next-value callback that casts each emission to NewPatientServiceRequestResponse and passes it,
 * with the captured free-consult view model, to onServiceRequestCreated.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class FreeConsultServiceResponseOnNext implements OnNext {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultServiceResponseOnNext(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // A value of any other type fails here with ClassCastException before the view model is
    // reached.
    FreeConsultFragmentViewModel.onServiceRequestCreated(viewModel, (NewPatientServiceRequestResponse) value);
  }

  public static OnNext create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultServiceResponseOnNext(viewModel);
  }
}
