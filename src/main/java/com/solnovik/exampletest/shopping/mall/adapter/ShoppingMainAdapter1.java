/*
 * Wraps a list of course entries for BaseQuickAdapter with a caller-chosen row layout; convert
 * sets no view, so each row shows the layout's own content.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;

import java.util.List;

public class ShoppingMainAdapter1 extends BaseQuickAdapter<CourseMainBean.DataBean, BaseViewHolder> {

    public ShoppingMainAdapter1(int layoutResId, @Nullable List<CourseMainBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMainBean.DataBean item) {
    }
}
