/*
 * Pages through essay materials the same way as ShenlunMaterialAdapter, but reads MaterialListBean
 * items and passes a show-answers flag to every MaterialFragment1. Pages are titled "材料" followed
 * by the number, and setPrimaryItem keeps the current page for getCurrentPosition.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment1;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.List;

/**
 * 申论材料adapter
 */
public class ShenlunMaterialAdapter1 extends FragmentStatePagerAdapter {


    private List<X_ChooseBean.DataBean.MaterialListBean> materials;
    private int currentPosition = 0;
    /**
     * Fixed at construction and passed unchanged to every page fragment.
     */
    private boolean isShowAnswers;

    public ShenlunMaterialAdapter1(FragmentManager fm, List<X_ChooseBean.DataBean.MaterialListBean> materials, boolean isShowAnswers) {
        super(fm);
        this.materials = materials;
        this.isShowAnswers = isShowAnswers;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return materials == null ? 0 : materials.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment for each request from the position, the material's content and
        // the show-answers flag.
        return MaterialFragment1.newInstance(position, materials.get(position).getContent(), isShowAnswers);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled with the numeral for 1.
        return "材料" + StringUtils.toChineseNumeral(position + 1);
    }

    /**
     * With null returned here and an empty restoreState, the adapter keeps no state of its own
     * across a save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated before calling super, so getCurrentPosition returns the page that has just
        // become primary. It reads 0 before the first call.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }
}
