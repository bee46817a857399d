/*
 * Lists countdown reminders. Each row shows its content in tv_1 and, in tv_2, the whole days left
 * until remind_time_, measured against the device clock at bind time. The day count therefore
 * changes only when a row is rebound.
 */
package com.solnovik.exampletest.adapter.calendar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CountDownAdapter extends BaseQuickAdapter<CalendarCountDown.DataBean.RowsBean, BaseViewHolder> {

    public CountDownAdapter(int layoutResId, @Nullable List<CalendarCountDown.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarCountDown.DataBean.RowsBean item) {
        holder.setText(R.id.tv_1,item.getContent_());
        // remind_time_ must match this pattern. On ParseException tv_2 is cleared in this bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(item.getRemind_time_());
            // The millisecond difference is divided by 86,400,000 using long division, which
            // truncates toward zero: 36 hours left gives 1, 20 hours gives 0, and a time 30 hours
            // past gives -1.
            long cha = (date.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
            holder.setText(R.id.tv_2,
                    "倒计时"+cha+"天");
        } catch (ParseException e) {
            e.printStackTrace();
            holder.setText(R.id.tv_2, "");
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds by subtracting each larger
     * unit already counted: 90061 gives 1 day, 1 hour, 1 minute and 1 second. A null argument
     * throws when it is unboxed.
     */
    public String formatRemaining(Long rs) {


        // 计算剩余时间的天、小时、分钟和秒数
        long days = rs / (24 * 60 * 60);
        long hours = (rs / (60 * 60) - days * 24);
        long minutes = (rs / 60 - days * 24 * 60 - hours * 60);
        long seconds = (rs - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

        String remainingText ="剩余："+ days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";



        return remainingText;
    }
}
