/*
 * Reacts to adapter swaps on a ViewPager. When the pager that fired is the same object the tab
 * layout holds in its field m, it calls the layout's method a with the new adapter and the
 * refreshTabs flag.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnAdapterChangeListener;

public final class AdapterChangeListener implements OnAdapterChangeListener {
    final TabLayout tabLayout;
    /**
     * Public and mutable, and read on every change, so a new value affects only later adapter
     * changes.
     */
    public boolean refreshTabs;

    public AdapterChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter pagerAdapter, @Nullable PagerAdapter pagerAdapter2) {
        // Only react when the changed pager is the one bound to this tab layout
        if (this.tabLayout.m == viewPager) {
            // The previous adapter is ignored, and the new one, which may be null, is forwarded.
            this.tabLayout.a(pagerAdapter2, this.refreshTabs);
        }
    }
}
