/*
 * Serves a caller-built list of fragments with matching titles to a pager. Titles are looked up by
 * the same position, so the titles list must be at least as long as the fragment list.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ThinkAdapter extends FragmentPagerAdapter {
    private Fragment currentFragment;
    private List<Fragment> fragments;
    private List<String> titles;

    public ThinkAdapter(FragmentManager fm, List<Fragment> fragments1,List<String> titles) {
        super(fm);
        this.fragments = fragments1;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages it has not already added, so no new
        // instance is built here.
        currentFragment = fragments.get(position);
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
