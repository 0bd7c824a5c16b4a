/*
 * Supplies splash pages to a ViewPager, each a SplashScreenItemFragment showing one of five fixed
 * string resources over the same drawable. The constructor records pageCount and then fills the
 * position map through initPages. getItem reads the pair stored for a position into the fragment's
 * arguments. As a state pager adapter, it may destroy off-screen fragments and rebuild them later
 * through getItem.
 */
package com.talmelor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talmelor.R;
import com.talmelor.fragment.SplashScreenItemFragment;

import java.util.HashMap;

import unnamed.IntPair;

public class NewSplashScreenFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final String tag = getClass().getSimpleName();

    private int pageCount;

    private HashMap<Integer, IntPair> pages = new HashMap<Integer, IntPair>();

    public NewSplashScreenFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
        initPages();
    }

    /**
     * Calling this again puts the same keys, so existing entries are overwritten rather than
     * duplicated.
     */
    public void initPages() {
        int[] texts = {R.string.splash_1, R.string.splash_2, R.string.splash_3, R.string.splash_4, R.string.splash_5};
        // The loop stops at whichever is smaller, pageCount or the five texts; for example,
        // pageCount 3 fills keys 0, 1 and 2.
        for (int i = 0; i < pageCount && i < texts.length; i++) {
            IntPair page = new IntPair();
            // first holds the string resource and second the drawable, which getItem reads back
            // under the matching keys.
            page.first = texts[i];
            page.second = R.drawable.splash_image;
            pages.put(i, page);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SplashScreenItemFragment();

        Bundle args = new Bundle();
        args.putInt("imageRes", pages.get(position).second);
        args.putInt("stringRes", pages.get(position).first);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        // Returns pageCount exactly as given to the constructor, independent of how many entries
        // initPages stored.
        return pageCount;
    }
}
