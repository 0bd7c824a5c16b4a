/*
 * MaterialDialog button callback that calls PaymentFragment.onConfirm on the bound fragment when a
 * button it is attached to is pressed.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.PaymentFragment;

public final class PaymentConfirmCallback implements MaterialDialog.SingleButtonCallback {
    private final PaymentFragment fragment;

    private PaymentConfirmCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(PaymentFragment fragment) {
        return new PaymentConfirmCallback(fragment);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The dialog and action arguments are ignored, so every button wired here behaves the same
        // way.
        PaymentFragment.onConfirm(this.fragment);
    }
}
