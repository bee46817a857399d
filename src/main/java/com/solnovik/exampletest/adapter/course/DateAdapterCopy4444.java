/*
 * Binds a RecyclerView of hourly slots in which each TimeDataBean row is one hour split into a
 * first and a second half, and turns taps on either half into single-click or double-click
 * callbacks. convert takes the hour label from the row position modulo 24, so labels repeat 00:00
 * to 23:00 for each 24-row block. It colours each half from the bean's tag, selection and conflict
 * flags. Click times live in static fields shared by every instance of the adapter, while the last
 * clicked position is kept per instance and shared by both halves. setListener must be called
 * before any tap produces an event.
 */
package com.solnovik.exampletest.adapter.course;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DateAdapterCopy4444 extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {
    /**
     * Holds the same list the base adapter binds, so anything appended here through addData
     * becomes visible rows.
     */
    private List<TimeDataBean> data = new ArrayList<>();
    private List<TimeDataBean> cachedList = new ArrayList<>();
    /**
     * Static, so every instance of this adapter shares it; 0 means no first-half tap is waiting
     * for a second tap.
     */
    private static long lastFirstClickTime = 0; // 上次点击时间
    private static final long DOUBLE_CLICK_INTERVAL = 700; // 双击时间间隔（毫秒）

    /**
     * Plays the same role as lastFirstClickTime but for the second half, so the two halves time
     * their double clicks separately.
     */
    private static long lastSecondClickTime = 0; // 上次点击时间

    /**
     * Written by single taps on either half; a double click needs its second tap at this same
     * position, read at tap time.
     */
    private int lastClickPosition; // 上次点击的 position
    private DateAdapterCopy4444.OnItemEventListener listener;


    /**
     * The field keeps the caller's list reference, or the base adapter's own empty list when data is
     * null.
     */
    public DateAdapterCopy4444(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        this.data = getData();
    }


    /**
     * This adapter invokes only onItemClick and onItemDoubleClick; isSecondHalf is false for the
     * first-half view and true for the second-half view.
     */
    public interface OnItemEventListener {
        // 自定义点击事件（区分触发视图和其他区域）
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, boolean isSecondHalf);

        // 自定义双击事件（区分触发视图）
        void onItemDoubleClick(RecyclerView.ViewHolder holder, View view, int position, boolean isSecondHalf);


        // 长按事件（可选）
        boolean onItemLongClick(View view, int position);

        void onChildClick(View view, int position);

        void onChildLongClick(View view, int position);
    }

    /**
     * Appends to the list the base adapter binds and redraws every row. An empty list only
     * triggers a redraw. Labels come from positions, so growing from 24 to 48 rows adds labels
     * 00:00 to 23:00 again.
     */
    public void addData(List<TimeDataBean> bean) {

        data.addAll(bean);
        notifyDataSetChanged();
        LogUtils.logDebugTagged("aaaaaa", "个数" + data.size());
    }


    public void refreshSchedule(ScheduleType scheduleType, List<Integer> selectedPositions) {
        for (Integer position : selectedPositions) {

        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, TimeDataBean timeDataBean) {
        RelativeLayout rvShowTimeLayout = holder.getView(R.id.rv_show_time);
        LogUtils.logDebugTagged("232432", holder.getAdapterPosition() + "位置");
        View adapViewLine = holder.getView(R.id.view_line);
        View adapViewSpace = holder.getView(R.id.view2);

        // Rows 23, 47, 71 and so on close a 24-row block and show the divider line and spacer;
        // every other row hides them, which also resets recycled views.
        if (holder.getAdapterPosition() % 24 == 23) {
            adapViewLine.setVisibility(View.VISIBLE);
            adapViewSpace.setVisibility(View.VISIBLE);
        } else {
            adapViewLine.setVisibility(View.GONE);
            adapViewSpace.setVisibility(View.GONE);
        }
        TextView tvShowTime = holder.getView(R.id.tv_show_time);

        // Single-digit hours are zero-padded: position 30 gives 30 % 24 = 6 and the text 06:00,
        // while position 14 gives 14:00.
        if (holder.getAdapterPosition() % 24 < 10) {
            String temp = "0" + holder.getAdapterPosition() % 24 + ":00";
            tvShowTime.setText(temp);
        } else {
            String temp = holder.getAdapterPosition() % 24 + ":00";
            tvShowTime.setText(temp);
        }

        TextView tvFirstTime = holder.getView(R.id.tv_first_time);
        TextView tvHalfTime = holder.getView(R.id.tv_half_time);
        // The checks run from most to least specific. A half that is tagged, selected and in
        // conflict gets the tag colour at alpha 100. Tagged and selected gets the tag colour at
        // full alpha. Selected without a tag is red, and anything else is white.
        if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first() && timeDataBean.isHalf_first_conflict()) {
            tvFirstTime.setBackgroundColor(timeDataBean.getHalf_first_color());
            // mutate is called before setAlpha so the alpha change applies to this view's own
            // drawable state; every other branch sets alpha to 255.
            tvFirstTime.getBackground().mutate().setAlpha(100);
            tvFirstTime.setText(timeDataBean.getHalf_first_name());
        } else if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first()) {
            tvFirstTime.setBackgroundColor(timeDataBean.getHalf_first_color());
            tvFirstTime.getBackground().mutate().setAlpha(255);
            tvFirstTime.setText(timeDataBean.getHalf_first_name());
        } else if (timeDataBean.isHalf_first()) {
            tvFirstTime.setBackgroundColor(Color.RED);
            tvFirstTime.getBackground().mutate().setAlpha(255);
            tvFirstTime.setText(timeDataBean.getHalf_first_name());
        } else {
            //重置状态
            tvFirstTime.setBackgroundColor(Color.WHITE);
            tvFirstTime.getBackground().mutate().setAlpha(255);
            // The bean's name is written in every branch, including the reset one, so a recycled
            // row never keeps another row's text.
            tvFirstTime.setText(timeDataBean.getHalf_first_name());
        }

        // Uses the same order of checks as the first half, driven by the second-half flags, colour
        // and name.
        if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second() && timeDataBean.isHalf_second_conflict()) {
            tvHalfTime.setBackgroundColor(timeDataBean.getHalf_second_color());
            tvHalfTime.getBackground().mutate().setAlpha(100);
            tvHalfTime.setText(timeDataBean.getHalf_second_name());
        } else if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second()) {
            tvHalfTime.setBackgroundColor(timeDataBean.getHalf_second_color());
            tvHalfTime.getBackground().mutate().setAlpha(255);
            tvHalfTime.setText(timeDataBean.getHalf_second_name());
        } else if (timeDataBean.isHalf_second()) {
            tvHalfTime.setBackgroundColor(Color.RED);
            tvHalfTime.getBackground().mutate().setAlpha(255);
            tvHalfTime.setText(timeDataBean.getHalf_second_name());
        } else {
            //重置状态
            tvHalfTime.setBackgroundColor(Color.WHITE);
            tvHalfTime.getBackground().mutate().setAlpha(255);
            tvHalfTime.setText(timeDataBean.getHalf_second_name());
        }

        // A new listener is attached on each bind. It captures the holder and reads
        // getAdapterPosition when tapped, so a row that has moved reports its current position.
        tvFirstTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a first-half tap on row 3 at 1000 ms is a single click and stores 1000.
                // A second tap on row 3 at 1500 ms comes 500 ms later, under 700, so it fires a
                // double click. A third tap at 2400 ms is single again.
                long currentTime = System.currentTimeMillis();

                // 双击判断逻辑
                if (currentTime - lastFirstClickTime < DOUBLE_CLICK_INTERVAL &&
                        lastClickPosition == holder.getAdapterPosition()) {

                    // 触发双击事件，并传递双击的视图类型
                    if (listener != null) {
                        LogUtils.logDebugTagged("zzzzzzzzz", "双击了zz111");
                        listener.onItemDoubleClick(holder, v, holder.getAdapterPosition(), false);
                    }
                    // Clearing the time makes the next tap start a new pair instead of turning a
                    // triple tap into two double clicks.
                    lastFirstClickTime = 0;
                } else {
                    // 触发点击事件，并传递点击的视图类型
                    if (listener != null) {
                        LogUtils.logDebugTagged("zzzzzzzzz", "点击了1111");
                        listener.onItemClick(holder, v, holder.getAdapterPosition(), false);
                        // Position and time are recorded only when a listener is set, so without
                        // one no tap is ever treated as the second tap of a double click.
                        lastClickPosition = holder.getAdapterPosition();
                        lastFirstClickTime = currentTime;
                    }

                }
            }
        });

        // Mirrors the first-half handler with its own timestamp. lastClickPosition is shared, so a
        // first-half tap on another row changes the position that a second-half double click must
        // match.
        tvHalfTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();

                // 双击判断逻辑
                if (currentTime - lastSecondClickTime < DOUBLE_CLICK_INTERVAL &&
                        lastClickPosition == holder.getAdapterPosition()) {

                    // 触发双击事件，并传递双击的视图类型
                    if (listener != null) {
                        LogUtils.logDebugTagged("zzzzzzzzz", "双击了zz222");
                        listener.onItemDoubleClick(holder, v, holder.getAdapterPosition(), true);
                    }
                    lastSecondClickTime = 0;
                } else {
                    // 触发点击事件，并传递点击的视图类型
                    if (listener != null) {
                        LogUtils.logDebugTagged("zzzzzzzzz", "点击了2222");
                        listener.onItemClick(holder, v, holder.getAdapterPosition(), true);
                        lastClickPosition = holder.getAdapterPosition();
                        lastSecondClickTime = currentTime;
                    }

                }
            }
        });

    }


    public void applySchedule(com.solnovik.exampletest.bean.xingce.ScheduleType scheduleType, int start, int end) {
    }

    public HashSet<Integer> getSelectedPositions() {
        HashSet<Integer> positions = new HashSet<>();
        for (TimeDataBean timeDate : data) {

        }
        return positions;
    }


    //获取课表数据条数
    public int getDataCount() {
        // Counts the rows in the shared list, the same list addData appends to.
        return data.size();

    }

    /**
     * Ignores both arguments and rebinds every row.
     */
    public void refreshItem(int position, RecyclerView.ViewHolder viewHolder) {
        // 刷新整个列表
        notifyDataSetChanged();
    }


    /**
     * Replaces any earlier listener; null stops every click and double-click callback and also
     * stops click times from being recorded.
     */
    public void setListener(OnItemEventListener listener) {
        this.listener = listener;
    }


}
