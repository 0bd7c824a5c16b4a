/*
 * Dialog button callback with no state that calls ConsultMarketActivity.noOpSecond on every press
 * and ignores its arguments. It keeps no activity reference, so the single static instance serves
 * every dialog.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.ConsultMarketActivity;

public final class ConsultMarketSecondaryCallback implements MaterialDialog.SingleButtonCallback {
    private static final ConsultMarketSecondaryCallback instance = new ConsultMarketSecondaryCallback();

    private ConsultMarketSecondaryCallback(){}

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ConsultMarketActivity.noOpSecond();
    }
}
