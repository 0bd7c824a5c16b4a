/*
 * Feeds a ViewPager with one ImageShowCaseItemFragment per banner, keeping only banners that carry
 * an image URL or some text. The constructor copies the passing banners into the adapter's own
 * list, so later changes to the caller's list do not reach the pager. getItem builds a fresh
 * fragment for a position, with an argument bundle and the banner's doctor specialities, and
 * getCount reports the filtered size.
 */
package com.talmelor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.viewmodel.helper.BannerItemHolder;
import com.talmelor.fragment.ImageShowCaseItemFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageShowCasePagerAdapter extends FragmentPagerAdapter {
    List<BannerItemHolder> items = new ArrayList<BannerItemHolder>();

    public ImageShowCasePagerAdapter(FragmentManager fm, List<BannerItemHolder> items) {
        super(fm);
        this.items.clear();
        // keep only banners that have an image URL or a text to show
        for (BannerItemHolder item : items)
            if (StringUtils.isNotBlank(item.getImageUrl()) || StringUtils.isNotBlank(item.getText()))
                this.items.add(item);
    }

    @Override
    public Fragment getItem(int position) {

        // Positions index the filtered list, so position 0 is the first banner that passed the
        // constructor's check, which is not always the caller's first item.
        Fragment fragment = new ImageShowCaseItemFragment();
        Bundle args = new Bundle();
        args.putInt(" image_source_res", items.get(position).getImageRes());
        args.putString("image_source_url", items.get(position).getImageUrl());
        args.putString("image_text_string", items.get(position).getText());
        args.putString("image_promo_string", items.get(position).getPromoCode());
        fragment.setArguments(args);
        // Retaining the instance keeps this fragment object across configuration changes instead
        // of rebuilding it.
        fragment.setRetainInstance(true);
        ((ImageShowCaseItemFragment) fragment).setDoctorList(items.get(position).getDoctorSpecialities());

        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
