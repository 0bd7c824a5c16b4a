/*
 * A Runnable that calls HomeTabFragment.advanceCarousel on the captured fragment each time it
 * runs, so that call can be posted or scheduled as a task.
 */
package unnamed;

import com.talmelor.fragment.HomeTabFragment;


public final class HomeTabAutoSlideRunnable implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabAutoSlideRunnable(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabAutoSlideRunnable(homeTabFragment);
    }

    @Override
    public final void run() {
        HomeTabFragment.advanceCarousel(this.fragment);
    }
}
