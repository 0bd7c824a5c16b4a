package unnamed;

import com.talmelor.fragment.HomeTabFragment;


/**
 * Runnable bound to one fragment. Each run makes exactly one advanceCarousel call.
 */
public final class HomeTabRunnableD implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabRunnableD(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabRunnableD(homeTabFragment);
    }

    @Override
    public final void run() {
        HomeTabFragment.advanceCarousel(this.fragment);
    }
}
