/*
 * Shows a RecyclerView list of hour rows, each split into two half-hour cells, and turns taps on
 * either half into single or double clicks for an ItemClickListener. The hour label comes from the
 * row's adapter position modulo 24. Each half's background comes from that TimeDataBean's flags.
 * dateBeans is the adapter's own list from getData(), so addTimeDataBean changes what is
 * displayed. The two halves keep separate last-click times but share lastClickPosition. Nothing is
 * recorded until setClickListener has been called.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Date适配器
 */
public class DateAdapterCopy4444 extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {
    /**
     * Static, so the first-half click time is shared by every instance of this adapter, not kept
     * per list.
     */
    private static long lastClickTime;
    /**
     * Last click time for the second half. It is kept apart from lastClickTime, so taps on one
     * half never pair with taps on the other into a double click.
     */
    private static long lastClickTime1;
    /**
     * Double-click window in milliseconds: two taps 500 ms apart pair up, while taps 800 ms apart
     * are two single clicks.
     */
    private static final long DOUBLE_TIME = 700;
    /**
     * Position of the last single click on either half, read by both click handlers.
     */
    private int lastClickPosition;


    private List<TimeDataBean> dateBeans = new ArrayList<>();
    private List<TimeDataBean> selectTimeDataBeans = new ArrayList<>();


