/*
 * Radio group listener bound to one FreeConsultFragment. It forwards the newly checked button id
 * to FreeConsultFragment.setGender; the group argument is ignored.
 */
package unnamed;

import android.widget.RadioGroup;

import com.talmelor.fragment.FreeConsultFragment;


public final class FreeConsultCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final FreeConsultFragment fragment;

    public FreeConsultCheckedListener(FreeConsultFragment freeConsultFragment) {
        this.fragment = freeConsultFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // When the group is cleared, Android reports -1, and that value is forwarded as well.
        FreeConsultFragment.setGender(this.fragment, i);
    }
}
