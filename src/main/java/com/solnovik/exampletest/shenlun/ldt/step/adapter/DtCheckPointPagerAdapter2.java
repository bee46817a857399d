/*
 * Supplies one DtCheckPointMaterialFragment per material bean to a pager. Each fragment is built
 * from the three shared title strings plus that bean's content and segment list. Pages are
 * labelled 材料 followed by a Chinese numeral. The pager reports the page it settles on through
 * setPrimaryItem, and getCurrentPosition hands that index back to callers.
 */
package com.solnovik.exampletest.shenlun.ldt.step.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.sdt.fragment.DtCheckPointMaterialFragment;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DtCheckPointPagerAdapter2 extends FragmentPagerAdapter {

    private String title_source;
    private String title_content;
    private String title_require;
    //当前位置
    private int currentPosition = 0;
    /**
     * The constructor replaces this with its argument, so it can be null; getCount treats null as
     * zero pages.
     */
    private List<S_MaterialBean.DataBean> tpMaterialResultBeans = new ArrayList<>();

    public DtCheckPointPagerAdapter2(FragmentManager fragmentManager, String title_source, String title_content, String title_require, List<S_MaterialBean.DataBean> tpMaterialResultBeans) {
        super(fragmentManager);
        this.title_source = title_source;
        this.title_content = title_content;
        this.title_require = title_require;
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so this index into the list stays in
        // range.
        return DtCheckPointMaterialFragment.getInstance(position, title_source, title_content, title_require, tpMaterialResultBeans.get(position).getContent_(), (ArrayList) tpMaterialResultBeans.get(position).getSeg_list());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The position is recorded before delegating, so getCurrentPosition matches the page the
        // pager has just made primary.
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
        // Index 0 becomes material 1: position + 1 = 1 is what gets passed to digitToChinese.
        return "材料" + StringUtil.digitToChinese(position + 1);
    }
}
