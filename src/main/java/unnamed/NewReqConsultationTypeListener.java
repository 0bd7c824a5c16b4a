/*
 * Radio-group listener that forwards only the newly checked id, not the group, to
 * NewReqConsultationDetailFragment.onGenderChecked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationTypeListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationTypeListener(fragment);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Because the group is dropped, the handler must map checkedId to a button by itself; a
        // cleared group yields -1.
        NewReqConsultationDetailFragment.onGenderChecked(this.fragment, checkedId);
    }
}
