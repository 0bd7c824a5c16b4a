/*
 * Material dialog button callback that calls publishEditProfile on the captured home view model
 * when the button is clicked.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

public final class HomePatientDialogClick implements MaterialDialog.SingleButtonCallback {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientDialogClick(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    // The dialog and the pressed action are both ignored, so whichever button this callback is
    // attached to triggers the same publish.
    HomePatientActivityViewModel.publishEditProfile(viewModel);
  }

  public static MaterialDialog.SingleButtonCallback create(HomePatientActivityViewModel viewModel) {
    return new HomePatientDialogClick(viewModel);
  }
}
