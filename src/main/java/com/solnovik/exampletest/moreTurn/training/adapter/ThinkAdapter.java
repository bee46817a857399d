/*
 * Pager adapter that serves fragments from a prebuilt list and takes page titles from a parallel
 * list of strings. The two lists must line up by index.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ThinkAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> stringList;
    /**
     * Holds the fragment most recently returned by getItem.
     */
    private Fragment fragment;

    public ThinkAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> stringList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.stringList = stringList;
    }

    @Override
    public Fragment getItem(int position) {
        fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from fragmentList only, so stringList needs at least this many
        // entries or getPageTitle throws.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {


        return stringList.get(position);
    }
}
