/*
 * OnNext callback bound to one HomeTabFragment. It ignores the delivered item and calls
 * HomeTabFragment.refreshSelfVisibility with the fragment.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.fragment.HomeTabFragment;


public final class HomeTabNextHandler implements OnNext {
    private final HomeTabFragment fragment;

    private HomeTabNextHandler(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static OnNext create(HomeTabFragment homeTabFragment) {
        return new HomeTabNextHandler(homeTabFragment);
    }

    @Override
    public final void onNext(Object obj) {
        // The item is never read, so every emission, null included, causes the same call.
        HomeTabFragment.refreshSelfVisibility(this.fragment);
    }
}
