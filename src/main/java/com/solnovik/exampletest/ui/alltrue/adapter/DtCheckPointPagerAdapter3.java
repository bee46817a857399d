/*
 * Pages through materials like the state pager adapter, but each page is a
 * DtCheckPointMaterialFragment. Every page gets the same three title strings from the constructor
 * together with its own material content. FragmentPagerAdapter keeps created fragments in the
 * FragmentManager and detaches them instead of destroying them. The adapter tracks the primary
 * page for getCurrentPosition.
 */
package com.solnovik.exampletest.ui.alltrue.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.shenlun.sdt.fragment.DtCheckPointMaterialFragment;
import com.solnovik.exampletest.ui.alltrue.bean.Allmaterial_bean;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DtCheckPointPagerAdapter3 extends FragmentPagerAdapter {


    /**
     * The three titles are shared by every page; only the content string and index differ per
     * page.
     */
    private String title_source;
    private String title_content;
    private String title_require;
    private int currentPosition = 0;
    /**
     * Replaced by the constructor argument; a null list gives zero pages instead of a crash in
     * getCount.
     */
    private List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> tpMaterialResultBeans = new ArrayList<>();

    public DtCheckPointPagerAdapter3(FragmentManager fm, String title_source, String title_content, String title_require, List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> tpMaterialResultBeans) {
        super(fm);
        this.title_source = title_source;
        this.title_content = title_content;
        this.title_require = title_require;
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    @Override
    public Fragment getItem(int i) {

        // Each page receives its own new empty ArrayList, so pages never share that list.
        return DtCheckPointMaterialFragment.getInstance(i, title_source, title_content, title_require, tpMaterialResultBeans.get(i).getContent_(), new ArrayList<String>());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated by the pager on each page change, before the base class switches the primary
        // fragment.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getCount() {

        // A null list yields 0 pages; the list is read live, so changing it needs
        // notifyDataSetChanged on the pager.
        return tpMaterialResultBeans == null ? 0 : tpMaterialResultBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The 1-based number is converted, so the first page, position 0, is titled with 1.
        return "材料" + StringUtil.digitToChinese(position + 1);
    }
}
