/*
 * Builds one material fragment per entry of the TpMaterialResultBean list passed to the
 * constructor. Every page gets the same three title strings plus that entry's content and segment
 * list. The page count follows the list size, so getItem's indexes stay within the list, and
 * setPrimaryItem tracks the visible page for getCurrentPosition.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.shenlun.sdt.fragment.DtCheckPointMaterialFragment;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料的adapter
 */
public class DtCheckPointPagerAdapter1 extends FragmentPagerAdapter {

    private String title_source;
    private String title_content;
    private String title_require;
    /**
     * Overwritten by the constructor argument, which may be null; getCount then reports zero
     * pages, so getItem is never called.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.TpMaterialResultBean> tpMaterialResultBeans = new ArrayList<>();

    private int currentPosition = 0;

    public DtCheckPointPagerAdapter1(FragmentManager fm, String title_source, String title_content, String title_require, List<ShenlunTraingBean.DataBean.QuestionDataBean.TpMaterialResultBean> tpMaterialResultBeans) {
        super(fm);
        this.title_source = title_source;
        this.title_content = title_content;
        this.title_require = title_require;
        this.tpMaterialResultBeans = tpMaterialResultBeans;
    }

    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page's fragment only when it doesn't already hold one,
        // so later edits to the bean list don't reach pages that are already built.
        return DtCheckPointMaterialFragment.getInstance(position,
                title_source,
                title_content,
                title_require,
                tpMaterialResultBeans.get(position).getContent_(),
                (ArrayList) tpMaterialResultBeans.get(position).getSeg_list());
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
        return tpMaterialResultBeans == null ? 0 : tpMaterialResultBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For position 2 the title is 材料 followed by StringUtil.digitToChinese(3).
        return "材料" + StringUtil.digitToChinese(position + 1);
    }
}
