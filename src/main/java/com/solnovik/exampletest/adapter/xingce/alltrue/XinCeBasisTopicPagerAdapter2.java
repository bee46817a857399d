package com.solnovik.exampletest.adapter.xingce.alltrue;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per question fragment. The screen changes the fragment list it passed in and calls
 * notifyDataSetChanged, so every page is rebuilt then.
 */
public class XinCeBasisTopicPagerAdapter2 extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public XinCeBasisTopicPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
