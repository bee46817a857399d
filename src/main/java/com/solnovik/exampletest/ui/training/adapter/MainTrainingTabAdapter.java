/*
 * Feeds a ViewPager2 from a list of prebuilt fragments, one page per fragment. It also keeps the
 * list of tab beans so callers can read it back through getTabClasses.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class MainTrainingTabAdapter extends FragmentStateAdapter {
    private List< Fragment > fragments;
    private List< TabClassBean > tabClasses;

    public MainTrainingTabAdapter(@NonNull Fragment fragment, List< TabClassBean > tabClasses, List< Fragment > fragments) {
        super(fragment);
        this.fragments = fragments;
        this.tabClasses = tabClasses;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        LogUtils.logDebugTagged("MainTrainingTabAdapter2", position + "");
        // Returns the stored instance for that position. The page count comes from fragments, not
        // tabClasses, and the two lists are never checked to be the same length.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public List< TabClassBean > getTabClasses() {
        return tabClasses;
    }
}
