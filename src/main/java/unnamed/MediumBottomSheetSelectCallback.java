/*
 * RxJava Action1 that hands each emitted value to MediumBottomSheetFragment.onSelectEvent along
 * with the fragment given to create.
 */
package unnamed;

import com.talmelor.fragment.MediumBottomSheetFragment;

import rx.functions.Action1;

public final class MediumBottomSheetSelectCallback implements Action1 {
    private final MediumBottomSheetFragment fragment;

    private MediumBottomSheetSelectCallback(MediumBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MediumBottomSheetFragment fragment) {
        return new MediumBottomSheetSelectCallback(fragment);
    }

    @Override
    public final void call(Object value) {
       // The value arrives as a raw Object because Action1 is used without a type parameter; any
       // cast is left to the fragment.
       MediumBottomSheetFragment.onSelectEvent(this.fragment, value);
    }
}
