/*
 * Pager adapter that creates one MaterialFragment per material entry and passes it that entry's
 * content and index. It records the page the pager last made primary, and it titles each page with
 * its 1-based number in Chinese.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends FragmentStatePagerAdapter {

    private List<S_MaterialBean.DataBean> tpMaterialResultBeans = new ArrayList<>();
    /**
     * Updated only through setPrimaryItem, so it reflects the page the pager currently treats as
     * primary.
     */
    private int currentPosition = 0;

    public MaterialAdapter(FragmentManager fm, List<S_MaterialBean.DataBean> tpMaterialResultBeans) {
        super(fm);
        // This replaces the default empty list, possibly with null; getCount handles null by
        // reporting zero pages.
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return MaterialFragment.getInstance(position,tpMaterialResultBeans.get(position).getContent_());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getCount() {
        return tpMaterialResultBeans == null ? 0 : tpMaterialResultBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based: position 0 gives 材料 followed by StringUtil.digitToChinese(1).
        return "材料"+ StringUtil.digitToChinese(position+1);
    }
}
