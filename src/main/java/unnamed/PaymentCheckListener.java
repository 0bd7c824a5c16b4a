/*
 * Radio-group listener that captures a PaymentFragment and a NewPatientServiceRequestResponse at
 * creation. On each selection change it passes both, plus the group, to
 * PaymentFragment.onDiscountChecked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.talmelor.fragment.PaymentFragment;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class PaymentCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final PaymentFragment fragment;
    /**
     * Fixed at construction, so the handler always receives the response given to create; using a
     * later response means creating a new listener.
     */
    private final NewPatientServiceRequestResponse response;

    private PaymentCheckListener(PaymentFragment fragment, NewPatientServiceRequestResponse
            response) {
        this.fragment = fragment;
        this.response = response;
    }

    public static RadioGroup.OnCheckedChangeListener create(PaymentFragment fragment,
                                                            NewPatientServiceRequestResponse response) {
        return new PaymentCheckListener(fragment, response);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is dropped; the handler has to read the selection from the group.
        PaymentFragment.onDiscountChecked(this.fragment, this.response, group);
    }
}
