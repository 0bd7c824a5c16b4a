/*
 * OnNext callback bound to one DoctorShowCaseFragment. It forwards each item, uncast, with the
 * fragment to DoctorShowCaseFragment.onRefreshHomeFragments.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.fragment.DoctorShowCaseFragment;


public final class DoctorShowCaseNextHandler implements OnNext {
    private final DoctorShowCaseFragment fragment;

    private DoctorShowCaseNextHandler(DoctorShowCaseFragment doctorShowCaseFragment) {
        this.fragment = doctorShowCaseFragment;
    }

    public static OnNext create(DoctorShowCaseFragment doctorShowCaseFragment) {
        return new DoctorShowCaseNextHandler(doctorShowCaseFragment);
    }

    @Override
    public final void onNext(Object obj) {
        // No cast is applied, so items of any type reach the fragment method unchanged.
        DoctorShowCaseFragment.onRefreshHomeFragments(this.fragment, obj);
    }
}
