/*
 * Page-change listener bound to a HomeTabFragment; on each page selection it only runs the base
 * class behaviour, and the stored fragment is not read in this class.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.talmelor.fragment.HomeTabFragment;

public final class HomeTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeTabFragment fragment;

    public HomeTabPageListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
