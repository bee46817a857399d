/*
 * Pages material texts, creating one MaterialFragment per string in titles from its index and
 * text. Tab titles are 材料 ("material") followed by a Chinese numeral for the one-based position.
 * The position the pager last made primary is kept in selectedPosition and returned by
 * getSelectedPosition.
 */
package com.solnovik.exampletest.adapter.shenlun.alltrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlltrueMaterialUpdateAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor replaces this empty-list initializer with its argument, so a null argument
     * leaves titles null and getCount returns 0.
     */
    private List<String> titles = new ArrayList<>();
    private int            selectedPosition = 0;//记录ViewPager当前Page的位置

    public AlltrueMaterialUpdateAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    /**
     * 每个页面加载材料
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter drops fragments that leave the offscreen range and keeps only
        // their saved state, so this can run again for the same position and must build a new
        // fragment each time.
        return MaterialFragment.newInstance(position, titles.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled 材料 followed by StringUtils.toChineseNumeral(1), since the numeral
        // is one-based.
        return "材料" + StringUtils.toChineseNumeral(position + 1);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.selectedPosition = position;
        // The position is recorded before delegating to the base class, and it stays 0 until the
        // pager first calls this.
        super.setPrimaryItem(container, position, object);
    }
}
