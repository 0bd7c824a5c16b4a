/*
 * An OnError callback tied to one SignupCodeViewModel. It forwards each Throwable, with that view
 * model, to SignupCodeViewModel.handleSignUpError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.SignupCodeViewModel;

public final class SignupCodeErrorHandler implements OnError {

  private final SignupCodeViewModel model;

  private SignupCodeErrorHandler(SignupCodeViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnError create(SignupCodeViewModel viewModel) {
    return new SignupCodeErrorHandler(viewModel);
  }

  @Override
  public void onError(Throwable e) {
    SignupCodeViewModel.handleSignUpError(model, e);
  }
}
