/*
 * Pages through a fixed list of fragments supplied by the caller and titles each page with its
 * question number.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class B_ShenlunPictureAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;

    private Fragment currentFragment;

    public B_ShenlunPictureAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Records the fragment most recently created for the pager, which is not necessarily the
        // one on screen.
        currentFragment = fragments.get(position);
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from one, so position 0 gives "第1题".
        return "第" + (position + 1) + "题";
    }


}
