/*
 * Shows an interview timetable as one flat list that mixes date header rows (item type 1) with
 * course rows (item type 2). Course rows set the name, optional content, a label keyed on the
 * course type and a status marker. Both the row background and the label forward taps to the
 * CourseActionListener given to setOnCourseClickListener. Course type and status are compared as
 * strings.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBean;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.ArrayList;

public class InterviewTimeTableAdapter extends BaseMultiItemQuickAdapter<InterviewTimeTableBean, BaseViewHolder> {

    /**
     * Null until setOnCourseClickListener is called; until then a row tap does nothing.
     */
    private CourseActionListener listener;

    public InterviewTimeTableAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_interview_timetable_parent);
        addItemType(2, R.layout.item_interview_timetable_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InterviewTimeTableBean item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_data, item.getDate());
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_course_name, item.getName());
            // Restore the name's layout margins so a recycled row starts from its original layout.
            TextView tvCourseName = helper.getView(R.id.tv_course_name);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvCourseName.getLayoutParams();
            // The margins are saved in a tag keyed by the view id only on the first bind of a
            // view, and later binds read that saved copy. The 15 dp margins set below for one item
            // therefore do not carry over to the next item shown in the same view.
            if (tvCourseName.getTag(R.id.tv_course_name) == null) {
                tvCourseName.setTag(R.id.tv_course_name, new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});
            }
            int[] margins = (int[]) tvCourseName.getTag(R.id.tv_course_name);
            params.setMargins(margins[0], margins[1], margins[2], margins[3]);
            tvCourseName.setLayoutParams(params);
            // Empty or null content hides both the content text and its marker; otherwise both are
            // shown with the text.
            if (TextUtils.isEmpty(item.getContent())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.view_start, false);
            } else {
                helper.setText(R.id.tv_content, item.getContent());
                helper.setVisible(R.id.tv_content, true);
                helper.setVisible(R.id.view_start, true);
            }
            // Types 1, 4, 5 and 6 hide the label, and when there is no content they also give the
            // name 15 dp margins on the left, top and bottom. Types 2 and 3 show the label with a
            // fixed text for each. Any other type leaves the label as the recycled view had it.
            switch (item.getCourseType()) {
                case "1":
                case "4":
                case "5":
                case "6":
                    if (TextUtils.isEmpty(item.getContent())) {
                        params.setMargins(MediaViewUtils.dipToPxInt(15), MediaViewUtils.dipToPxInt(15), 0, MediaViewUtils.dipToPxInt(15));
                        tvCourseName.setLayoutParams(params);
                    }
                    helper.setGone(R.id.tv_parse, false);
                    break;
                case "2":
                    helper.setText(R.id.tv_parse, "对练真题讲解");
                    helper.setVisible(R.id.tv_parse, true);
                    break;
                case "3":
                    helper.setVisible(R.id.tv_parse, true);
                    helper.setText(R.id.tv_parse, "对练套题讲解");
                    break;
            }
            // Status 1 shows the marker and 0 hides it; any other value keeps what the view last
            // showed.
            if ("1".equals(item.getCourseStatus())) {
                helper.setVisible(R.id.tv_course_status, true);
            } else if ("0".equals(item.getCourseStatus())) {
                helper.setVisible(R.id.tv_course_status, false);
            }
            LinearLayout llBg = helper.getView(R.id.ll_bg);
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with content always go to onCourseClick. Content-less rows of type 2 or
                    // 3 go to onParseClick instead, e.g. an empty type 3 row sends "3" and its id.
                    // All other rows go to onCourseClick.
                    if (listener != null) {
                        if (!TextUtils.isEmpty(item.getContent())) {
                            listener.onCourseClick(item.getId(), item.getCourseType(), item.getCourseStatus(), item.getName(), item.getCourseFileUrl());
                        } else if ("2".equals(item.getCourseType()) || "3".equals(item.getCourseType())) {
                            listener.onParseClick(item.getCourseType(), item.getId());
                        } else {
                            listener.onCourseClick(item.getId(), item.getCourseType(), item.getCourseStatus(), item.getName(), item.getCourseFileUrl());
                        }
                    }
                }
            });
            helper.getView(R.id.tv_parse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label reacts only for types 2 and 3, the same types for which it is
                    // shown.
                    if ("2".equals(item.getCourseType()) || "3".equals(item.getCourseType())) {
                        listener.onParseClick(item.getCourseType(), item.getId());
                    }
                }
            });
        }
    }

    public void setOnCourseClickListener(CourseActionListener listener) {
        this.listener=listener;
    }
    public interface CourseActionListener {
        void onCourseClick(String id, String type, String status, String name, String url);
        void onParseClick(String type, String id);
    }

}
