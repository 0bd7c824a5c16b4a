/*
 * Material dialog button callback tied to one recent-request item. A click calls that item's
 * static purgeRequest.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel;

public final class RecentRequestDialogClick implements MaterialDialog.SingleButtonCallback {
  private final HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel item;

  private RecentRequestDialogClick(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel item) {
    this.item = item;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    // Both the dialog and the pressed action are ignored, so any button wired to this callback
    // purges the same item captured by create.
    HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel.purgeRequest(item);
  }

  public static MaterialDialog.SingleButtonCallback create(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel item) {
    return new RecentRequestDialogClick(item);
  }
}
