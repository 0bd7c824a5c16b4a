/*
 * Dialog button callback bound to one FeedbackFragmentPatient. On a click it ignores the dialog
 * and the pressed action and calls FeedbackFragmentPatient.dismissRatingPrompt with the fragment.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.fragment.FeedbackFragmentPatient;


public final class FeedbackConfirmClick implements MaterialDialog.SingleButtonCallback {
    private final FeedbackFragmentPatient fragment;

    private FeedbackConfirmClick(FeedbackFragmentPatient feedbackFragmentPatient) {
        this.fragment = feedbackFragmentPatient;
    }

    public static MaterialDialog.SingleButtonCallback create(FeedbackFragmentPatient feedbackFragmentPatient) {
        return new FeedbackConfirmClick(feedbackFragmentPatient);
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // dialogAction is not checked, so wiring this to positive, negative or neutral buttons
        // gives the same result.
        FeedbackFragmentPatient.dismissRatingPrompt(this.fragment);
    }
}
