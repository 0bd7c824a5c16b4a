/*
 * OnNext handler that ignores the emitted value and calls RecentCaseFragment.reloadCases on the
 * bound fragment. Every emission therefore triggers a reload, whatever its content.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.fragment.RecentCaseFragment;

public final class RecentCaseFragmentReloadAction implements OnNext {
    private final RecentCaseFragment fragment;

    private RecentCaseFragmentReloadAction(RecentCaseFragment fragment) {
        this.fragment = fragment;
    }

    public static OnNext create(RecentCaseFragment fragment) {
        return new RecentCaseFragmentReloadAction(fragment);
    }

    @Override
    public final void onNext(Object value) {
        RecentCaseFragment.reloadCases(this.fragment);
    }
}
