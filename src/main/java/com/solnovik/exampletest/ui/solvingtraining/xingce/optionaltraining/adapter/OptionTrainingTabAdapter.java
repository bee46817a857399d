/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller. createFragment hands back the
 * list entry at the requested index, and getItemCount is the list size, so pages exist only for
 * positions that are in the list.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class OptionTrainingTabAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;


    public OptionTrainingTabAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
