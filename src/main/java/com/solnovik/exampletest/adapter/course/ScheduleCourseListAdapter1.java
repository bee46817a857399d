/*
 * Binds course content rows whose title colour, tag background and tag text all depend on whether
 * the status equals 1.
 */
package com.solnovik.exampletest.adapter.course;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.MyCourseBean;

import java.util.List;

/*
    课程
    课时
 */
public class ScheduleCourseListAdapter1 extends BaseQuickAdapter<MyCourseBean.DataBean.CourseContentListBean, BaseViewHolder> {

    public ScheduleCourseListAdapter1(int layoutResId, @Nullable List<MyCourseBean.DataBean.CourseContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseBean.DataBean.CourseContentListBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        // Status 1 picks the first colour string, and every other value picks the second.
        helper.setTextColor(R.id.tv_title, Color.parseColor(item.getStatus() == 1 ? "#BFBFBF" : "#0965FF"));
        // This text is replaced two lines below by one of two string resources, so the tag never
        // ends up showing the title.
        helper.setText(R.id.tv_tag, item.getTitle_());
        helper.getView(R.id.tv_tag).setBackgroundResource(item.getStatus() == 1 ? R.drawable.blue_shadow_rectangle : R.drawable.red_shadow_rectangle);
        // Status 1 shows already_studied on the blue background; any other status, including 0,
        // shows recommended_learning on the red one.
        helper.setText(R.id.tv_tag, helper.itemView.getResources().getString(item.getStatus() == 1 ? R.string.already_studied : R.string.recommended_learning));
    }
}
