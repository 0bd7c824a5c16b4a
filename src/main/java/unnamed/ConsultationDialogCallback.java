/*
 * Dialog button callback that closes the consultation screen by calling
 * ConsultationFragment.closeFragment on the captured fragment. It ignores both the dialog and the
 * button that fired, so the result is the same whichever button it is attached to.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationDialogCallback implements MaterialDialog.SingleButtonCallback {

    private final ConsultationFragment fragment;

    private ConsultationDialogCallback(ConsultationFragment consultationFragment) {

        fragment = consultationFragment;
    }

    public static MaterialDialog.SingleButtonCallback create (ConsultationFragment consultationFragment) {

        return new ConsultationDialogCallback(consultationFragment);
    }

    @Override public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {

        ConsultationFragment.closeFragment(fragment);
    }
}
