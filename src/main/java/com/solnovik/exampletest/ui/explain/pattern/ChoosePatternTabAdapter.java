/*
 * Pages a fixed list of fragments in a ViewPager, titling each page from a parallel list of
 * strings at the same position.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ChoosePatternTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ChoosePatternTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the visible fragment is moved to RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //通过复写此方法，完成标题和tablayout的绑定
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every tab a null title. Otherwise, titles must be at least as
        // long as the fragment list.
        if (titles.size() > 0) {
            return titles.get(position);
        }
        return null;
    }

    /**
     * POSITION_NONE marks every page as removed whenever notifyDataSetChanged is called, so the
     * ViewPager rebuilds its pages instead of keeping the old ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
