/*
 * Renders a course timetable in which each TimeTableBean row gets a running number, a title with
 * an optional trial icon, a duration or live time, and a handout download link when a URL exists.
 * Download taps pass through onDownloadClick to the TimeTableListener set by
 * setOnTimeTableListener. trialMode is set in the constructor or by setTrialMode and suppresses
 * the trial icon.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.TimeTableBean;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 课程表
 */
public class TimeTableAdapter extends BaseQuickAdapter<TimeTableBean, TimeTableAdapter.ViewHolder> {
    private TimeTableListener listener;
    private boolean trialMode;
    private WeakReference<Context> contextRef;

    public TimeTableAdapter(Context context, boolean trialMode) {
        super(R.layout.item_timetable);
        contextRef = new WeakReference<>(context);
        this.trialMode = trialMode;
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, TimeTableBean item) {

        //定义字体样式
        Typeface typeface = Typeface.createFromAsset(contextRef.get().getAssets(), "DIN_Alternate_Bold.ttf");
        //设置字体
        helper.tvPosition.setTypeface(typeface);
        // The number comes from the adapter position plus one, e.g. the first row passes 1 to
        // padTwoDigits.
        helper.tvPosition.setText(StringUtils.padTwoDigits(helper.getAdapterPosition() + 1));
        // The icon appears only outside trial mode and only for beans whose free type is "1".
        // setTrialMode does not redraw rows itself, so the list must be refreshed afterwards.
        if (!trialMode && "1".equals(item.getFreeType())) {
            SpannableString ss = new SpannableString("icon " + item.getTitle());
            ImageSpan imgSpan = new ImageSpan(contextRef.get(), R.mipmap.icon_try_and_see, ImageSpan.ALIGN_BASELINE);
            // The image span covers the four-character placeholder before the space, so the icon
            // is drawn in its place and the title follows it.
            ss.setSpan(
                    imgSpan, //内容
                    0, //开始位置
                    4, //结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.tvTimeTableName.setText(ss);
        } else {
            helper.tvTimeTableName.setText(item.getTitle());
        }
        // Course type "1" shows a formatted duration; every other type, null included, shows the
        // date time string as given.
        if ("1".equals(item.getCourseType())) {
            helper.tvTime.setText(String.format("课程时长：%s", DateTimeUtils.formatHms(item.getDuration())));
        } else {
            helper.tvTime.setText(String.format("直播时间：%s", item.getDateTime()));
        }
        if (StringUtils.isBlank(item.getHandoutsAnnexUrl())) {
            helper.tvDownload.setVisibility(View.GONE);
        } else {
            helper.tvDownload.setVisibility(View.VISIBLE);
            // The listener is attached only when a handout URL exists, and it captures this row's
            // item.
            helper.tvDownload.setOnClickListener((v) -> onDownloadClick(item, v));
        }
    }

    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onDownloadClick(TimeTableBean item, View view) {
        if (listener != null) {
            listener.onDownload(item.getId(), item.getTitle(), item.getHandoutsAnnexUrl());
        }
    }

    public void setOnTimeTableListener(TimeTableListener listener) {
        this.listener = listener;
    }

    public interface TimeTableListener {
        void onDownload(String id, String title, String handoutsAnnexUrl);
    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_timetable_name)
        TextView tvTimeTableName;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
