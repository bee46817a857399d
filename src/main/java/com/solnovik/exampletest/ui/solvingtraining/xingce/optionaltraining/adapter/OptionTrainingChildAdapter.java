/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller. createFragment returns the
 * list's own fragment at the requested index and logs that index each time. getItemCount is the
 * list size, so the list must not shrink while the pager may still ask for a higher position.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class OptionTrainingChildAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public OptionTrainingChildAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity);
      this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Logs the position followed by "createFragment" under the tag "position", which shows
        // when the pager asks for each page.
        LogUtils.logDebugTagged("position",position+"createFragment");
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
