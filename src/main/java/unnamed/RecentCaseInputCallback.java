/*
 * Shared, stateless MaterialDialog input callback. On input it calls RecentCaseFragment.noop,
 * passing neither the dialog nor the typed text.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.RecentCaseFragment;

public final class RecentCaseInputCallback implements MaterialDialog.InputCallback {
    private static final RecentCaseInputCallback instance = new RecentCaseInputCallback();

    private RecentCaseInputCallback() {
    }

    public static MaterialDialog.InputCallback getInstance() {
        // One instance is reused for every dialog because the class holds no fields.
        return instance;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence input) {
        RecentCaseFragment.noop();
    }
}
