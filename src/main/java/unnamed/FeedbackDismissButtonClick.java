/*
 * Dialog button callback that captures a FeedbackFragmentPatient and a SharedPreferences at
 * creation. On a click it ignores the dialog and action and passes both to
 * FeedbackFragmentPatient.rateInMarket.
 */
package unnamed;

import android.content.SharedPreferences;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.fragment.FeedbackFragmentPatient;


public final class FeedbackDismissButtonClick implements MaterialDialog.SingleButtonCallback {
    private final FeedbackFragmentPatient fragment;
    /**
     * The preferences object is fixed when create is called rather than looked up at click time,
     * so the click always uses the instance handed to create.
     */
    private final SharedPreferences preferences;

    private FeedbackDismissButtonClick(FeedbackFragmentPatient feedbackFragmentPatient, SharedPreferences sharedPreferences) {
        this.fragment = feedbackFragmentPatient;
        this.preferences = sharedPreferences;
    }

    public static MaterialDialog.SingleButtonCallback create(FeedbackFragmentPatient feedbackFragmentPatient, SharedPreferences sharedPreferences) {
        return new FeedbackDismissButtonClick(feedbackFragmentPatient, sharedPreferences);
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The pressed DialogAction is ignored, so every button this is attached to triggers the
        // same call.
        FeedbackFragmentPatient.rateInMarket(this.fragment, this.preferences);
    }
}
