/*
 * Turns each course-module result into a row showing the course type, its total view count and its
 * creation date.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class GrowCountAdapter extends BaseQuickAdapter<GrowCountBean.DataBean.CourseModuleResultBean, BaseViewHolder> {

    public GrowCountAdapter(int layoutResId, @Nullable List<GrowCountBean.DataBean.CourseModuleResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowCountBean.DataBean.CourseModuleResultBean item) {
        helper.setText(R.id.tv_type, item.getCourseType());
        // Wraps the count in a Chinese label meaning "watched N times in total"; for example, a
        // total of 3 shows 共观看3次.
        helper.setText(R.id.tv_name, "共观看" + item.getCourseTotal() + "次");
        // The date goes through DateUtils.formatChineseDate rather than the formatters the other
        // adapters use.
        helper.setText(R.id.tvTestTime, DateUtils.formatChineseDate(item.getCreateTime()));
    }
}
