/*
 * Shared, stateless MaterialDialog input callback that ignores the dialog and the entered text and
 * only calls ConsultationFragment.doNothing. The single instance comes from getInstance.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationInputCallback implements MaterialDialog.InputCallback {

    private static final ConsultationInputCallback INSTANCE = new ConsultationInputCallback();

    private ConsultationInputCallback() {
    }

    public static MaterialDialog.InputCallback getInstance() {

        return INSTANCE;
    }

    @Override public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {

        ConsultationFragment.doNothing();
    }
}
