/*
 * Dialog button callback that pops the fragment back stack of the captured CaseViewActivity when
 * pressed. It ignores both the dialog and the action, so every action routed here gets the same
 * pop.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.CaseViewActivity;

public final class CaseViewDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final CaseViewActivity activity;

    private CaseViewDialogCallback(CaseViewActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(CaseViewActivity caseViewActivity) {
        return new CaseViewDialogCallback(caseViewActivity);
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        CaseViewActivity.popFragmentBackStack(activity);
    }
}
