/*
 * Dialog button callback bound to one FeedbackFragmentPatient. On a click it ignores both the
 * dialog and the pressed action and calls FeedbackFragmentPatient.dismissOnRatingClosed with the
 * fragment.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.fragment.FeedbackFragmentPatient;


public final class FeedbackCancelClick implements MaterialDialog.SingleButtonCallback {
    private final FeedbackFragmentPatient fragment;

    private FeedbackCancelClick(FeedbackFragmentPatient feedbackFragmentPatient) {
        this.fragment = feedbackFragmentPatient;
    }

    public static MaterialDialog.SingleButtonCallback create(FeedbackFragmentPatient feedbackFragmentPatient) {
        return new FeedbackCancelClick(feedbackFragmentPatient);
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // dialogAction is not checked, so attaching this callback to any button of any dialog
        // produces the same call.
        FeedbackFragmentPatient.dismissOnRatingClosed(this.fragment);
    }
}
