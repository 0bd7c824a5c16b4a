/*
 * MaterialDialog button callback that calls PaymentFragment.onRetry on the bound fragment for any
 * press.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.fragment.PaymentFragment;

public final class PaymentRetryCallback implements MaterialDialog.SingleButtonCallback {
    private final PaymentFragment fragment;

    private PaymentRetryCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(PaymentFragment fragment) {
        return new PaymentRetryCallback(fragment);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Only the fragment is forwarded; the dialog and the pressed action are dropped, so every
        // button attached here acts the same way.
        PaymentFragment.onRetry(this.fragment);
    }
}
