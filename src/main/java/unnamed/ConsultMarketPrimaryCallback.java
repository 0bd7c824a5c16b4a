/*
 * Dialog button callback with no state that calls ConsultMarketActivity.noOpFirst on every press
 * and ignores the dialog and the action. Because it holds no activity, one static instance is
 * shared.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.ConsultMarketActivity;

public final class ConsultMarketPrimaryCallback implements MaterialDialog.SingleButtonCallback {
    private static final ConsultMarketPrimaryCallback instance = new ConsultMarketPrimaryCallback();

    private ConsultMarketPrimaryCallback(){}

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ConsultMarketActivity.noOpFirst();
    }
}
