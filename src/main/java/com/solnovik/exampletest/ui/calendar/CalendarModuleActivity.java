/*
 * Shows one day's schedule, either cut from a year-long grid of hourly slots or taken from a
 * ready-made JSON list. In send mode, a background task reads the cached map for the loaded year
 * and expands it into one TimeDataBean per hour of that year. showSelectedDay then slices out the
 * 24 slots of the picked date and turns flagged half-hours into list rows. Picking a date in
 * another year clears the grid and reruns the task, and the task calls showSelectedDay again when
 * it finishes. The share button hands the built rows back to the caller as the activity result.
 */
package com.solnovik.exampletest.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solnovik.exampletest.adapter.calendar.CalendarShareAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.bean.course.TimeDataBean;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarModuleActivity extends BaseActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Filled in by initTimeSlots and fillTimeSlots: 365 or 366, and 24 times that many hours.
     */
    private int daysInYear;
    private int hoursInYear;
    /**
     * The year whose hours are currently in timeData. selectedYear holds the year picked by the
     * user, and a mismatch between the two triggers a reload.
     */
    private int year;
    /**
     * Month and day are 1-based and tell loadDayItems which 24-hour slice to show.
     */
    private int month = 1;
    private int day = 1;
    private String json;
    private boolean sendTopic;
    private TimePickerView pickerView;
    private int selectedYear;
    /**
     * Kept so the picker callback can check whether a load is still running before it reads
     * timeData.
     */
    private LoadDataTask loadDataTask;

    private CalendarShareBean shareBean;
    /**
     * The same list instance is given to the adapter in refreshAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<CalendarShareBean.ItemBean> itemBeans = new ArrayList<>();
    CalendarShareAdapter adapter;
    /**
     * A flat list indexed by hour of the year: index 0 is January 1 00:00, and index 24 is January
     * 2 00:00.
     */
    private List<TimeDataBean> timeData = new ArrayList<>();
    /**
     * A sparse set of cached slots keyed by hour-of-year index, which fillTimeSlots lays over the
     * default slots.
     */
    private HashMap<Integer, TimeDataBean> timeDataMap=new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_module;
    }

    /**
     * Request code 20 and the sendTopic extra decide the mode. start launches without the extra,
     * so sendTopic reads as false there.
     */
    public static void startForResult(Activity context, boolean sendTopic) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CalendarModuleActivity.class);
        intent.putExtra("sendTopic", sendTopic);
        context.startActivityForResult(intent, 20);
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CalendarModuleActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns the total days in the first month months of the year, with leap years giving
     * February 29 days. For example, (2024, 2) gives 31+29=60 and month 0 gives 0, so passing
     * month-1 yields the day offset at which that month starts.
     */
    public static int daysInMonths(int year, int month) {
        int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
//        判断是闰年
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInMonth[1] = 29;
        }
