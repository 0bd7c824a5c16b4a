/*
 * Click listener for a NewReqConsultationDetailFragment: any click, whatever the view, runs
 * NewReqConsultationDetailFragment.onProceedClick on the fragment given to create.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationCancelListener implements View.OnClickListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationCancelListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only entry point.
     */
    public static View.OnClickListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationCancelListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        NewReqConsultationDetailFragment.onProceedClick(this.fragment);
    }
}
