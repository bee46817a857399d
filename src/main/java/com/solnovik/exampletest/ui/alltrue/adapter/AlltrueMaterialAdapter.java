/*
 * Pages through a list of materials, building one MaterialFragment per entry from its index and
 * content text. FragmentStatePagerAdapter lets off-screen pages be destroyed and have their state
 * saved. The adapter records the page the pager last made primary, so callers can ask which
 * material is showing.
 */
package com.solnovik.exampletest.ui.alltrue.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.moreTurn.training.adapter.MaterialFragment;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AlltrueMaterialAdapter extends FragmentStatePagerAdapter {

    private int currentPosition = 0;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getCount then
     * reports zero pages.
     */
    private List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> tpMaterialResultBeans = new ArrayList<>();

    public AlltrueMaterialAdapter(FragmentManager fm, List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> tpMaterialResultBeans) {
        super(fm);
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    @Override
    public Fragment getItem(int i) {
        // The pager only asks for i in [0, getCount()), so get(i) stays in range while the list is
        // unchanged.
        return MaterialFragment.getInstance(i, tpMaterialResultBeans.get(i).getContent_());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this whenever the visible page settles, so currentPosition follows the
        // user's swipes.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrentPosition(){
        return currentPosition;
    }



    @Override
    public int getCount() {

        return tpMaterialResultBeans == null ? 0 : tpMaterialResultBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based: position 0 passes 1 to digitToChinese, position 2 passes 3.
        return "材料" + StringUtil.digitToChinese(position+1);
    }
}
