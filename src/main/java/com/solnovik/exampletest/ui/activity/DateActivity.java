/*
 * Shows time values on one screen: the current time, a relative-time label, and a date picked from
 * a wheel picker. initView starts a one-second Timer whose ticks are posted to an inner Handler.
 * It then builds the picker, puts the current time in tv_1 and puts the distance from a fixed
 * moment in tv_2. Tapping tv_4 opens the picker. A chosen date is written to tv_4, read back to
 * milliseconds by stringToTimeStamp and turned by getDistanceTime into an "N days/hours/minutes
 * ago/later" text in tv_2. onDestroy stops the timer and clears the handler's queue.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class DateActivity extends BaseActivity {

    /**
     * Starts this screen from any Context; a null context is ignored.
     */
    public static void show(Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, DateActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    /**
     * mTimer1 and mTask1 are created together in startTime and cleared together in onDestroy;
     * startTime only creates them when both are null.
     */
    private Timer mTimer1;
    private TimerTask mTask1;
    /**
     * Assigned once in initView; chooseTime depends on it having been built.
     */
    private TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    protected com.solnovik.exampletest.base.mvp.BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // mHandler is already set by its field initializer at this point, so the immediate first
        // tick has somewhere to go.
        startTime();

        pvTime = new TimePickerBuilder(DateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The chosen date is shown with seconds, then read back from the TextView with a
                // minute-level pattern. DateFormat.parse reads only the leading part of the text,
                // so the ":ss" tail is dropped before the distance to now is computed.
                tv_4.setText(getTime(date));

                Long now = System.currentTimeMillis();
                Long less = stringToTimeStamp(tv_4.getText().toString(), "yyyy-MM-dd HH:mm");
                tv_2.setText(getDistanceTime(less, now));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)
                .setSubmitColor(0xff0db592)
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)//标题文字颜色
                .setTitleBgColor(0xfff5f5f5)//标题栏背景色
                .setDividerColor(0xffcccccc)//分割线颜色
                .setTextColorCenter(0xff555555)//中间文字颜色
                .setTextColorOut(0xff888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(0xffffffff)
                .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        Date d = new Date(System.currentTimeMillis() + 8 * 60 * 60 * 1000);

        // tv_1 gets the current time to the minute, set once here; the timer ticks do not refresh
        // it.
        String data = TimeUtil.getCurDate("yyyy-MM-dd HH:mm");
        tv_1.setText(data);

        Long now = System.currentTimeMillis();
        // Fixed reference moment, parsed in the device's default time zone, used for the first
        // tv_2 text.
        Long less = stringToTimeStamp("2019-2-11 16:17", "yyyy-MM-dd hh:mm");

        tv_2.setText(getDistanceTime(less, now));
    }

    /**
     * Schedules a task every 1000 ms starting with no delay. TimerTask.run executes on the Timer's
     * own thread, so it only posts what=1 messages to mHandler and never touches views.
     */
    private void startTime() {
        if (mTimer1 == null && mTask1 == null) {
            mTimer1 = new Timer();
            mTask1 = new TimerTask() {
                @Override
                public void run() {
                    Message message = mHandler.obtainMessage(1);
                    mHandler.sendMessage(message);
                }
            };
            mTimer1.schedule(mTask1, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no further ticks are queued, then any messages already
        // waiting are dropped.
        if (mTimer1 != null) {
            mTimer1.cancel();
            mTimer1 = null;
            mTask1 = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Built during field initialization on the main thread, so it delivers on the main looper.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Reaches the activity through a WeakReference and ignores messages once it has been
     * collected. In the switch, what 3 drops pending what-2 messages and what 5 drops pending
     * what-4 messages. Values 1, 2, 4 and any others just break, so the timer's what-1 ticks
     * change nothing.
     */
    private class MyHandler extends Handler {
        private final WeakReference<DateActivity> mActivity;

        private MyHandler(DateActivity activity) {
            mActivity = new WeakReference<DateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DateActivity activity = mActivity.get();
            if (activity != null) {

                switch (msg.what) {
                    case 1:
                    case 2:
                        break;
                    case 3:
                        removeMessages(2);
                        break;
                    case 4:
                        break;
                    case 5:
                        removeMessages(4);
                        break;
                    default:
                        break;
                }

            }


        }
    }

    /**
     * Parses with the default locale and time zone. A ParseException or a null date is printed and
     * yields 0, so callers get the epoch instead of an error.
     */
    public static long stringToTimeStamp(String date, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        long millionSeconds = 0;
        try {
            millionSeconds = df.parse(date).getTime();  //毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        return millionSeconds;
    }

    /**
     * Counts calendar days between two dates. Example: 10:00 on day 1 to 09:00 on day 2 gives 0
     * whole days. Moving date2 back 1 day lands on day 1, which matches date1's day of month, so
     * the result is 1. Midnight to the next midnight gives 1 whole day; moving back 2 days lands
     * on the previous day, there is no match, and the result stays 1.
     */
    private int countTwoDate(Date paramDate1, Date paramDate2) {
        Calendar localCalendar1 = Calendar.getInstance();
        localCalendar1.setTime(paramDate1);
        Calendar localCalendar2 = Calendar.getInstance();
        localCalendar2.setTime(paramDate2);
        // 两个日期相差的整天数
        long l = (localCalendar2.getTime().getTime() - localCalendar1.getTime().getTime()) / (1000 * 60 * 60 * 24);
        localCalendar2.add(Calendar.DATE, (int) -l);
        localCalendar2.add(Calendar.DATE, -1);
        if (localCalendar1.get(Calendar.DAY_OF_MONTH) == localCalendar2.get(Calendar.DAY_OF_MONTH)) {
            l += 1;
        } else {
            l += 0;
        }
        return (int) l;
    }


    /**
     * Bound to tv_4 only: shows a short toast, then opens the picker.
     */
    @OnClick(R.id.tv_4)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_4) {
            T.showShort("选择时间");
            chooseTime();
        }
    }

    /**
     * Logs the chosen instant in milliseconds and formats it to the second in the default time
     * zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Valid only after initView has run, since pvTime is assigned there.
     */
    public void chooseTime(){
        pvTime.show();
    }

    /**
     * Label for the gap between time1 and time2: 前 ("ago") when time1 is earlier, otherwise 后
     * ("later"). Example: time1 90 minutes before time2 gives diff 5,400,000 ms, day 0, hour 1,
     * min 30, so the text is "1小时前".
     */
    public static String getDistanceTime(long time1, long time2) {
        //输出结果
        long diff;
        String opinion;
        String su = "";
        if (time1 < time2) {
            //如果时间1小于时间2
            diff = time2 - time1;
            su = "前";
        } else {
            diff = time1 - time2;
            su = "后";
        }

        // Each unit is the remainder after the larger units are removed; only the largest non-zero
        // one reaches the text, and seconds are never shown.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) {
            opinion = String.valueOf(day)+ "天" + su;
        }
        else if (hour != 0) {
            opinion = String.valueOf(hour) + "小时" + su;
        }
        else if (min != 0) {
            opinion = String.valueOf(min) + "分钟" + su;
        }
        else {
            // Reached only when day, hour and min are all zero, so this branch always gives 刚刚
            // ("just now"), whatever the direction.
            if(day != 0){
                opinion = String.valueOf(day)+ "天";
            }else if (hour != 0){
                opinion = String.valueOf(hour) + "小时";
            }else if (min != 0){
                opinion = String.valueOf(min) + "分钟";
            }else {
                opinion = "刚刚";
            }
        }

        return opinion;
    }
}
