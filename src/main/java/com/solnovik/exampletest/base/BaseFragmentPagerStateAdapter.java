/*
 * A ViewPager2 adapter that hands out fragments from a list the caller supplies; the list is kept
 * by reference, and a null list means zero pages.
 */
package com.solnovik.exampletest.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BaseFragmentPagerStateAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public BaseFragmentPagerStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance from the list rather than creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        if (fragments == null) return 0;
        return fragments.size();
    }

    public Fragment getFragmentAt(int pos) {
        return fragments.get(pos);
    }
}
