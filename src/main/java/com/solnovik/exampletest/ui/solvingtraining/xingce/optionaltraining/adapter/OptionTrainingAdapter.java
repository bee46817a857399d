/*
 * Serves pages to a FragmentPagerAdapter from the fragment list given to the constructor. getItem
 * returns the stored fragment at the requested position, and getCount is the size of that list.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OptionTrainingAdapter  extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public OptionTrainingAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new one, so each position always maps to the
        // same fragment object.
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }



}
