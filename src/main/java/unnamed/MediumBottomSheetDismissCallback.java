/*
 * RxJava Action1 that routes each emitted value, untyped, to
 * MediumBottomSheetFragment.onDismissEvent together with the fragment bound in create.
 */
package unnamed;

import com.talmelor.fragment.MediumBottomSheetFragment;

import rx.functions.Action1;

public final class MediumBottomSheetDismissCallback implements Action1 {
    private final MediumBottomSheetFragment fragment;

    private MediumBottomSheetDismissCallback(MediumBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new instance; nothing is cached or shared.
     */
    public static Action1 create(MediumBottomSheetFragment fragment) {
        return new MediumBottomSheetDismissCallback(fragment);
    }

    @Override
    public final void call(Object value) {
        MediumBottomSheetFragment.onDismissEvent(this.fragment, value);
    }
}
