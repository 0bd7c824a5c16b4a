/*
 * MaterialDialog button callback that calls PaymentFragment.finishActivity on the bound fragment,
 * whichever action was pressed.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.PaymentFragment;

public final class PaymentCancelCallback implements MaterialDialog.SingleButtonCallback {
    private final PaymentFragment fragment;

    private PaymentCancelCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(PaymentFragment fragment) {
        return new PaymentCancelCallback(fragment);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Neither the dialog nor the action is passed along, so every button wired here has the
        // same effect.
        PaymentFragment.finishActivity(this.fragment);
    }
}
