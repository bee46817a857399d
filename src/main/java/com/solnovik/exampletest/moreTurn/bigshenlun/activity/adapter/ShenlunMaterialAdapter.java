/*
 * Pages through material entries, creating a MaterialFragment for a page from its index and that
 * entry's content, and titling each page by its number. It records which page the pager last made
 * primary so callers can read it through getCurrentPosition. Saving and restoring state are
 * overridden without calling the base class, so page fragment state is neither written out nor
 * read back here.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShenlunMaterialAdapter extends FragmentStatePagerAdapter {
    private List<S_MaterialBean.DataBean> tpMaterialResultBeans = new ArrayList<>();
    // 当前显示的位置
    private int currentPosition = 0;

    public ShenlunMaterialAdapter(FragmentManager fm, List<S_MaterialBean.DataBean> tpMaterialResultBeans) {
        super(fm);
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    @Override
    public Fragment getItem(int i) {
        return MaterialFragment.newInstance(i, tpMaterialResultBeans.get(i).getContent_());
    }

    /**
     * The pager calls this when a page becomes primary, which keeps currentPosition in step with
     * the visible page.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    // 获取当前显示的位置
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getCount() {
        return tpMaterialResultBeans == null ? 0 : tpMaterialResultBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "材料" + StringUtil.digitToChinese(position + 1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
