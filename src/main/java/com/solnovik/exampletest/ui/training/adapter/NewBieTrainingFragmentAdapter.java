/*
 * Pages one NewBieTrainingFragment per tab, each built from that tab's id. Only the visible page
 * is resumed; the others stay merely started.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.ui.training.fragment.NewBieTrainingFragment;

import java.util.List;

public class NewBieTrainingFragmentAdapter extends FragmentPagerAdapter {

    private final List<TabClassBean> tabs;

    public NewBieTrainingFragmentAdapter(FragmentManager fm, List<TabClassBean> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null tab list yields an empty pager.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it holds no fragment for the position yet, so each page's
        // fragment is built once.
        return NewBieTrainingFragment.newInstance(tabs.get(position).getId());
    }
}
