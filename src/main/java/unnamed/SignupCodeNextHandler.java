/*
 * An OnNext callback tied to one SignupCodeViewModel. Each emitted item triggers
 * SignupCodeViewModel.handleSignUpError's success counterpart, handleSignUpSuccess, and the item's
 * value and type are ignored.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.SignupCodeViewModel;

public final class SignupCodeNextHandler implements OnNext {

  private final SignupCodeViewModel model;

  private SignupCodeNextHandler(SignupCodeViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnNext create(SignupCodeViewModel viewModel) {
    return new SignupCodeNextHandler(viewModel);
  }

  @Override
  public void onNext(Object obj) {
    SignupCodeViewModel.handleSignUpSuccess(model);
  }
}
