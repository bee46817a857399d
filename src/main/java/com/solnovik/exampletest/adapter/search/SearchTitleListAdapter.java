/*
 * Pages a list of fragments, taking tab titles from a parallel list of strings. The two lists are
 * matched by position, so titles needs at least as many entries as fragments.
 */
package com.solnovik.exampletest.adapter.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//搜索
public class SearchTitleListAdapter extends FragmentPagerAdapter {

    private List<String>   titles;
    private List<Fragment> fragments;

    /**
     * Holds whichever fragment getItem last returned. With FragmentPagerAdapter that is the last
     * page created, not necessarily the one on screen.
     */
    private Fragment currentFragment;

    public SearchTitleListAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        currentFragment = fragments.get(position);
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
