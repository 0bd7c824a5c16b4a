/*
 * Radio-group listener that passes the bound fragment, the group and the newly checked id straight
 * to NewReqConsultationDetailFragment.onPatientChecked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationCheckListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationCheckListener(fragment);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both the group and the id are forwarded, so the handler can match checkedId against the
        // group's buttons; RadioGroup reports -1 when the selection is cleared.
        NewReqConsultationDetailFragment.onPatientChecked(this.fragment, group, checkedId);
    }
}
