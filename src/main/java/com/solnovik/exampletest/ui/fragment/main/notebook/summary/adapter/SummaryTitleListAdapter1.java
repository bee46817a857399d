/*
 * Supplies four fixed pages to a ViewPager from a map of fragments keyed by page position, and
 * gives each page a fixed Chinese title.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Map;

public class SummaryTitleListAdapter1 extends FragmentPagerAdapter {

    private Map<Integer, Fragment> map;

    public SummaryTitleListAdapter1(FragmentManager fm, Map<Integer, Fragment> map) {
        super(fm);
        this.map = map;
    }

    @Override
    public Fragment getItem(int position) {
        // A linear scan that matches the page number against the map keys; a position with no
        // entry returns null.
        for (Map.Entry<Integer, Fragment> entry : map.entrySet()) {
            if (position == entry.getKey()) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // The count is fixed whatever the map's size, so the map must hold fragments for keys 0 to
        // 3.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "tips总结";

            case 1:
                return "考试总结";

            case 2:
                return "学习总结";

            case 3:
                return "训练总结";
        }
        return null;

    }
}
