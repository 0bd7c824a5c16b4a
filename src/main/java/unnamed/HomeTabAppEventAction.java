/*
 * An RxJava Action1 that, for every emitted item, calls HomeTabFragment.refreshChildFragments on
 * the fragment captured at creation.
 */
package unnamed;

import com.talmelor.fragment.HomeTabFragment;


import rx.functions.Action1;

public final class HomeTabAppEventAction implements Action1 {
    private final HomeTabFragment fragment;

    private HomeTabAppEventAction(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Action1 create(HomeTabFragment homeTabFragment) {
        return new HomeTabAppEventAction(homeTabFragment);
    }

    @Override
    public final void call(Object obj) {
        HomeTabFragment.refreshChildFragments(this.fragment);
    }
}
