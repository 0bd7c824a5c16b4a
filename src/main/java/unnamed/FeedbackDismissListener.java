/*
 * Dismiss listener bound to one FeedbackFragmentPatient that calls
 * FeedbackFragmentPatient.dismissConfirmation with it whenever a dialog closes. Which dialog was
 * dismissed is not examined.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.fragment.FeedbackFragmentPatient;


public final class FeedbackDismissListener implements DialogInterface.OnDismissListener {
    private final FeedbackFragmentPatient fragment;

    public FeedbackDismissListener(FeedbackFragmentPatient feedbackFragmentPatient) {
        this.fragment = feedbackFragmentPatient;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FeedbackFragmentPatient.dismissConfirmation(this.fragment);
    }
}
