/*
 * Swipe-to-refresh listener bound to one HomeTabFragment. Each refresh gesture calls
 * HomeTabFragment.refreshHome with that fragment.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmelor.fragment.HomeTabFragment;


public final class HomeTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeTabFragment fragment;

    private HomeTabRefreshListener(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    /**
     * The constructor is private, so this is the only entry point, and each call returns a new
     * listener for the given fragment.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(HomeTabFragment homeTabFragment) {
        return new HomeTabRefreshListener(homeTabFragment);
    }

    @Override
    public final void onRefresh() {
        HomeTabFragment.refreshHome(this.fragment);
    }
}
