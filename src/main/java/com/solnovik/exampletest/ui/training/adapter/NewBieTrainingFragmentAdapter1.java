/*
 * Pages one NewBieTrainingFragment2 per item, passing both the item's id and its page index, and
 * supplies each item's name as that page's title for any linked tab strip. Only the current page
 * is resumed.
 */
package com.solnovik.exampletest.ui.training.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.bean.training.NewBieTrainingItemBean;
import com.solnovik.exampletest.ui.training.fragment.NewBieTrainingFragment2;

import java.util.List;

public class NewBieTrainingFragmentAdapter1 extends FragmentPagerAdapter {

    private final List<NewBieTrainingItemBean> items;

    public NewBieTrainingFragmentAdapter1(FragmentManager fm, List<NewBieTrainingItemBean> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = tabs;
    }

    @Override
    public int getCount() {
        // A null item list yields no pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return NewBieTrainingFragment2.Companion.getInstance(items.get(position).getId(), position);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the same list as the pages, so tab labels stay in step with page
        // order.
        return items.get(position).getName();
    }
}
