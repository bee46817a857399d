/*
 * Renders countdown rows: each row shows its content and the whole days between its remind time
 * and the current time, recomputed whenever the row is bound.
 */
package com.solnovik.exampletest.calendar.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CountDownAdapter extends BaseQuickAdapter<CalendarCountDown.DataBean.RowsBean,BaseViewHolder> {
    public CountDownAdapter(int layoutResId, @Nullable List<CalendarCountDown.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarCountDown.DataBean.RowsBean rows) {
        helper.setText(R.id.tv_1, rows.getContent_());
        // remind_time_ must match this pattern and is read in the device time zone. If it fails to
        // parse, tv_2 is cleared.
        DateFormat dateFormatStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date remindTime = dateFormatStart.parse(rows.getRemind_time_());
            // The difference is in milliseconds, and integer division truncates toward zero: 36
            // hours ahead shows 1 day, under 24 hours shows 0, and 36 hours past shows -1.
            long cha = remindTime.getTime() - new Date().getTime();
            long day1 = cha / (24 * 60 * 60 * 1000);
            helper.setText(R.id.tv_2, "倒计时"+day1+"天");
        } catch (ParseException e) {
            helper.setText(R.id.tv_2, "");
            e.printStackTrace();
        }

    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds; for example, 90061 gives 1
     * day, 1 hour, 1 minute and 1 second. convert does not call it.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        Long day = l / 86400;
        hour = (int) (l / 3600 - 24 * day);
        minute = (int) (l / 60 - hour * 60 - day * 24 * 60);
        second = (int) (l - minute * 60 - hour * 3600 - day * 24 * 60 * 60);

        return "剩余："+day + "天" + hour + "小时" + minute + "分" + second + "秒";
    }
}
