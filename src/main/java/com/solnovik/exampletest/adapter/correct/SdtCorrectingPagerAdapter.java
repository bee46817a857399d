/*
 * Backs a tabbed pager with a supplied list of fragments and a parallel array of tab titles, where
 * the title at each index labels the fragment at the same index.
 */
package com.solnovik.exampletest.adapter.correct;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SdtCorrectingPagerAdapter  extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public SdtCorrectingPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the same position as the fragments, so the array needs at least as
        // many entries as the list.
        return  titles[position];
    }


}
