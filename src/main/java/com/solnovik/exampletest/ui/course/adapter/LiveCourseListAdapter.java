/*
 * Renders live course cards from LiveCourseList items. Tags go into a flow layout, teachers into a
 * TeacherLayout, and prices are drawn with a bold font loaded once per adapter. The status string
 * picks the badge style and the time line. The caller chooses the layout through the constructor,
 * and convert expects it to contain every view id it looks up.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.TeacherLayout;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class LiveCourseListAdapter
        extends BaseQuickAdapter<LiveCourseList, BaseViewHolder> {
    protected Typeface dinTypeface;

    public LiveCourseListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        // The font is read from assets once, here, and shared by every row. The context is used
        // only for this and is not kept.
        this.dinTypeface = Typeface.createFromAsset(context.getAssets(),
                "DIN_Alternate_Bold.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveCourseList item) {
        TagFlowLayout flowLayout = helper.getView(R.id.fTagflowlayout);
        CourseTagAdapter adapter;
        // A new tag adapter is set on every bind, and an empty one when tags are null or empty, so
        // a recycled card never shows the previous item's tags.
        if (item.getTags() != null && item.getTags().size() > 0) {
            adapter = new CourseTagAdapter(item.getTags());
        } else {
            adapter = new CourseTagAdapter(new ArrayList<>());
        }
        flowLayout.setAdapter(adapter);
        helper.setText(R.id.tvClassTitle, item.getTitle_());
        TextView tvOrignPrice = helper.getView(R.id.tvOrignPrice);
        TextView tvClassTime = helper.getView(R.id.tvClassTime);
        TextView tvCurrentPrice = helper.getView(R.id.tvCurrentPrice);
        TextView tvSignNum = helper.getView(R.id.tvSignNum);
        tvSignNum.setText(item.getNumber() + "人已报名");
        tvCurrentPrice.setTypeface(dinTypeface);
        // groupPrice first holds the formatted group price plus a dash, which sb keeps, and is
        // then reused for the formatted price. For type 2 the text is a range, e.g. formatted
        // values 99 and 199 give "99-199" after a smaller currency sign. Other types show only the
        // price.
        String groupPrice = StringUtils.formatIntPercentage(item.getGroup_price_()) + "-";
        StringBuilder sb = new StringBuilder(groupPrice);
        groupPrice = StringUtils.formatIntPercentage(item.getPrice_());
        if (item.getType_() == 2) {
            tvCurrentPrice.setText(StringUtils.buildStyledText("¥", "#FD5E02", 14, sb.append(groupPrice).toString(), "#FD5E02", 20, false));
        } else {
            tvCurrentPrice.setText(StringUtils.buildStyledText("¥", "#FD5E02", 14, groupPrice, "#FD5E02", 20, false));
        }
        TeacherLayout teacherLayout = helper.getView(R.id.lTeacherLayout);
        teacherLayout.setTeacherList(item.getTeacherList());
        // The struck-through original price appears only when it differs from the current price.
        // Otherwise it is hidden, so a recycled card does not keep it.
        if (item.getO_price_() != item.getPrice_()) {
            tvOrignPrice.setVisibility(View.VISIBLE);
            tvOrignPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOrignPrice.setText(String.format("¥%s", StringUtils.formatIntPercentage(item.getO_price_())));
        } else {
            tvOrignPrice.setVisibility(View.GONE);
        }
        TextView live_status = helper.getView(R.id.tvLiveStatus);
        // Statuses 2 and 3 set a badge and show the start time. Status 1 shows the playback length
        // divided by 1000 before formatting, e.g. 5400000 becomes 5400. Any other status leaves
        // the badge and time line as the recycled view had them.
        if (item.getStatus().equals("2")) {
            Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.iv_live_loading);
            live_status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            live_status.setCompoundDrawablePadding(MediaViewUtils.dipToPx(6));
            live_status.setText("直播课即将开播");
            live_status.setBackgroundResource(R.drawable.bg_is_preparelive);
            live_status.setTextColor(Color.parseColor("#ffff6300"));
            tvClassTime.setText("课程安排:" + DateUtils.formatChineseDateMinute(item.getStart_time()));
        } else if (item.getStatus().equals("3")) {
            live_status.setText("正在直播中");
            Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.iv_live);
            live_status.setBackgroundResource(R.drawable.bg_is_living);
            live_status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            live_status.setCompoundDrawablePadding(MediaViewUtils.dipToPx(6));
            live_status.setTextColor(Color.parseColor("#ff0078ff"));
            tvClassTime.setText("课程安排:" + DateUtils.formatChineseDateMinute(item.getStart_time()));
        } else if (item.getStatus().equals("1")) {
            live_status.setText("直播回放课");
            Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.iv_live_notlive);
            live_status.setBackgroundResource(R.drawable.bg_is_notlive);
            live_status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            live_status.setCompoundDrawablePadding(MediaViewUtils.dipToPx(6));
            live_status.setTextColor(Color.parseColor("#ff73828d"));
            tvClassTime.setText("课程时长:" + DateUtils.formatDuration(item.getPlayback_length() / 1000L));
        }
    }

}
