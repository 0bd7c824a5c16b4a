/*
 * Touch listener that forwards each MotionEvent, with the bound fragment, to
 * NewReqConsultationDetailFragment.onCountryLayoutTouch and reports back whatever that call
 * returns.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.talmelor.fragment.NewReqConsultationDetailFragment;

public final class NewReqConsultationTouchListener implements View.OnTouchListener {
    private final NewReqConsultationDetailFragment fragment;

    private NewReqConsultationTouchListener(NewReqConsultationDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(NewReqConsultationDetailFragment fragment) {
        return new NewReqConsultationTouchListener(fragment);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A true result means the event is consumed and the view's own touch handling does not run
        // for it. A false result lets the view handle it as usual.
        boolean handled = NewReqConsultationDetailFragment.onCountryLayoutTouch(this.fragment, event);
        return handled;
    }
}
