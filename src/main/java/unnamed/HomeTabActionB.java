package unnamed;

import com.talmelor.fragment.HomeTabFragment;


import rx.functions.Action1;

/**
 * Action1 that ignores the emitted value and calls refreshChildFragments on the fragment given to
 * create.
 */
public final class HomeTabActionB implements Action1 {
    private final HomeTabFragment fragment;

    private HomeTabActionB(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Action1 create(HomeTabFragment homeTabFragment) {
        return new HomeTabActionB(homeTabFragment);
    }

    @Override
    public final void call(Object obj) {
        HomeTabFragment.refreshChildFragments(this.fragment);
    }
}
