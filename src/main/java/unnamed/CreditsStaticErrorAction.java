package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.CreditsViewModel;


public final class CreditsStaticErrorAction implements OnError {
  private static final CreditsStaticErrorAction INSTANCE = new CreditsStaticErrorAction();

  private CreditsStaticErrorAction() {}

  public static OnError getInstance() {
    return INSTANCE; }

  @Override
  public final void onError(Throwable error) {
    // No view model instance is involved, so one shared instance serves every subscriber and only
    // logError runs.
    CreditsViewModel.logError(error); }
}
