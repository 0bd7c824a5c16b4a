/*
 * Global layout listener bound to one FreeConsultFragment. It calls
 * FreeConsultFragment.adjustForKeyboardHeight on every layout pass of the observed view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.talmelor.fragment.FreeConsultFragment;


public final class FreeConsultLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FreeConsultFragment fragment;

    private FreeConsultLayoutListener(FreeConsultFragment freeConsultFragment) {
        this.fragment = freeConsultFragment;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(FreeConsultFragment freeConsultFragment) {
        return new FreeConsultLayoutListener(freeConsultFragment);
    }

    @Override
    public final void onGlobalLayout() {
        // This runs on each global layout change for as long as the listener stays registered, not
        // once, so the fragment method must tolerate repeated calls.
        FreeConsultFragment.adjustForKeyboardHeight(this.fragment);
    }
}
