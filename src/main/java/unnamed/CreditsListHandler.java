package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.CreditsViewModel;

import java.util.List;

public final class CreditsListHandler implements OnNext {
  private final CreditsViewModel viewModel;

  private CreditsListHandler(CreditsViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(CreditsViewModel viewModel) {
    return new CreditsListHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // The raw List cast checks only the container; element types are not checked until the view
    // model reads them.
    CreditsViewModel.setCredits(this.viewModel, (List) value); }
}
