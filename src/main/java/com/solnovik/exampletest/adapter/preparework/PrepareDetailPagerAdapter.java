/*
 * Pages a caller-supplied list of fragments in a ViewPager and gives fixed tab titles to the first
 * two pages.
 */
package com.solnovik.exampletest.adapter.preparework;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//备考详情pager适配器
public class PrepareDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, and getCount and getItem read it directly, so it must not be null.
     */
    private final List<Fragment> fragments;

    public PrepareDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled 视频模式 (video mode) and position 1 is 音频模式 (audio mode). Any other
        // position falls back to the base class, which returns null.
        switch (position){
            case 0:
                return "视频模式";
            case 1:
                return "音频模式";
        }
        return super.getPageTitle(position);
    }


}
