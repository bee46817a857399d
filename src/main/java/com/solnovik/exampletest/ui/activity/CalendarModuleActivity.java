/*
 * Shows one day's schedule as a list of half-hour items, in one of two modes chosen by the
 * "sendTopic" extra. In send mode a background task reads the selected year's cached schedule file
 * into a map of hour-slot index to slot data and builds one slot per hour of that year. It then
 * slices out the selected day's 24 slots and turns flagged half-hours into list items. A date
 * picker changes the day and reloads when the year changes, and the send button returns the items
 * to the caller. Otherwise a JSON item list from the "json" extra is shown read-only.
 */
package com.solnovik.exampletest.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.calendar.CalendarShareAdapter;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarModuleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Days in the loaded year, 365 or 366.
     */
    private int year_day;
    /**
     * Slots in the loaded year, one per hour: year_day * 24, e.g. 8760 or 8784.
     */
    private int total_item_count;
    /**
     * Items for the selected day. The send-mode adapter wraps this exact list, so it is cleared
     * and refilled in place and then notified, never replaced.
     */
    private List<CalendarShareBean.ItemBean> itemBeans1 = new ArrayList<>();
    /**
     * One slot per hour of the selected year, at index (day of year - 1) * 24 + hour. It stays
     * empty until a load finishes and is only replaced on the main thread.
     */
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();
    /**
     * Slot index to saved slot data, as parsed from the year's cache file.
     */
    private HashMap<Integer, TimeDataBean> readtimeHashmap = new HashMap<>();
    CalendarShareAdapter calendarShareAdapter;
    private String json;
    private boolean isSendTopic;
    /**
     * Built only in send mode, so it is null in read-only mode.
     */
    private TimePickerView pvTime;
    private int currentYear;
    /**
     * Month is 1-based, from 1 to 12, as used by getDaysOfMonthBefore.
     */
    private int currentMonth = 1;
    private int currentDay = 1;
    private CalendarShareBean calendarShareBean;


    /**
     * Opens in read-only mode without extras, so no json is present and the list stays empty.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CalendarModuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens in send mode for a result with request code 20; the result carries "itemBeans" and
     * "topic_tag".
     */
    public static void show(Activity activity,boolean isSendTopic) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CalendarModuleActivity.class);
        intent.putExtra("sendTopic",isSendTopic);
        activity.startActivityForResult(intent,20);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("模板");
        json = getIntent().getStringExtra("json");
        LogUtil.e("zzzzzzz", json);
        isSendTopic = getIntent().getBooleanExtra("sendTopic", false);
        if (isSendTopic) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
            // The year is set before the task starts because findFile reads it on the background
            // thread. Month and day are set after execute, but that is still in time:
            // onPostExecute runs on the main thread only after initView returns.
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
            new MyAsyncTask().execute();
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // The picker range runs from today one year back to today one year ahead.
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, currentYear - 1);
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 1);
            tv_time.setText(DateUtils.formatDateLogged(new Date(), "yyyy年MM月dd日"));
            LogUtil.e("当前信息" + currentYear + "年" + currentMonth + "月" + currentDay + "月");
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tv_time.setText(DateUtils.formatDateLogged(date, "yyyy年MM月dd日"));
                    int year = Integer.parseInt(DateUtils.formatDateLogged(date, "yyyy"));
                    currentMonth = Integer.parseInt(DateUtils.formatDateLogged(date, "MM"));
                    currentDay = Integer.parseInt(DateUtils.formatDateLogged(date, "dd"));
                    // Data is reloaded only when the year changes. Emptying timeDataBeans first
                    // makes the call below show an empty day until the new task finishes and
                    // recomputes.
                    if (year != currentYear) {
                        currentYear = year;
                        timeDataBeans = new ArrayList<>();
                        // A year with no schedule file shows an empty day; findFile would close
                        // the screen.
                        if (CacheFiles.exists("calendar" + currentYear + ".text")) {
                            new MyAsyncTask().execute();
                        }
                    }
                    getCurrentDayPosition(currentMonth, currentDay);
                    LogUtil.e("当前信息" + currentYear + "年" + currentMonth + "月" + currentDay + "月");
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(0XFF999999)
                    .setSubmitColor(0XFF0DB592)
                    .setSubCalSize(16)
                    .setContentTextSize(18)
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xFF333333)
                    .setTitleBgColor(0xFFF5F5F5)
                    .setDividerColor(0XFFcccccc)
                    .setTextColorCenter(0xFF555555)
                    .setTextColorOut(0xFF888888)
                    .setLineSpacingMultiplier(2.2f)
                    .setBgColor(0XFFFFFFFF)
                    .setDate(Calendar.getInstance()).setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        } else {
            // Read-only mode shows the passed list as is, without the date row.
            if (!TextUtils.isEmpty(json)) {
                tv_time.setVisibility(View.GONE);
                List<CalendarShareBean.ItemBean> list = new Gson().fromJson(json, new TypeToken<List<CalendarShareBean.ItemBean>>() {
                }.getType());
                if (list != null) {
                    calendarShareAdapter = new CalendarShareAdapter(R.layout.item_calendar_chart, list);
                    rv_date.setAdapter(calendarShareAdapter);
                    rv_date.setLayoutManager(new LinearLayoutManager(this));
                }
            }
        }
    }

    /**
     * Runs findFile off the main thread, then recomputes the selected day on the main thread.
     * Tasks started with execute run one after another.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            findFile();

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // setYearDayNew posted its list swap to the main thread before this callback was
            // queued, so timeDataBeans already holds the loaded year here.
            getCurrentDayPosition(currentMonth, currentDay);

        }
    }


    /**
     * Runs on the background thread. If the year's file is missing or reads as null, it shows a
     * toast and finishes the activity on the main thread; otherwise it parses the map and builds
     * the year's slots.
     */
    private void findFile() {
        LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa" + currentYear);
        boolean b = CacheFiles.exists("calendar" + currentYear + ".text");
        if (b) {
            String string = CacheFiles.readFile("calendar" + currentYear + ".text");
            LogUtil.e("ddddddddd", "aaaaaaa1" + string);
            if (string != null) {
                try {
                    // If parsing fails or yields nothing the map stays empty, so only blank
                    // slots remain.
                    readtimeHashmap = new HashMap<>();
                    // Gson turns the JSON object's string keys into Integer slot indexes through
                    // the TypeToken.
                    readtimeHashmap = new Gson().fromJson(string, new TypeToken<Map<Integer, TimeDataBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (readtimeHashmap == null) {
                    readtimeHashmap = new HashMap<>();
                }
                setYearDayNew(currentYear);
                LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa2");
            }else{
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.showShort("没有日程表数据");
                        finish();
                    }
                });
            }
            LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa3");
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.showShort("没有日程表数据");
                    finish();
                }
            });
        }
    }


    /**
     * Appends blank slots for year y to timeDataBeans without clearing it first, so calling it
     * twice doubles the list.
     */
    public void setYearDay(int y) {
        if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
            year_day = 366;
            total_item_count = year_day * 24;
        } else {
            year_day = 365;
            total_item_count = year_day * 24;
        }
        for (int i = 0; i < total_item_count; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataBeans.add(timeDataBean);
        }
    }

    public void setYearDayNew(int y) {
        // Leap year rule: 2024 gives 366 days and 8784 slots, 1900 gives 365 and 8760, 2000 gives
        // 366.
        if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
            year_day = 366;
            total_item_count = year_day * 24;
        } else {
            year_day = 365;
            total_item_count = year_day * 24;
        }
        // The list is built off to the side and only swapped in on the main thread, so the main
        // thread never sees it half filled.
        final List<TimeDataBean> beans = new ArrayList<>();
        for (int i = 0; i < total_item_count; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1,
                    false, false, false, false);
            beans.add(timeDataBean);
        }
        // Each saved entry overwrites the blank slot at its key, so keys must lie in 0 to
        // total_item_count - 1.
        for (Integer key : readtimeHashmap.keySet()) {
            System.out.println("Key: " + key + " Value: " + readtimeHashmap.get(key));
            LogUtil.e("gaoahngboooo","Key: " + key + " Value: " + readtimeHashmap.get(key).getHalf_first_name()
                    +readtimeHashmap.get(key).getHalf_second_name());
            beans.set(key, readtimeHashmap.get(key));
        }
        // Captures the year this list was built for, so a year picked meanwhile is not given
        // another year's slots.
        final int year = y;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Kept only if the selected year is still the one that was loaded.
                if (year == currentYear) {
                    timeDataBeans = beans;
                }
            }
        });
    }

    /**
     * Takes the 24 hourly slots of the selected day and rebuilds itemBeans1 from them. For March
     * 1, 2023: 59 days before gives start 59*24 = 1416 and end 1440.
     */
    public void getCurrentDayPosition(int month, int day) {
        int startTime = (getDaysOfMonthBefore(currentYear, month - 1) + day - 1) * 24;
        int endTime = (getDaysOfMonthBefore(currentYear, month - 1) + day) * 24;
        LogUtil.e("开始位置" + startTime);
        LogUtil.e("结束位置" + endTime);
        LogUtil.e("数组长度" + timeDataBeans.size());
        // Cleared first so a year with no loaded data shows an empty list, not the previous day.
        itemBeans1.clear();
        if (timeDataBeans.size() != 0) {
            // subList is a view over those 24 slots, where local index i is hour i.
            List<TimeDataBean> currentDayBeans = timeDataBeans.subList(startTime, endTime);
            LogUtil.e("个数", currentDayBeans.size() + "");
            changeData(currentDayBeans);
        } else if (calendarShareAdapter != null) {
            calendarShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the total days in the first month months of year, so passing month - 1 gives the
     * days before that month. For 2024 with 2: 31 + 29 = 60. With 0 the copy is empty and the
     * result is 0.
     */
    public static int getDaysOfMonthBefore(int year, int month) {
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // 判断是否为闰年
        if ((year % 4 == 0 && year % 100 != 0)
                || (year % 400 == 0)) {
            // 是闰年
            days[1] = 29;   // 闰年的2月有29天
        }
        // 计算当月天数需要减1，因为数组下标从0开始，而一年的月份从1开始
        int[] a1 = Arrays.copyOfRange(days, 0, month);
        int s = 0;
        for (int i = 0; i < a1.length; i++) {
            System.out.println("一维数组:for:" + a1[i]);
            s += a1[i];
        }
        LogUtil.e("aaaaaa", "总天数" + s);
        return s;
    }

    /**
     * Send returns the day's items only when there is at least one. The date row opens the picker,
     * which is absent in read-only mode.
     */
    @OnClick({R.id.tv_share, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                if (itemBeans1.size() == 0) {
                    T.showShort("当天数据不能为空");
                } else {
                    Intent intent = new Intent();
                    // itemBeans1 is created as an ArrayList, so the cast holds at runtime.
                    intent.putParcelableArrayListExtra("itemBeans", (ArrayList<? extends Parcelable>) itemBeans1);
                    intent.putExtra("topic_tag", "日程");
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.tv_time:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    /**
     * For each hour i from 0 to 23, it adds an "i:00" item when the first half is set and tagged,
     * and an "i:30" item for the second half. Hour 9 with both gives "9:00" and "9:30", with no
     * zero padding.
     */
    private void changeData(List<TimeDataBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isHalf_first() && datas.get(i).isHas_half_first_tag()) {
                CalendarShareBean.ItemBean itemBean = new CalendarShareBean.ItemBean(i + ":00", i, datas.get(i).getHalf_first_name());
                itemBeans1.add(itemBean);
            }
            if (datas.get(i).isHalf_second() && datas.get(i).isHas_half_second_Tag()) {
                CalendarShareBean.ItemBean itemBean = new CalendarShareBean.ItemBean(i + ":30", i, datas.get(i).getHalf_second_name());
                itemBeans1.add(itemBean);
            }
        }
        // The adapter is created once over itemBeans1; later calls only notify it of the refilled
        // list.
        if (calendarShareAdapter == null) {
            calendarShareAdapter = new CalendarShareAdapter(R.layout.item_calendar_chart, itemBeans1);
            String s = new Gson().toJson(itemBeans1);
            LogUtil.e("aaaaawswswswswsws", s);
            rv_date.setAdapter(calendarShareAdapter);
            rv_date.setLayoutManager(new LinearLayoutManager(this));
        } else {
            calendarShareAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_module;
    }


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used by this screen.
        return null;
    }
}
