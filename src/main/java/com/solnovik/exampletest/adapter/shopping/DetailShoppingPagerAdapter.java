/*
 * Feeds a ViewPager one page per fragment in the given list, in list order.
 */
package com.solnovik.exampletest.adapter.shopping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DetailShoppingPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied; getCount and getItem read the caller's list directly, and
     * getItem throws for a position outside it.
     */
    private List<Fragment> fragments;
    public DetailShoppingPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
