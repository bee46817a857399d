package com.solnovik.exampletest.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments supplied by the hosting activity. Pages are kept as
 * state, so a new adapter with a different list replaces the old pages.
 */
public class ViewPager2BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> fragments;

    public ViewPager2BaseFragmentPagerAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity.getSupportFragmentManager());
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
