/*
 * Single shared global-layout listener that calls the static
 * SelectDoctorFragment.onGlobalLayoutChanged on each layout pass. It passes no fragment, since it
 * holds none.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.talmelor.fragment.SelectDoctorFragment;

public final class SelectDoctorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final SelectDoctorLayoutListener instance = new SelectDoctorLayoutListener();

    private SelectDoctorLayoutListener() {
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getInstance() {
        return instance;
    }

    @Override
    public final void onGlobalLayout() {
        SelectDoctorFragment.onGlobalLayoutChanged();
    }
}
