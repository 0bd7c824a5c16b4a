/*
 * Click listener whose only effect is to call NewReqConsultationDetailFragment.onAddAllergyClick
 * on the fragment it was created with.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationSubmitListener implements View.OnClickListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationSubmitListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationSubmitListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        // Neither the view nor any click detail reaches the handler; only the fragment is passed.
        NewReqConsultationDetailFragment.onAddAllergyClick(this.fragment);
    }
}
