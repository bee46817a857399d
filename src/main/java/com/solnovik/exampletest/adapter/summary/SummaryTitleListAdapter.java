/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager and labels each tab with a
 * Chinese numeral for its index. The list passed to the constructor is held as is, so its size
 * sets the page count and its order decides which fragment each page shows.
 */
package com.solnovik.exampletest.adapter.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SummaryTitleListAdapter extends FragmentPagerAdapter {

    /**
     * Read directly by getCount and getItem, so it must not be null and every index below its size
     * must hold a fragment.
     */
    private List<Fragment> fragments;

    private Fragment currentFragment;

    public SummaryTitleListAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Records the fragment most recently handed to the pager, which is not necessarily the
        // page on screen.
        currentFragment = fragments.get(i);
        return currentFragment ;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Positions 0 to 11 map to the numerals one to twelve; any other position, such as 12,
        // falls through and also gets the twelfth label.
        switch (position) {
            case 0:
                return "一";
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            case 6:
                return "七";
            case 7:
                return "八";
            case 8:
                return "九";
            case 9:
                return "十";
            case 10:
                return "十一";
            case 11:
                return "十二";
        }
        return "十二";
    }
}
