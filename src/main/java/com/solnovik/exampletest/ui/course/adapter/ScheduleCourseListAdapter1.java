/*
 * Binds course content items to rows through BaseQuickAdapter, whose convert is called once per
 * row. A status of 1 is drawn as studied: grey name, blue tag background and the already-studied
 * text. Any other status gives a blue name, red tag background and the recommended text.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;

import java.util.List;

public class ScheduleCourseListAdapter1 extends BaseQuickAdapter<MyCourseBean.DataBean.CourseContentListBean, BaseViewHolder> {

    public ScheduleCourseListAdapter1(int layoutResId, @Nullable List<MyCourseBean.DataBean.CourseContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseBean.DataBean.CourseContentListBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        // The colour string is picked from the status and parsed on every bind.
        helper.setTextColor(R.id.tv_name, Color.parseColor(item.getStatus() == 1 ? "#BFBFBF" : "#0965FF"));
        helper.setText(R.id.tv_tag, item.getTitle_());
        helper.getView(R.id.tv_tag).setBackgroundResource(item.getStatus() == 1 ? R.drawable.blue_shadow_rectangle : R.drawable.red_shadow_rectangle);
        // Replaces the title set on this view two lines above, so the tag ends up showing only the
        // status text.
        helper.setText(R.id.tv_tag, helper.itemView.getResources().getString(item.getStatus() == 1 ? R.string.already_studied : R.string.recommended_learning));
    }
}
