/*
 * Pages material fragments through FragmentPagerAdapter. The constructor fixes the page count.
 * Each page's fragment is built from its position and the shared string list. Each title joins a
 * fixed prefix with an entry from the numeral table.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.shenlun.sdt.fragment.SdtMaterialFragment;

import java.util.ArrayList;
import java.util.List;

public class SdtMaterialPagerAdapter extends FragmentPagerAdapter {
    private                      int              count  = 0;
    private                      List<String>     dataList;
    /**
     * Holds ten numeral labels; getPageTitle indexes it by position, so titles exist for positions
     * 0 to 9.
     */
    private static               String[]         index  = new String[]{
            "一", "二", "三", "四",
            "五", "六", "七", "八", "九", "十"};
    SdtMaterialFragment mSdtMaterialFragment = new SdtMaterialFragment();

    public SdtMaterialPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    public SdtMaterialPagerAdapter(FragmentManager fm, int count, List<String> dataList) {
        super(fm);
        this.count = count;
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(final int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. Every
        // page receives the same list, and the cast needs dataList to be an ArrayList or null.
        return SdtMaterialFragment.getInstance(position, (ArrayList<String>) dataList);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        DateChange(position);
        super.setPrimaryItem(container, position, object);

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "材料" + index[position];
    }

    public void DateChange(int position) {
    }
}
