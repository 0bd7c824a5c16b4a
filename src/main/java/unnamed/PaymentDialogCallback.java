/*
 * MaterialDialog button callback that passes the bound PaymentFragment and the clicked dialog to
 * PaymentFragment.dismissAndPay.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.PaymentFragment;

public final class PaymentDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final PaymentFragment fragment;

    private PaymentDialogCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(PaymentFragment fragment) {
        return new PaymentDialogCallback(fragment);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The handler receives the exact dialog instance that was clicked, while the pressed
        // action itself is not forwarded.
        PaymentFragment.dismissAndPay(this.fragment, dialog);
    }
}
