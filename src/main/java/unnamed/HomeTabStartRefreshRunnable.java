/*
 * A Runnable that calls HomeTabFragment.startRefreshing on the captured fragment each time it
 * runs, so that call can be posted or scheduled as a task.
 */
package unnamed;

import com.talmelor.fragment.HomeTabFragment;


public final class HomeTabStartRefreshRunnable implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabStartRefreshRunnable(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabStartRefreshRunnable(homeTabFragment);
    }

    @Override
    public final void run() {
        HomeTabFragment.startRefreshing(this.fragment);
    }
}
