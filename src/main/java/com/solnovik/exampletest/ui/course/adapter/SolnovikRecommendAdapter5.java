/*
 * Binds CourseMainBean.DataBean items with the layout passed to the constructor. convert sets
 * nothing, so each row shows the layout exactly as inflated.
 */
package com.solnovik.exampletest.ui.course.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;

import java.util.List;

public class SolnovikRecommendAdapter5 extends BaseQuickAdapter<CourseMainBean.DataBean, BaseViewHolder> {
    public SolnovikRecommendAdapter5(int layoutResId, @Nullable List<CourseMainBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMainBean.DataBean item) {
    }


}