//        获取指定月份前截取的数组
        int[] newArray = Arrays.copyOfRange(daysInMonth, 0, month);
        int num = 0;
        for (int i = 0; i < newArray.length; i++) {
            System.out.println("一维数组:for:" + newArray[i]);
            num += newArray[i];
        }
        LogUtils.logDebugTagged("aaaaaa", "总天数" + num);

        return num;
    }

    /**
     * Computes the hour range of the given date within the loaded year. For example, 1 March 2024
     * gives daysInMonths(2024, 2)=60, so the range is 1440 to 1464, which is exactly 24 slots.
     * Rows are cleared first, and nothing is added while timeData is still empty.
     */
    public void loadDayItems(int month, int day) {
        int startLocation = (daysInMonths(year, month - 1) + day - 1) * 24;
        int endLocation = (daysInMonths(year, month - 1) + day) * 24;
        LogUtils.logInfo("开始位置" + startLocation);
        LogUtils.logInfo("结束位置" + endLocation);
        LogUtils.logInfo("数组长度" + timeData.size());
        itemBeans.clear();
        if (timeData.size() != 0) {
            List<TimeDataBean> subData = timeData.subList(startLocation, endLocation);
            LogUtils.logDebugTagged("个数", subData.size() + "");
            refreshAdapter(subData);
        }


    }

    /**
     * When the picked year differs from the loaded one, the grid is rebuilt in the background.
     * Once the task finishes, onPostExecute calls this method again with the years now equal, so
     * only the second pass shows the day.
     */
    private void showSelectedDay() {
        if (selectedYear != year) {
            year = selectedYear;
            timeData.clear();
            // A fresh map replaces any entries from the previous year before the new cache is
            // read.
            timeDataMap = new HashMap<>();
            loadDataTask = new LoadDataTask();
            loadDataTask.execute();
        } else {
            loadDayItems(month, day);
        }
    }

    /**
     * doInBackground runs the file read and grid build off the main thread. onPostExecute runs
     * back on the main thread, where it can update the list.
     */
    public class LoadDataTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadTimeData();
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            showSelectedDay();
        }

    }


    private void loadTimeData() {
        LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa" + year);
        // The cache is stored per year under the name "calendar" followed by the year number.
        if (CacheFiles.exists("calendar" + year)) {
            String cache = CacheFiles.readFile("calendar" + year);
            LogUtils.logDebugTagged("ddddddddd", "aaaaaaa1" + cache);
            if (cache != null) {
                try {

                    // If parsing throws, the empty map set before the load stays in place and the
                    // year is shown with default slots only.
                    timeDataMap = new Gson().fromJson(cache, new TypeToken<Map<Integer, TimeDataBean>>() {
                    }.getType());
                } catch (Exception e) {

                    e.printStackTrace();
                }

                if (timeDataMap == null) {
                    timeDataMap = new HashMap<>();
                }
                fillTimeSlots(year);
                LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa2");
            } else {
                // Toast and finish touch the UI, so they are posted to the main thread from this
                // background thread. onPostExecute still runs afterwards, but with timeData empty
                // loadDayItems adds nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast("没有日程表数据");
                        finish();
                    }
                });
            }
            LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa3");

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast("没有日程表数据");
                    finish();
                }
            });
        }

    }


    /**
     * Fills timeData with one default slot per hour of the year, using the same leap-year rule as
     * daysInMonths.
     */
    public void initTimeSlots(int year) {
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInYear = 366;
            hoursInYear = 366 * 24;
        } else {
            daysInYear = 365;
            hoursInYear = 365 * 24;
        }
        for (int time = 0; time < hoursInYear; time++) {
            TimeDataBean timeDataBean = new TimeDataBean(time, false, false, "", -1, "", -1, false, false, false, false);
            timeData.add(timeDataBean);
        }

    }

    /**
     * Builds the default grid first and then replaces slots by key. Each map key must lie between
     * 0 and hoursInYear-1, or set throws IndexOutOfBoundsException. This is called on the task's
     * background thread.
     */
    public void fillTimeSlots(int year) {
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInYear = 366;
            hoursInYear = 366 * 24;
        } else {
            daysInYear = 365;
            hoursInYear = 365 * 24;
        }
        for (int time = 0; time < hoursInYear; time++) {
            TimeDataBean timeDataBean = new TimeDataBean(time, false, false, "", -1, "", -1, false, false, false, false);
            timeData.add(timeDataBean);
        }
        for (Integer key : timeDataMap.keySet()) {
            System.out.println("Key: " + key + " Value: " + timeDataMap.get(key));
            LogUtils.logDebugTagged("zhangsan", "Key: " + key + " Value: " + timeDataMap.get(key).getHalf_first_name() + timeDataMap.get(key).getHalf_second_name());
            timeData.set(key, timeDataMap.get(key));
        }

    }


    @OnClick({R.id.tv_share, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_share:
                // Sharing an empty day is refused, so a result is only set when at least one row
                // exists.
                if (itemBeans.size() == 0) {
                    ToastUtils.showLongToast("当天数据不能为空");
                } else {
                    Intent intent = new Intent();
                    // The cast relies on itemBeans being an ArrayList of Parcelable ItemBean
                    // objects.
                    intent.putParcelableArrayListExtra("itemBeans", (ArrayList<? extends Parcelable>) itemBeans);
                    intent.putExtra("topic_tag", "日程");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case R.id.tv_time:
                // pickerView is only built in send mode, so this path needs sendTopic to be true.
                pickerView.show();
                break;
        }
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("模板");
        // The json extra is only used outside send mode, as a ready-made list of rows.
        json = getIntent().getStringExtra("json");
        LogUtils.logDebugTagged("zzzzzzz", json);
        sendTopic = getIntent().getBooleanExtra("sendTopic", false);
        if (sendTopic) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
            year = Calendar.getInstance().get(Calendar.YEAR);
            selectedYear = year;
            loadDataTask = new LoadDataTask();
            // onPostExecute is posted to the main thread, which is still running this method, so
            // month and day below are set before the first showSelectedDay reads them.
            loadDataTask.execute();
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            day = Calendar.getInstance().get(Calendar.DATE);
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // The picker allows dates from one year back to one year ahead of today, so at most
            // three different years can be loaded.
            startDate.set(Calendar.YEAR, year - 1);
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 1);
            Date date = new Date(System.currentTimeMillis());
            String nowDate = DateUtils.formatDateLogged(date, "yyyy年MM月dd日");
            tv_time.setText(nowDate);
            LogUtils.logInfo("当前信息" + year + "年" + month + "月" + day + "月");
            pickerView = new TimePickerBuilder(CalendarModuleActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String nowDate = DateUtils.formatDateLogged(date, "yyyy年MM月dd日");
                    tv_time.setText(nowDate);
                    selectedYear = Integer.parseInt(DateUtils.formatDateLogged(date, "yyyy"));
                    month = Integer.parseInt(DateUtils.formatDateLogged(date, "MM"));
                    day = Integer.parseInt(DateUtils.formatDateLogged(date, "dd"));
                    // If a load is still running, this only stores the new date. The running
                    // task's onPostExecute then calls showSelectedDay, which picks up the new
                    // values and reloads again if the year changed.
                    if (loadDataTask.getStatus() == AsyncTask.Status.FINISHED) {
                        showSelectedDay();
                    }
                    LogUtils.logInfo("当前信息" + year + "年" + month + "月" + day + "月");

                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(0xFF999999)
                    .setSubmitColor(0xFF0DB592)
                    .setSubCalSize(16)
                    .setContentTextSize(18)
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xFF333333)
                    .setTitleBgColor(0xFFF5F5F5)
                    .setDividerColor(0xFFCCCCCC)
                    .setTextColorCenter(0xFF555555)
                    .setTextColorOut(0xFF888888)
                    .setLineSpacingMultiplier(2.2f)
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();

        } else {
            if (!TextUtils.isEmpty(json)) {
                tv_time.setVisibility(View.GONE);
                // In view mode the parsed list is shown directly, and the time picker stays
                // hidden.
                List<CalendarShareBean.ItemBean> list = new Gson().fromJson(json, new TypeToken<List<CalendarShareBean.ItemBean>>() {
                }.getType());
                if (list != null) {
                    adapter = new CalendarShareAdapter(R.layout.item_calendar_chart, list);
                    rv_date.setAdapter(adapter);
                    rv_date.setLayoutManager(new LinearLayoutManager(CalendarModuleActivity.this));

                }
            }
        }


    }

    /**
     * Each entry i is hour i of the chosen day. A half-hour becomes a row only when both its set
     * flag and its tag flag are true, labelled i:00 for the first half and i:30 for the second.
     * The adapter is created once around itemBeans, and on later calls only notifyDataSetChanged
     * is needed because the same list was refilled.
     */
    private void refreshAdapter(List<TimeDataBean> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isHalf_first() && itemList.get(i).isHas_half_first_tag()) {
                    CalendarShareBean.ItemBean calendarShareBean = new CalendarShareBean.ItemBean(i + ":00", i, itemList.get(i).getHalf_first_name());
                    itemBeans.add(calendarShareBean);
                }

                if (itemList.get(i).isHalf_second() && itemList.get(i).isHas_half_second_Tag()) {
                    CalendarShareBean.ItemBean calendarShareBean = new CalendarShareBean.ItemBean(i + ":30", i, itemList.get(i).getHalf_second_name());
                    itemBeans.add(calendarShareBean);
                }


        }

        if (adapter == null) {

            adapter = new CalendarShareAdapter(R.layout.item_calendar_chart, itemBeans);
            LogUtils.logDebugTagged("aaaaawswswswswsws", new Gson().toJson(itemBeans) + "");
            rv_date.setAdapter(adapter);
            rv_date.setLayoutManager(new LinearLayoutManager(CalendarModuleActivity.this));

        } else {
            adapter.notifyDataSetChanged();
        }

    }

}
