/*
 * Dismiss listener bound to one FeedbackFragmentPatient that calls
 * FeedbackFragmentPatient.dismissOnConfirmationClosed with it on every dismissal. The dismissed
 * dialog itself is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.fragment.FeedbackFragmentPatient;


public final class FeedbackDismissListenerB implements DialogInterface.OnDismissListener {
    private final FeedbackFragmentPatient fragment;

    public FeedbackDismissListenerB(FeedbackFragmentPatient feedbackFragmentPatient) {
        this.fragment = feedbackFragmentPatient;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FeedbackFragmentPatient.dismissOnConfirmationClosed(this.fragment);
    }
}
