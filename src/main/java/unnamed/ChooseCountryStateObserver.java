package unnamed;

import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory;
import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$ChooseCountryItemViewModel;
import com.talmelor.core.viewmodel.ChooseCountryItemModelFactory$Observer;


public final class ChooseCountryStateObserver implements ChooseCountryItemModelFactory$Observer {
  private final ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel;

  private ChooseCountryStateObserver(ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel) {
  this.viewModel = viewModel; }

  public static ChooseCountryItemModelFactory$Observer create(ChooseCountryItemModelFactory$ChooseCountryItemViewModel viewModel) {
    return new ChooseCountryStateObserver(viewModel); }

  @Override
  public final void stateChanged(boolean checked) {
    // Each observer is tied to one item view model; every checked-state change, true or false,
    // goes to setCheck for that item, repeats included.
    ChooseCountryItemModelFactory.setCheck(this.viewModel, checked); }
}
