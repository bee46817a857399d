/*
 * Feeds a ViewPager with one material fragment per page, each built from the page index and the
 * shared string list given to setDate. The page count is fixed by the constructor and is not tied
 * to the list size. setPrimaryItem records the page in front so that getCurrentPosition can report
 * it.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.shenlun.ldt.step.SCollectPointActivity;
import com.solnovik.exampletest.shenlun.sdt.fragment.DtCheckPointMaterialFragment;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DtCheckPointPagerAdapter extends FragmentPagerAdapter {

    private List<String> dataList;
    private int count;

    private int currentPosition = 0;

    public DtCheckPointPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    public DtCheckPointPagerAdapter(FragmentManager fm, int count, SCollectPointActivity sCollectPointActivity) {
        super(fm);
        this.count = count;
    }

    /**
     * Call this before pages are created, because getItem reads dataList and FragmentPagerAdapter
     * reuses fragments it has already made, so a later call does not reach them.
     */
    public void setDate(List<String> list) {
        this.dataList = list;
    }

    public Fragment getItem(int position) {
        return DtCheckPointMaterialFragment.getInstance(position, (ArrayList<String>)dataList);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        this.currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based: page 0 is titled 材料 followed by StringUtil.digitToChinese(1).
        return "材料" + StringUtil.digitToChinese(position + 1);
    }
}
