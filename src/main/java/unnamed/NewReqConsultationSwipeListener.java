/*
 * Touch listener that hands each MotionEvent to
 * NewReqConsultationDetailFragment.onCountryFieldTouch and returns that method's answer unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationSwipeListener implements View.OnTouchListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationSwipeListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationSwipeListener(fragment);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // If the handler returns true, Android treats the event as consumed and skips the view's
        // own onTouchEvent for it, such as focus or click handling. If it returns false, that
        // handling proceeds.
        boolean handled = NewReqConsultationDetailFragment.onCountryFieldTouch(this.fragment, event);
        return handled;
    }
}
