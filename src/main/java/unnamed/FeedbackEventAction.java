/*
 * Action1 bound to one FeedbackFragmentPatient. It casts each emitted item to Event and passes it
 * with the fragment to FeedbackFragmentPatient.assignCaseRating.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.FeedbackFragmentPatient;


import rx.functions.Action1;

public final class FeedbackEventAction implements Action1 {
    private final FeedbackFragmentPatient fragment;

    private FeedbackEventAction(FeedbackFragmentPatient feedbackFragmentPatient) {
        this.fragment = feedbackFragmentPatient;
    }

    public static Action1 create(FeedbackFragmentPatient feedbackFragmentPatient) {
        return new FeedbackEventAction(feedbackFragmentPatient);
    }

    @Override
    public final void call(Object obj) {
        // A non-Event item throws ClassCastException before assignCaseRating is reached.
        FeedbackFragmentPatient.assignCaseRating(this.fragment, (Event) obj);
    }
}
