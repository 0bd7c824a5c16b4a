/*
 * Global-layout listener that calls RequestConsultSpecialityFragment.updateProceedButton on the
 * bound fragment after each layout pass of the tree it is attached to.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.talmelor.fragment.RequestConsultSpecialityFragment;

public final class RequestConsultSpecialityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final RequestConsultSpecialityFragment fragment;

    private RequestConsultSpecialityLayoutListener(RequestConsultSpecialityFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(RequestConsultSpecialityFragment fragment) {
        return new RequestConsultSpecialityLayoutListener(fragment);
    }

    @Override
    public final void onGlobalLayout() {
        // This fires on every layout pass while the listener stays registered, so the handler can
        // run many times in a row.
        RequestConsultSpecialityFragment.updateProceedButton(this.fragment);
    }
}
