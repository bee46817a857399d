/*
 * Feeds a ViewPager2 a single page: each call to createFragment builds a fresh
 * SitcomDetailFragment set up with the sitcom id passed to the constructor.
 */
package com.solnovik.exampletest.ui.sitcom.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SitcomFragmentAdapter extends FragmentStateAdapter {
    private String sitcomId;

    public SitcomFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String sitcomId) {
        super(fragmentActivity);
        this.sitcomId = sitcomId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new SitcomDetailFragment().withSitcomId(sitcomId);
    }

    @Override
    public int getItemCount() {
        // A count of one means only position 0 is ever requested, which is why createFragment
        // ignores its argument.
        return 1;
    }
}
