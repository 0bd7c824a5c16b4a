/*
 * Global-layout listener that calls NewReqConsultationDetailFragment.onGlobalLayout with the bound
 * fragment whenever the view tree it is registered on lays out.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationLayoutListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationLayoutListener(fragment);
    }

    @Override
    public final void onGlobalLayout() {
       // Android fires this after every layout pass, so the handler runs repeatedly until the
       // listener is removed from the ViewTreeObserver.
       NewReqConsultationDetailFragment.onGlobalLayout(this.fragment);
    }
}
