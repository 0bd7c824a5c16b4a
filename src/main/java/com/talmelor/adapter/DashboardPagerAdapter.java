/*
 * Supplies the dashboard's pages through the dashboard fragment's child fragment manager, so the
 * pages are nested in that fragment and live with it.
 */
package com.talmelor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talmelor.fragment.ArticleListFragment;
import com.talmelor.fragment.BasePatientFragment;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.HomeTabFragment;
import com.talmelor.fragment.SelectDoctorFragment;

public class DashboardPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;
    DashboardFragment dashboardFragment;

    public DashboardPagerAdapter(DashboardFragment dashboardFragment, int pageCount) {
        super(dashboardFragment.getChildFragmentManager());
        this.dashboardFragment = dashboardFragment;
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call, since FragmentStatePagerAdapter asks again
        // whenever it recreates a page. Positions 0 to 3 map to HomeTabFragment,
        // SelectDoctorFragment, ArticleListFragment and ConsultationFragment; any other position
        // returns null, so pageCount must not exceed 4.
        BasePatientFragment fragment=null;
        switch (position) {
            case 0:
                fragment = new HomeTabFragment();
                break;
            case 1:
                fragment = new SelectDoctorFragment();
                break;
            case 2:
                fragment = new ArticleListFragment();
                break;
            case 3:
                fragment= new ConsultationFragment();
                ((ConsultationFragment)fragment).setDashboardFragment(dashboardFragment);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
