/*
 * A Runnable that calls HomeTabFragment.stopRefreshing on the captured fragment each time it runs,
 * so that call can be posted or scheduled as a task.
 */
package unnamed;

import com.talmelor.fragment.HomeTabFragment;


public final class HomeTabStopRefreshRunnable implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabStopRefreshRunnable(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabStopRefreshRunnable(homeTabFragment);
    }

    @Override
    public final void run() {
        HomeTabFragment.stopRefreshing(this.fragment);
    }
}
