/*
 * MaterialDialog button callback that carries a RecentCaseFragment and two Long bounds. On click
 * it passes them, together with the clicked dialog, to RecentCaseFragment.sendSummaryFromDialog.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.RecentCaseFragment;

public final class RecentCaseConfirmCallback implements MaterialDialog.SingleButtonCallback {
    private final RecentCaseFragment fragment;
    /**
     * These are boxed Longs, so either bound may be null; the handler receives them exactly as
     * given to create.
     */
    private final Long start;
    private final Long end;

    private RecentCaseConfirmCallback(RecentCaseFragment fragment, Long start, Long end) {
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    public static MaterialDialog.SingleButtonCallback create(RecentCaseFragment fragment, Long start, Long end) {
        return new RecentCaseConfirmCallback(fragment, start, end);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The pressed action is not forwarded, so any button wired to this callback has the same
        // effect.
        RecentCaseFragment.sendSummaryFromDialog(this.fragment, this.start, this.end, dialog);
    }
}
