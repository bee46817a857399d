/*
 * Binds each live-course node to a list row showing a type label, the title, a status label whose
 * colour depends on the status code, and the date. Taps on the row body and the handout view are
 * registered as child clicks, to be handled by whatever child-click listener the owner attaches.
 */
package com.solnovik.exampletest.adapter.cclive;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;

import java.util.List;

public class LiveCourseAdapter extends BaseQuickAdapter<LiveCourseBean.DataBean.CourseNodeListBean, BaseViewHolder> {
    public LiveCourseAdapter(@Nullable List<LiveCourseBean.DataBean.CourseNodeListBean> data) {
        super(R.layout.item_live_course_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseBean.DataBean.CourseNodeListBean item) {
        // A course type of "1" shows the on-demand label and any other value shows the live label.
        helper.setText(R.id.tv_live_course_type,item.getCourseType().equals("1")?"点播课":"直播课");

        helper.setText(R.id.tv_live_course_title,item.getTitle());

        TextView statusView = helper.getView(R.id.tv_live_course_status);
        // On first bind the view's original text colours are cached in its own tag, keyed by its
        // id.
        if(statusView.getTag(R.id.tv_live_course_status) == null){
            statusView.setTag(R.id.tv_live_course_status, statusView.getTextColors());
        }
        // Restores the cached colours before the status branch, so a recycled row last shown as
        // live does not keep the red colour for a different status.
        statusView.setTextColor((ColorStateList) statusView.getTag(R.id.tv_live_course_status));
        if(TextUtils.equals("0",item.getCourseStatus())){
            helper.setText(R.id.tv_live_course_status,"即将开始");
        }else if(TextUtils.equals("1",item.getCourseStatus())){
            helper.setText(R.id.tv_live_course_status,"正在直播");
            // Only the live status overrides the colour, here with a fixed red.
            helper.setTextColor(R.id.tv_live_course_status, Color.rgb(253,75,87));
        }else if(TextUtils.equals("2",item.getCourseStatus())){
            helper.setText(R.id.tv_live_course_status,"课程回看");
        }
        helper.setText(R.id.tv_live_course_date,item.getDateTime());

        // Both views become child-click targets, so one adapter-level child-click listener can
        // tell the row tap from the handout tap by view id.
        helper.addOnClickListener(R.id.relativeLayout);
        helper.addOnClickListener(R.id.tv_handout);
    }
}
