/*
 * MaterialDialog button callback that calls
 * RequestConsultSpecialityFragment.publishPickDoctorEvent for the bound fragment on any button it
 * is attached to.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.RequestConsultSpecialityFragment;

public final class RequestConsultSpecialityDismissCallback implements MaterialDialog.SingleButtonCallback {
    private final RequestConsultSpecialityFragment fragment;

    private RequestConsultSpecialityDismissCallback(RequestConsultSpecialityFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(RequestConsultSpecialityFragment fragment) {
        return new RequestConsultSpecialityDismissCallback(fragment);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The dialog and the pressed action are not used, so this callback cannot tell one button
        // from another. Every button it is wired to publishes the same pick-doctor call.
        RequestConsultSpecialityFragment.publishPickDoctorEvent(this.fragment);
    }
}
