package unnamed;

import com.talmelor.fragment.HomeTabFragment;


/**
 * Runnable holding a strong reference to the fragment. Each run calls stopRefreshing.
 */
public final class HomeTabRunnableF implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabRunnableF(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabRunnableF(homeTabFragment);
    }

    @Override
    public final void run() {
        HomeTabFragment.stopRefreshing(this.fragment);
    }
}
