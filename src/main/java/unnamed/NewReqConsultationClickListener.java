/*
 * Click listener that sends every click to NewReqConsultationDetailFragment.onAddMedicationClick
 * for the fragment bound in create.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationClickListener implements View.OnClickListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationClickListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored, so any view wired to this listener has the same effect.
        NewReqConsultationDetailFragment.onAddMedicationClick(this.fragment);
    }
}
