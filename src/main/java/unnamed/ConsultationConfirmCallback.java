/*
 * Dialog button callback that sends a summary email: on click it passes the captured fragment,
 * both ids and the clicked dialog to ConsultationFragment.sendSummaryEmail. The pressed
 * DialogAction is not checked.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationConfirmCallback implements MaterialDialog.SingleButtonCallback {

    private final ConsultationFragment fragment;

    private final Long firstId;

    private final Long secondId;

    /**
     * hospitalId and userId are stored as firstId and secondId and passed on in that order, so
     * swapping them at create would swap them in the email call.
     */
    private ConsultationConfirmCallback(ConsultationFragment consultationFragment, Long hospitalId, Long userId) {

        fragment = consultationFragment;
        firstId = hospitalId;
        secondId = userId;
    }

    public static MaterialDialog.SingleButtonCallback create (ConsultationFragment consultationFragment, Long hospitalId, Long userId) {

        return new ConsultationConfirmCallback(consultationFragment, hospitalId, userId);
    }

    @Override public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {

        ConsultationFragment.sendSummaryEmail(fragment, firstId, secondId, materialDialog);
    }
}
