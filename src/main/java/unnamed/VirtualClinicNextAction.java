/*
 * OnNext handler that forwards each emitted value, unchanged and untyped, with the bound fragment
 * to VirtualClinicDoctorShowcaseFragment.onRefreshHomeFragments.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;

public final class VirtualClinicNextAction implements OnNext {
    private final VirtualClinicDoctorShowcaseFragment fragment;

    private VirtualClinicNextAction(VirtualClinicDoctorShowcaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a new handler for each fragment; the constructor is private.
     */
    public static OnNext create(VirtualClinicDoctorShowcaseFragment fragment) {
        return new VirtualClinicNextAction(fragment);
    }

    @Override
    public final void onNext(Object value) {
        VirtualClinicDoctorShowcaseFragment.onRefreshHomeFragments(this.fragment, value);
    }
}
