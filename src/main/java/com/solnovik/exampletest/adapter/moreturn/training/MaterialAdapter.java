/*
 * Pages material entries, one fragment per entry built from its content text, and remembers which
 * page the pager last made primary. The pager calls getCount and getItem to build pages, and
 * setPrimaryItem records the shown position so callers can read it through getCurrentPosition.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends FragmentStatePagerAdapter {
    /**
     * Stays 0 until the pager first calls setPrimaryItem.
     */
    private int currentPosition = 0;


    private List<S_MaterialBean.DataBean> data = new ArrayList<>();

    public int getCurrentPosition() {
        return currentPosition;
    }

    public MaterialAdapter(FragmentManager fm, List<S_MaterialBean.DataBean> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager never asks getItem for a page.
        return data == null ? 0 : data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return MaterialFragment.newInstance(position,data.get(position).getContent_());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String aDefault = "材料" ;
        // Position 0 yields the prefix followed by the numeral for 1, and position 1 yields the
        // numeral for 2.
        aDefault += StringUtils.toChineseNumeral(position+1);
        return aDefault;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }
}
