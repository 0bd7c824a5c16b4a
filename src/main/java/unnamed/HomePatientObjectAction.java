/*
 * Action1 that gets an action from onServiceRequestCreated on the captured home view model and
 * immediately calls it with the received item.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

import rx.functions.Action1;

public final class HomePatientObjectAction implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientObjectAction(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // onServiceRequestCreated is called again for every item, and the action it returns receives
    // the item unchanged.
    HomePatientActivityViewModel.onServiceRequestCreated(viewModel).call(value);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientObjectAction(viewModel);
  }
}