    public DateAdapterCopy4444(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        // Holds the same list instance the base adapter renders, rather than a copy, so appending
        // to it adds rows.
        this.dateBeans = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TimeDataBean dateBean) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        LogUtil.e("232432", helper.getAdapterPosition() + "位置");
        View view_line = helper.getView(R.id.view_line);
        View view2 = helper.getView(R.id.view2);
        // The last hour of each 24-row day (positions 23, 47, 71, …) shows the separator views.
        // The else branch hides them so a recycled row doesn't keep them.
        if (helper.getAdapterPosition() % 24 == 23) {
            view_line.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);

        } else {
            view_line.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);

        }
        TextView tv_show_time = helper.getView(R.id.tv_show_time);

        // Pads one-digit hours with a leading zero: position 5 gives "05:00", position 30 gives 30
        // % 24 = 6, so "06:00", and position 14 gives "14:00".
        if (helper.getAdapterPosition() % 24 < 10) {
            tv_show_time.setText("0" + helper.getAdapterPosition() % 24 + ":00");
        } else {
            tv_show_time.setText(helper.getAdapterPosition() % 24 + ":00");
        }


        TextView tv_first_time = helper.getView(R.id.tv_first_time);
        TextView tv_half_time = helper.getView(R.id.tv_half_time);


        // A tagged, selected and conflicting half uses the bean's own color at alpha 100 of 255,
        // so it shows partly see-through. Every branch sets alpha explicitly, so a recycled cell
        // keeps no earlier transparency. mutate() stops the alpha change from reaching other views
        // that share the drawable's state.
        if (dateBean.isHas_half_first_tag() && dateBean.isHalf_first() && dateBean.isHalf_first_conflict()) {
            tv_first_time.setBackgroundColor(dateBean.getHalf_first_color());
            tv_first_time.getBackground().mutate().setAlpha(100);
            tv_first_time.setText(dateBean.getHalf_first_name());
        } else if (dateBean.isHas_half_first_tag() && dateBean.isHalf_first()) {
            tv_first_time.setBackgroundColor(dateBean.getHalf_first_color());
            tv_first_time.getBackground().mutate().setAlpha(255);
            tv_first_time.setText(dateBean.getHalf_first_name());
        } else if (dateBean.isHalf_first()) {

            tv_first_time.setBackgroundColor(Color.RED);
            tv_first_time.getBackground().mutate().setAlpha(255);
            tv_first_time.setText(dateBean.getHalf_first_name());

        } else {
            tv_first_time.setBackgroundColor(Color.WHITE);
            tv_first_time.getBackground().mutate().setAlpha(255);
            tv_first_time.setText(dateBean.getHalf_first_name());
        }

        // Same four-way choice for the second half, using the second-half getters, including
        // isHas_half_second_Tag.
        if (dateBean.isHas_half_second_Tag() && dateBean.isHalf_second() && dateBean.isHalf_second_conflict()) {
            tv_half_time.setBackgroundColor(dateBean.getHalf_second_color());
            tv_half_time.getBackground().mutate().setAlpha(100);
            tv_half_time.setText(dateBean.getHalf_second_name());
        } else if (dateBean.isHas_half_second_Tag() && dateBean.isHalf_second()) {
            tv_half_time.setBackgroundColor(dateBean.getHalf_second_color());
            tv_half_time.getBackground().mutate().setAlpha(255);
            tv_half_time.setText(dateBean.getHalf_second_name());

        } else if (dateBean.isHalf_second()) {
            tv_half_time.setBackgroundColor(Color.RED);
            tv_half_time.getBackground().mutate().setAlpha(255);
            tv_half_time.setText(dateBean.getHalf_second_name());

        } else {
            tv_half_time.setBackgroundColor(Color.WHITE);
            tv_half_time.getBackground().mutate().setAlpha(255);
            tv_half_time.setText(dateBean.getHalf_second_name());
        }


        // Sets a new listener on every bind. It reads helper.getAdapterPosition() when tapped, so
        // it reports the row's current position and passes isHalfSecond = false.
        tv_first_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                long currentTimeMillis = System.currentTimeMillis();
                // A double click needs both the time window and the same position. Time and
                // position are stored only on a single click with a listener set. A double click
                // clears the time, so a third quick tap counts as a single click.
                if (currentTimeMillis - lastClickTime < DOUBLE_TIME && lastClickPosition == helper.getAdapterPosition()) {
                    if (mClickListener != null) {
                        LogUtil.e("zzzzzzzzz", "双击了zz111");

                        //调用双击回调
                        mClickListener.onItemDoubleClick(helper, view, helper.getAdapterPosition(), false);
                    }
                    lastClickTime = 0;
                } else {
                    if (mClickListener != null) {
                        //调用单击回调
                        LogUtil.e("zzzzzzzzz", "点击了1111");
                        mClickListener.onItemClick(helper, view, helper.getAdapterPosition(), false);
                        //记录 这次的点击时间，用于之后判断是否为双击
                        //记录点击的位置
                        lastClickPosition = helper.getAdapterPosition();
                        lastClickTime = currentTimeMillis;
                    }
                }


            }
        });
        // Second-half handler, which passes isHalfSecond = true. It compares against the shared
        // lastClickPosition. For example, after a second-half tap on row 3 and then a first-half
        // tap on row 5, a quick second-half tap on row 3 counts as single, because the stored
        // position is now 5.
        tv_half_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime1 < DOUBLE_TIME && lastClickPosition == helper.getAdapterPosition()) {
                    if (mClickListener != null) {
                        LogUtil.e("zzzzzzzzz", "双击了zz222");

                        //调用双击回调
                        mClickListener.onItemDoubleClick(helper, view, helper.getAdapterPosition(), true);
                    }
                    // Resetting the time to 0 keeps a third quick tap from pairing with the
                    // second.
                    lastClickTime1 = 0;
                } else {
                    if (mClickListener != null) {
                        //调用单击回调
                        LogUtil.e("zzzzzzzzz", "点击了2222");
                        mClickListener.onItemClick(helper, view, helper.getAdapterPosition(), true);
                        //记录 这次的点击时间，用于之后判断是否为双击
                        //记录点击的位置
                        lastClickPosition = helper.getAdapterPosition();
                        lastClickTime1 = currentTimeMillis;
                    }
                }


            }
        });


    }

    /**
     * Null until setClickListener is called. While null, taps do nothing and no click time or
     * position is stored.
     */
    private ItemClickListener mClickListener;

    public HashSet<Integer> getSelection() {
        HashSet<Integer> selections = new HashSet<>();
        for (TimeDataBean dateBean : dateBeans) {
        }
        return selections;
    }

    public void select(int position, RecyclerView.ViewHolder holder) {
        //注意：这里通知RecyclerView 数据发生了改变，会重新绘制item
        notifyDataSetChanged();
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void changeTextColor(ScheduleType scheduleType, List<Integer> positionList) {
        for (Integer position : positionList) {
        }
        notifyDataSetChanged();
    }

    public void changeTextColor(ScheduleType scheduleType, int startPosition, int endPosition) {
    }

    /**
     * Appends to the list the adapter renders and redraws every row. Passing null makes addAll
     * throw.
     */
    public void addTimeDataBean(List<TimeDataBean> timeDataBeans) {
        dateBeans.addAll(timeDataBeans);
        notifyDataSetChanged();
        LogUtil.e("aaaaaa", "个数" + dateBeans.size());

    }

    /**
     * Returns the number of time slots, not the list itself.
     */
    public int getTimeDataBeans() {
        return dateBeans.size();
    }

    /**
     * In both click callbacks, isHalfSecond tells which half was tapped. Only onItemClick and
     * onItemDoubleClick are called from this adapter.
     */
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, boolean isHalfSecond);

        void onItemDoubleClick(RecyclerView.ViewHolder holder, View view, int position, boolean isHalfSecond);

        boolean onItemLongClick(View view, int position);

        void removeScroll(View view, int position);

        void addOnScroll(View view, int position);
    }
}
