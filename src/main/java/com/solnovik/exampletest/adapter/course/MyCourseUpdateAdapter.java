/*
 * Binds updated-course rows showing tag chips in a TagFlowLayout, a teacher list, a title and an
 * optional schedule time formatted to the minute.
 */
package com.solnovik.exampletest.adapter.course;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.ui.course.adapter.CourseTagAdapter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.widget.TeacherLayout;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseUpdateAdapter extends BaseQuickAdapter<MyUpdateCourseBean, BaseViewHolder> {


    public MyCourseUpdateAdapter(int layoutResId, @Nullable List<MyUpdateCourseBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the item_my_course layout with no initial data; rows are supplied later through the
     * base adapter.
     */
    public MyCourseUpdateAdapter() {
        super(R.layout.item_my_course);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a view built for one
        // position is only reused for that same position; 50 rows mean 50 view types.
        return position;
    }

    /**
     * A null or empty label list becomes a new empty list for the tag adapter, so the flow layout
     * is always given a non-null list.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MyUpdateCourseBean item) {
        //添加标签
        CourseTagAdapter tagAdapter = new CourseTagAdapter(item.getLaberList() != null && item.getLaberList().size() > 0 ? item.getLaberList() : new ArrayList<>());
        ((TagFlowLayout) helper.getView(R.id.tagFlow)).setAdapter(tagAdapter);
        //主讲老师
        ((TeacherLayout) helper.getView(R.id.teacherLayout)).setTeacherList(item.getTeacherList());

        helper.setText(R.id.tv_course_title, item.getCourseTitle());
        // A start time of zero means no schedule, so the time line is hidden; any other value is
        // formatted to the minute by DateUtils.
        if (item.getStartTime() != 0) {
            helper.setText(R.id.tv_show_time, "课程安排:" + DateUtils.formatDateMinute(item.getStartTime()));
            helper.setVisible(R.id.tv_show_time, true);
        } else {
            helper.setVisible(R.id.tv_show_time, false);
        }
    }


}
