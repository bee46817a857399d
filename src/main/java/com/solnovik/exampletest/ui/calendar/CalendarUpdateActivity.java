/*
 * Shows one year as a vertical list of hour rows, each split into two half-hour slots. The user
 * selects these slots, tags them with a schedule type, renames, recolors or clears them, and the
 * results are cached per year. The list is timeDataList, indexed by hour of the year (day index
 * times 24 plus hour). The same list backs DateAdapterCopy4444, so every edit is a bean change
 * followed by a notify. Taps mark halves and fill selectedFirstHalves and selectedSecondHalves,
 * which applyScheduleType, clearSelection and the summarize list then act on, while scrolling
 * feeds updateMonthFromPosition to keep the month, day and weekday header in step. initData must
 * set currentYear and linearLayoutManager before loadTimeData and setupDateAdapter run, and
 * onPause writes tagged slots to a JSON cache file named by year, which loadTimeData reads back.
 */
package com.solnovik.exampletest.ui.calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.calendar.CalendarSummarizeAdapter1;
import com.solnovik.exampletest.adapter.calendar.ScheduleTypeAdapter;
import com.solnovik.exampletest.adapter.course.DateAdapterCopy4444;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.bean.calendar.CalendarSummarize;
import com.solnovik.exampletest.bean.course.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.ScheduleTypeCallback;
import com.solnovik.exampletest.dao2.ScheduleRepo;
import com.solnovik.exampletest.permission.repository.ScheduleTask;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.course.activity.ScheduleTypeListActivity1;
import com.solnovik.exampletest.ui.course.fragment.MoreTrainingActivity;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.CalendarSharetDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CalendarUpdateActivity extends BaseActivity {
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_current_year)
    TextView tv_current_year;
    @BindView(R.id.tv_current_year1)
    TextView tv_current_year1;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_first1)
    TextView tv_first1;
    @BindView(R.id.tv_first2)
    TextView tv_first2;
    @BindView(R.id.tv_first3)
    TextView tv_first3;
    @BindView(R.id.tv_first4)
    TextView tv_first4;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_day)
    TextView tv_day;
    /**
     * The main hour list: one row per TimeDataBean in timeDataList, each row showing a first and a
     * second half-hour slot.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created once in initData and handed to mRecyclerView each time setupDateAdapter builds a new
     * adapter. scrollToPositionSmooth drives it directly, so it must be the manager attached to
     * mRecyclerView.
     */
    private LinearLayoutManager linearLayoutManager;
    private TimePickerView pickerView;
    /**
     * Year being shown. It sets the cache file name calendar<year> in loadTimeData and
     * saveSlotsToCache, the number of hours built by initYear, and every month and day
     * calculation. It starts at the system year and changes only through the year picker.
     */
    private int currentYear;

    /**
     * Hour index (day index times 24 plus hour) taken as the current position. It is set by
     * scrollToDay and by the scroll listener, and the share button divides it by 24 to pick the
     * day to share.
     */
    private int scrollPosition;

    private static final String TAG = "CalendarUpdateActivity";
    /**
     * One bean per hour of currentYear, with the index equal to the hour of the year, so a
     * non-leap year holds 8760 beans and a leap year 8784. The date adapter is built over this
     * same list, so changes to its beans show after a notify.
     */
    private List<TimeDataBean> timeDataList = new ArrayList<>();
    /**
     * Beans keyed by hour index that came from the cache file or from an applied template.
     * loadTimeData may replace the map object with the one Gson builds, and each entry is written
     * over the matching index of timeDataList.
     */
    private HashMap<Integer, TimeDataBean> savedSlots = new HashMap<>();
    /**
     * Collects the bound slots for saving. It is emptied and refilled on the main thread at each
     * save.
     */
    private HashMap<Integer, TimeDataBean> slotsToSave = new HashMap<>();
    /**
     * Created lazily and reused; showEditDialog gives it fresh content each time it opens.
     */
    private Dialog editDialog;
    /**
     * daysInYear and totalHours are set together by initYear and initYearWithSaved, with
     * totalHours being daysInYear times 24 (8760 or 8784).
     */
    private int daysInYear;    // 当年总天数
    private int totalHours;
    /**
     * Adapter position of the first visible row, as last reported by the scroll listener. It is -1
     * until the first scroll event, and that value keeps onScrollPositionChanged from running
     * before then.
     */
    private int firstVisiblePosition = -1;

    /**
     * Next hour number given to beans made by appendDaysToAdapter and generateDays, and each
     * generated day moves it on by 24. It starts at 0 and is separate from the size of
     * timeDataList.
     */
    private int hourCursor = 0;
    private int currentMonth = 1;  // 当前选中的月份（1-12）
    private int currentDay;  // 当前选中的日
    /**
     * True after a jump done by code (today button, year pick), so that scroll callbacks from that
     * jump do not overwrite the month and day header. The scroll listener clears it as soon as the
     * user starts dragging.
     */
    private boolean monthLocked;
    /**
     * Loads and saves schedule types through ScheduleRepo, reporting to scheduleTypeCallback; it
     * is set in initPresenter.
     */
    private ScheduleTask presenter3;
    /**
     * 计算指定年份中前 month 个月的总天数。
     * 先确定各月份的天数，闰年时二月为29天，再累加并打印每个月的天数以及总天数。
     */
    public static int daysBeforeMonth(int year, int month) {
        int[] monthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}; // 每个月的天数
        // 如果是闰年，二月有29天
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2000 is
            // a leap year and 1900 is not.
            monthDays[1] = 29;
        }

        // Takes the first month entries. Month 0 gives an empty array and a total of 0, and month
        // 2 gives January and February (59, or 60 in a leap year). Arrays.copyOfRange pads with
        // zeros past the end, so a month above 12 still sums to the year length, while a negative
        // month throws IllegalArgumentException. Callers pass Calendar.MONTH, which is zero-based
        // and so yields the days before the current month, or a month count from
        // updateMonthFromPosition.
        int[] selectedMonthDays = Arrays.copyOfRange(monthDays, 0, month);

        int totalDays = 0;
        for (int i = 0; i < selectedMonthDays.length; i++) {
            System.out.println("一维数组:for:" + selectedMonthDays[i]);
            totalDays += selectedMonthDays[i];
        }
        LogUtils.logDebugTagged("aaaaaa", "总天数" + totalDays);
        return totalDays;
    }

    private int extraHours;

    /*
     *
     * 找出屏幕上第一个完全可见的条目位置及其偏移
     * */
    private int[] findVisibleOffset(LinearLayoutManager linearLayoutManager) {
        // result[0] is the first completely visible adapter position from the layout manager.
        // result[1] becomes the start pixel of the first attached child that lies fully inside the
        // padded area, and stays 0 if none does.
        int[] result = new int[2];
        result[0] = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        OrientationHelper helper = OrientationHelper.createOrientationHelper(linearLayoutManager, RecyclerView.VERTICAL);
        final int count = timeDataList.size();
        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        // With an empty list count is 0, so the loop below does not run and result[1] stays 0.
        final int diff = count > 0 ? 1 : -1;
        // i walks child indexes of mRecyclerView, bounded by the list size. getChildAt returns
        // null beyond the attached children, and those are skipped.
        for (int i = 0; i != count; i += diff) {
            final View child = mRecyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // 条目完全位于可见区域内
            if (childStart < end && childEnd > start) {
                // The outer test keeps children that overlap the visible area at all; this one
                // keeps only those wholly inside it, and the first such child ends the search.
                if (childStart >= start && childEnd <= end) {
                    result[1] = childStart;
                    LogUtils.logDebug("position = " + result[0] + " off = " + result[1]);
                    String string = "h滑动到第几个" + result.toString();
                    return result;
                }
            }
        }
        return result;
    }

    private List<ScheduleType> scheduleTypes = new ArrayList<>();

    /**
     * Runs on every onResume, so the schedule type list is reloaded each time the screen comes
     * back; results arrive in scheduleTypeCallback.
     */
    private void initPresenter() {
        presenter3 = ScheduleTask.getInstance(new AppExecutors(), ScheduleRepo.getInstance());
        presenter3.loadSchedules(this.scheduleTypeCallback);
    }

    /**
     * Remaining whole days from the first visible row to the end of the year. For example,
     * totalHours 8760 with firstVisiblePosition 8640 gives 120 / 24 = 5, so five more days are
     * appended through appendDaysToAdapter. With nothing remaining it shows the end-of-list toast.
     */
    private void showRemainingDays() {
        int shengyu = (totalHours - firstVisiblePosition) / 24;
        int daycount = dateAdapter.getDataCount();
        LogUtils.logDebugTagged(TAG, "总数" + totalHours);
        LogUtils.logDebugTagged(TAG, "已经有" + daycount);
        LogUtils.logDebugTagged(TAG, "还差" + shengyu);
        if (shengyu > 10) {
            //继续加载
            appendDaysToAdapter(shengyu);
        } else {
            if (shengyu < 10 && shengyu > 0) {
                appendDaysToAdapter(shengyu);
            } else {
                ToastUtils.showLongToast("到底了");
            }

        }
    }

    /**
     * Posts an empty JSON object to the countdown endpoint. When the reply has state 1 and at
     * least one row, it shows the whole days until the first row's remind_time_ in tv_share and
     * makes tv_share visible. Any other state shows the reply's message as a toast. onError is
     * empty, so a failed request leaves tv_share as it was.
     */
    private void loadCountdown() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postCalendarCountDown(ApiConstants.CALENDAR_COUNTDOWN, body).map(new Function<CalendarCountDown, CalendarCountDown>() {
            @Override
            public CalendarCountDown apply(CalendarCountDown bookListBean) throws Exception {
                return bookListBean;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<CalendarCountDown>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CalendarCountDown mResponse) {
                if (mResponse.getState() == 1) {
                    if (mResponse.getData().getRows().size() > 0) {
                        // The pattern must match the server string exactly. A mismatch throws
                        // ParseException, which is only printed, and tv_share is then left
                        // unchanged. Parsing uses the device's default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date remind_time_ = sdf.parse(mResponse.getData().getRows().get(0).getRemind_time_());
                            Date currentDate = new Date();
                            long differenceInMillis = remind_time_.getTime() - currentDate.getTime();
                            // Integer division truncates toward zero: 36 hours ahead gives 1 day,
                            // 20 hours ahead gives 0, and a time 36 hours in the past gives -1.
                            long differenceInDays = differenceInMillis / (1000 * 60 * 60 * 24);
                            tv_share.setText("倒计时" + differenceInDays + "天");
                            tv_share.setVisibility(View.VISIBLE);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    LogUtils.logDebugTagged("时间4", "sssssss");
                } else {
                    ToastUtils.showLongToast(mResponse.getMsg());
                }
            }

        });


    }

    private void saveSlotsToCache() {
        // Keys are bean positions, which match list indices for beans built by initYear.
        // slotsToSave is cleared first, so only the slots of the current list are written.
        slotsToSave.clear();
        for (TimeDataBean bean : timeDataList) {
            // Only halves carrying a tag count; a half that is merely marked by a tap, without a
            // tag, is not saved.
            if (bean.isHas_half_first_tag() || bean.isHas_half_second_Tag()) {
                slotsToSave.put(bean.getPosition(), bean);
            }
        }
        // Gson writes the Integer keys as JSON object names; loadTimeData reads them back through
        // a TypeToken for HashMap<Integer, TimeDataBean>.
        Gson gson = new Gson();
        String s = gson.toJson(slotsToSave);
        LogUtils.logDebugTagged("json-------", s);
        // The file name uses currentYear at the moment of saving. This runs on the main thread,
        // so timeDataList and currentYear do not change while it reads them.
        CacheFiles.saveJsonFile(s, "calendar" + currentYear);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-runs the whole setup in initData for the new intent, including the countdown request
        // and the year load.
        super.onNewIntent(intent);
        initData();
    }

    @Override
    protected void onPause() {
        // Saving here means that any way of leaving the screen writes the current year's tagged
        // slots to its cache file.
        super.onPause();
        // 保存缓存
        saveSlotsToCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        long startTime = System.currentTimeMillis();
        initPresenter();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        String string = "onResume耗时=" + costTime + "ms";

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarupdate;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        // No BasePresenter is used; schedule types go through the ScheduleTask set up in
        // initPresenter.
        return null;
    }

    @OnClick({R.id.tv_current_year, R.id.tv_current_year1, R.id.tv_share, R.id.tv_first1, R.id.tv_first2, R.id.tv_first3, R.id.tv_first4})
    public void onViewClicked(View view) {
        // Dispatches the seven bound click targets: year picker, jump to today, countdown screen,
        // chart screen, template import, share of the current day, and delete of the selected
        // halves.
        switch (view.getId()) {
            case R.id.tv_current_year:
                pickerView.show();
                break;
            case R.id.tv_current_year1:
                // Locks the header before the jump, so the scroll events the jump causes do not
                // rewrite it. The target is today's first hour. Calendar.MONTH is zero-based, so
                // daysBeforeMonth gets the months already passed: with MONTH 2 and DAY_OF_MONTH 5
                // in a leap year that is (60 + 5 - 1) * 24 = 1536. The month sum uses currentYear,
                // not the clock's year.
                monthLocked = true;
                scrollToDay(mRecyclerView, (daysBeforeMonth(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1) * 24);
                break;
            case R.id.tv_share:
                CalendarCountDownActivity.start(this);
                break;
            case R.id.tv_first1:
                CalendarChartActivity.start(this);
                break;
            case R.id.tv_first2: {
                Intent intent = new Intent(CalendarUpdateActivity.this, CalendarMouldActivity.class);
                // Opens the template screen. On RESULT_OK it reads the itemBeans list, places each
                // item relative to the first hour of today, and writes the results into
                // timeDataList. The data intent is read without a null check.
                new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) { // 确保结果码表示成功
                            showLoading();
                            // Same value as the today jump: (days before this month + day of
                            // month) * 24 - 24, which is the hour index of today's midnight in
                            // currentYear.
                            int currentDay = (daysBeforeMonth(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) * 24 - 24;
                            if (currentDay < 0) {
                                currentDay = 0;
                            }
                            LogUtils.logDebugTagged("sqwewrwerwer", "当前位置" + currentDay);
                            ArrayList<CalendarShareBean.ItemBean> itemBeans = data.getParcelableArrayListExtra("itemBeans");
                            if (itemBeans != null) {
                                int temp = -1;
                                TimeDataBean timeDataBean = null;
                                for (CalendarShareBean.ItemBean temp1 : itemBeans) {
                                    // Keys have the form hour:minutes, the same shape
                                    // buildShareItems writes; for example, 9:30 gives prefix 9 and
                                    // suffix 30. A key without a colon makes indexOf return -1 and
                                    // substring throw, and a non-numeric prefix makes parseInt
                                    // throw NumberFormatException.
                                    String substring = temp1.getKey().substring(0, temp1.getKey().indexOf(":"));
                                    String substring1 = temp1.getKey().substring(temp1.getKey().indexOf(":") + 1, temp1.getKey().length());
                                    LogUtils.logDebugTagged("sqwewrwerwer", "前缀" + substring);
                                    LogUtils.logDebugTagged("sqwewrwerwer", "后缀" + substring1);
                                    LogUtils.logDebugTagged("sqwewrwerwer", "后缀" + substring1);
                                    // Hour offset plus today's midnight: prefix 9 with currentDay
                                    // 1536 gives dateTime 1545.
                                    int dateTime = Integer.parseInt(substring) + currentDay;
                                    LogUtils.logDebugTagged("gaohangbo", "当前位置" + currentDay);
                                    LogUtils.logDebugTagged("gaohangbo", "新位置" + dateTime);
                                    // temp holds the hour of the last item with suffix 00 or 30.
                                    // So consecutive 9:00 and 9:30 items fill the two halves of
                                    // one bean, while a change of hour starts a new bean. The new
                                    // bean replaces the list entry at that hour, so neither half
                                    // of the bean that was there carries over.
                                    if (temp != dateTime) {
                                        // 首次进入或者换了行，则创建新的 Bean
                                        timeDataBean = new TimeDataBean();
                                    }
                                    timeDataBean.setPosition(dateTime);
                                    if (substring1.equals("00")) {
                                        timeDataBean.setHalf_first(true);
                                        timeDataBean.setHalf_first_color(Color.parseColor("#439AF7"));
                                        timeDataBean.setHalf_first_name(temp1.getName());
                                        timeDataBean.setHas_half_first_tag(true);
                                        temp = dateTime; // 更新 temp 的值
                                        LogUtils.logDebugTagged("sqwewrwerwer", "模板1" + timeDataBean.getHalf_first_name());

                                    }
                                    if (substring1.equals("30")) {
                                        timeDataBean.setHalf_second(true);
                                        timeDataBean.setHalf_second_color(Color.parseColor("#439AF7"));
                                        timeDataBean.setHalf_second_name(temp1.getName());
                                        timeDataBean.setHas_half_second_Tag(true);
                                        temp = dateTime; // 更新 temp 的值
                                        LogUtils.logDebugTagged("sqwewrwerwer", "模板2" + timeDataBean.getHalf_second_name());
                                    }
                                    // The same bean may be put again for its second half; the map
                                    // keeps one entry per hour.
                                    savedSlots.put(dateTime, timeDataBean);
                                }
                            }
                            // Every savedSlots entry is written over its index in timeDataList.
                            // The full notify is needed because entries anywhere in the year may
                            // have changed.
                            for (Integer position : savedSlots.keySet()) {
                                timeDataList.set(position, savedSlots.get(position));
                            }
                            dateAdapter.notifyDataSetChanged();
                            LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa2");
                            hideLoading();
                        }
                    }
                });
                break;
            }
            case R.id.tv_first3: {
                // Picks the 24 hours of the day containing scrollPosition: 1550 / 24 = 64, so rows
                // 1536 up to but not including 1560.
                int currentDay = scrollPosition / 24;
                int start = currentDay * 24;
                int end = start + 24;
                if (scrollPosition <= end) {
                    LogUtils.logDebugTagged("取值范围为", (currentDay) * 24 + "--" + end);
                }
                // subList is a view over timeDataList, not a copy; an end past the list size
                // throws IndexOutOfBoundsException.
                List<TimeDataBean> dataList = timeDataList.subList(currentDay * 24, end);
                LogUtils.logDebugTagged("个数", dataList.size() + "");
                Gson gson = new Gson();
                String json = gson.toJson(dataList);
                LogUtils.logDebugTagged("sdddddddddddd", json);
                // Items are keyed by hour within the day (0 to 23), so each line of text reads
                // like 9:30 followed by the slot name, one line per tagged half.
                List<CalendarShareBean.ItemBean> itemBeans = buildShareItems(dataList);
                // 创建一个StringBuilder对象
                StringBuilder sb = new StringBuilder();
                for (CalendarShareBean.ItemBean itemBean : itemBeans) {
                    sb.append(itemBean.getKey() + "  " + itemBean.getName() + "\n");
                }
                // The dialog's two callbacks run later, when the user taps its buttons.
                final CalendarSharetDialog currentXphDialog = new CalendarSharetDialog();
                currentXphDialog.show(getSupportFragmentManager(), "ssss");


                currentXphDialog.setShareListener(new CalendarSharetDialog.ShareListener() {

                    @Override
                    public void onUpload() {

                        RetrofitClient retrofitClient = RetrofitClient.getInstance();
                        ApiService apiService = retrofitClient.createService(ApiService.class);
                        // The text built before the dialog opened is sent as the form field
                        // content_, so it reflects the day at the moment the share button was
                        // tapped. Each callback hides the loading view, and a state other than 1
                        // shows the server message.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content_", sb.toString());
                        List<MultipartBody.Part> parts = builder.build().parts();
                        apiService.uploadMultipart(ApiConstants.SHARE_CALENDAR, parts).map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult bookListBean) throws Exception {
                                return bookListBean;
                            }
                        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(BaseResult mResponse) {
                                hideLoading();
                                if (mResponse.getState() == 1) {
                                    ToastUtils.showLongToast("分享成功");
                                } else
                                    ToastUtils.showLongToast(mResponse.getMsg());
                            }

                        });

                    }


                    @Override
                    public void onConfirm() {
                        // Rebuilds the same day's items from scrollPosition at confirm time and
                        // logs them as JSON.
                        int currentDay = scrollPosition / 24;
                        int start = currentDay * 24;
                        int end = start + 24;
                        if (scrollPosition <= end) {
                            LogUtils.logDebugTagged("取值范围为", (currentDay) * 24 + "--" + end);
                        }
                        List<TimeDataBean> dataList = timeDataList.subList(currentDay * 24, end);
                        List<CalendarShareBean.ItemBean> itemBeans = buildShareItems(dataList);
                        // 创建一个StringBuilder对象
                        StringBuilder sb = new StringBuilder();
                        Gson gson = new Gson();
                        String json = gson.toJson(itemBeans);
                        LogUtils.logDebugTagged("sdddddddddddd", json);
                        for (CalendarShareBean.ItemBean itemBean : itemBeans) {
                            sb.append(itemBean.getKey() + "  " + itemBean.getName() + "\n");
                        }
                    }

                });
                break;
            }
            case R.id.tv_first4:
                // Deletion needs at least one tapped half in either selection map; the confirm
                // dialog then calls clearSelection.
                if (selectedFirstHalves.size() == 0 && selectedSecondHalves.size() == 0) {
                    ToastUtils.showLongToast("请选择日期");
                } else {
                    showDeleteConfirm();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebugTagged("时间1", "sssssss");
        // Setup order matters. currentYear must be set before loadTimeData because it names the
        // cache file, and linearLayoutManager must exist before setupDateAdapter attaches it.
        initToolbar(toolbar);
        toolbar_title.setText("备考日程");
        loadCountdown();
        Calendar oneYearFromNow = Calendar.getInstance();
        // End of the picker's year range is now plus three years. The range start is the current
        // time, so earlier years cannot be picked.
        oneYearFromNow.add(Calendar.YEAR, 3); // 加3年

        linearLayoutManager = new LinearLayoutManager(this);
        tv_current_year.setText(DateUtils.formatDateLogged(new Date(), "yyyy"));
        // Parsed from the same yyyy formatting shown in tv_current_year, so the label and the
        // field agree.
        currentYear = Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy"));

        loadTimeData();
        // true scrolls to today's first hour and sets the header from it.
        setupDateAdapter(true);
        // Only the year column is shown, within the range set below. A pick rebuilds the list for
        // that year from its cache and then jumps: to today if the picked year is the current
        // year, otherwise to the first hour of the first day.
        pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 在这里处理选择好的时间
                currentYear = Integer.parseInt(DateUtils.formatDateLogged(date, "yyyy"));
                tv_current_year.setText(DateUtils.formatDateLogged(date, "yyyy"));
                // The year builders append, so the list is emptied first. The picked year's cache
                // file is read, and a year without one starts with blank slots.
                timeDataList.clear();
                savedSlots.clear();
                loadTimeData();
                monthLocked = true;
                // Compares against the clock's year, since only then does today's hour index make
                // sense as a jump target.
                if (currentYear == Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy"))) {
                    setupDateAdapter(true);
                } else {
                    setupDateAdapter(false);
                }

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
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
                .setBgColor(0xFFFFFFFF)
                .setRangDate(Calendar.getInstance(), oneYearFromNow)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        // Keeps firstVisiblePosition in step with scrolling and, unless monthLocked is set, passes
        // it to onScrollPositionChanged to update the header.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // A drag means the user has taken over from any jump made by code, so header
                    // updates resume.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        monthLocked = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // dy < 0 is an upward scroll and dy > 0 a downward one. dy == 0 changes
                    // nothing here but still reaches the header update with the last position.
                    if (dy < 0) {
                        //获取第一个item
                        int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        //获取最后一个item
                        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        String string = "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition;
                        String string2 = "zcxfwsedaeg: " + lastCompletelyVisibleItemPosition;
                        // Both directions store the first row that is at least partly visible, not
                        // the first completely visible one.
                        firstVisiblePosition = firstCompletelyVisibleItemPosition;
                    } else if (dy > 0) {
                        //获取最后一个item
                        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        String string2 = "firstVisibleItemPosition: " + firstVisibleItemPosition;
                        String string = "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition;
                        firstVisiblePosition = firstVisibleItemPosition;
                        // 判断是否滑动到底部
                        if (lastCompletelyVisibleItemPosition == (linearLayoutManager.getItemCount() - 1)) {
                            ToastUtils.showLongToast("到底了");
                        }
                    }

                    // Skipped while monthLocked is set, so the header from a code jump stays until
                    // the user drags.
                    if (firstVisiblePosition != -1) {
                        if (!monthLocked)
                            onScrollPositionChanged(firstVisiblePosition);
                    }
                }
            }
        });
        // Four efficiency categories with their colors. The index in this list is what
        // setHalf_first_summarize and setHalf_second_summarize store.
        summarizeList.add(new CalendarSummarize("高效", "#ED7C6C", false));
        summarizeList.add(new CalendarSummarize("中效", "#AB87B9", false));
        summarizeList.add(new CalendarSummarize("低效", "#6FC4C9", false));
        summarizeList.add(new CalendarSummarize("浪费时间", "#B6D989", false));
        summarizeAdapter = new CalendarSummarizeAdapter1(R.layout.item_schedule_color, summarizeList);
        recycleView2.setLayoutManager(new LinearLayoutManager(this));
        recycleView2.setAdapter(summarizeAdapter);
        // Recolors only selected halves whose conflict flag is set, that is, tagged halves the
        // user has tapped; untagged marked halves are not changed. Without any such half it asks
        // the user to add and select an event.
        summarizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (selectedFirstHalves.size() == 0 && selectedSecondHalves.size() == 0) {
                    ToastUtils.showLongToast("请选择日期");
                } else {
                    boolean zz = false;
                    for (Map.Entry<Integer, TimeDataBean> entry : selectedFirstHalves.entrySet()) {
                        if (entry.getValue().isHalf_first_conflict()) {
                            zz = true;
                        }
                    }
                    for (Map.Entry<Integer, TimeDataBean> entry : selectedSecondHalves.entrySet()) {
                        if (entry.getValue().isHalf_second_conflict()) {
                            zz = true;
                        }
                    }
                    // Each recolored half loses its conflict flag, so it drops out of this pass
                    // and of the overwrite check, but it stays in its selection map.
                    if (zz) {
                        String color = "";
                        for (CalendarSummarize summarize : summarizeList) {
                            summarize.setSelectd(false);
                        }
                        // Color strings such as #ED7C6C are parsed on each click; Color.parseColor
                        // throws IllegalArgumentException on a malformed string.
                        color = summarizeList.get(position).getColor();
                        for (Map.Entry<Integer, TimeDataBean> entry : selectedFirstHalves.entrySet()) {
                            if (entry.getValue().isHalf_first_conflict()) {
                                entry.getValue().setHalf_first_color(Color.parseColor(color));
                                entry.getValue().setHalf_first_conflict(false);
                                entry.getValue().setHalf_first_summarize(position);
                            }
                        }
                        for (Map.Entry<Integer, TimeDataBean> entry : selectedSecondHalves.entrySet()) {
                            if (entry.getValue().isHalf_second_conflict()) {
                                entry.getValue().setHalf_second_color(Color.parseColor(color));
                                entry.getValue().setHalf_second_conflict(false);
                                entry.getValue().setHalf_second_summarize(position);
                            }
                        }


                        dateAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLongToast("请添加并且选中事件");
                    }


                }
            }
        });
        LogUtils.logDebugTagged("时间3", "sssssss");
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        LogUtils.logVerboseTagged("TAG", "耗时：" + costTime + "ms");
    }

    private List<CalendarSummarize> summarizeList = new ArrayList<>();
    private CalendarSummarizeAdapter1 summarizeAdapter;

    /**
     * 生成 offset 天的小时数据并追加到现有的adapter中
     */
    public void appendDaysToAdapter(int offset) {
        // Builds offset days of blank beans, 24 per day, numbered from hourCursor, and appends
        // them to the adapter's data. With hourCursor 0 and offset 2 it adds positions 0 to 47 and
        // leaves hourCursor at 48.
        List<TimeDataBean> newDaysData = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            int hour = hourCursor;
            int countHours = 0;
            // Both conditions stop after exactly 24 beans; hour restarts at hourCursor for each
            // day.
            while (hour < hourCursor + 24 && countHours < 24) {
                TimeDataBean dayData = new TimeDataBean(hour, false, false, "", -1, "", -1, false, false, false, false);
                newDaysData.add(dayData);
                hour++;
                countHours++;
            }
            hourCursor += 24; // 更新 hourCursor 的值
        }
        // 将新数据追加到现有的adapter中
        dateAdapter.addData(newDaysData);
    }


    /**
     * Records the position in scrollPosition for the share button, then refreshes the month, day
     * and weekday labels from it.
     */
    private void onScrollPositionChanged(int firstCompletelyVisibleItemPosition) {
        // 在这里处理RecyclerView位置变化的逻辑
        LogUtils.logDebugTagged("zzzzzzzzz", firstCompletelyVisibleItemPosition + "");
        scrollPosition = firstCompletelyVisibleItemPosition;
        updateMonthFromPosition(scrollPosition);
    }


    /**
     * 展示日程类型列表
     */
    private void showScheduleTypes() {
        // Builds a new ScheduleTypeAdapter over scheduleTypes on every successful load and wires
        // its two callbacks. Edit opens the type list screen. An item click either imports a timed
        // event (听课, 训练) or applies the type to the selected halves.
        recycleView1.setLayoutManager(new LinearLayoutManager(this));

        ScheduleTypeAdapter adapter = new ScheduleTypeAdapter();

        adapter.replaceItems(scheduleTypes);
        recycleView1.setAdapter(adapter);
        adapter.setItemClickListener(new ScheduleTypeAdapter.ScheduleItemListener() {
            @Override
            public void onEditClick() {
                Intent intent = new Intent(CalendarUpdateActivity.this, ScheduleTypeListActivity1.class);
                // The cast requires scheduleTypes to be an ArrayList at this point.
                intent.putParcelableArrayListExtra("scheduleTypes", (ArrayList<ScheduleType>) scheduleTypes);
                new ActivityResultHelper(CalendarUpdateActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            ArrayList<ScheduleType> content = data.getParcelableArrayListExtra("scheduleTypes");
                            if (content != null) {
                                // The field is pointed at the returned list and the adapter is
                                // notified.
                                scheduleTypes = data.getParcelableArrayListExtra("scheduleTypes");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void onItemClick(ScheduleType item) {
                // 听课 and 训练 open MoreTrainingActivity in choose mode with type 1 or 2. Its result
                // carries content plus start and end as fractional hours, which are written into
                // today's rows.
                if (item.getName().equals("听课")) {
                    // 启动事件显示页面的Intent
                    Intent intent = new Intent(CalendarUpdateActivity.this, MoreTrainingActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("isChoose", true);
                    new ActivityResultHelper(CalendarUpdateActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            // Only results flagged isEdit are applied; the result code is not
                            // checked.
                            if (data != null && data.getBooleanExtra("isEdit", false)) {
                                String content = data.getStringExtra("content");
                                float startTime = data.getFloatExtra("start", 0);
                                float endTime = data.getFloatExtra("end", 0);
                                LogUtils.logDebugTagged("接受内容", content + "________" + startTime + "________" + endTime + "________");

                                LogUtils.logDebugTagged("接受内容", "开始时间");
                                // Takes the whole-hour part of the float through its string form:
                                // 9.5 prints as 9.5 and gives 9, and 10.0 gives 10.
                                int before = Integer.parseInt(String.valueOf(startTime).substring(0, String.valueOf(startTime).indexOf(".")));
                                int end = Integer.parseInt(String.valueOf(endTime).substring(0, String.valueOf(endTime).indexOf(".")));
                                // Today's midnight as an hour index, as in the template import.
                                int currentDay = (daysBeforeMonth(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) * 24 - 24;
                                if (currentDay < 0) {
                                    currentDay = 0;
                                }
                                // Worked example: start 9.5 and end 11.5 give before = 9, end = 11
                                // and three passes, the last one for the half hour after end. The
                                // second half of base+9 is filled, then both halves of base+10,
                                // then the first half of base+11. The i == 0 branch wins, so a
                                // one-pass span with both values fractional fills only a second
                                // half. A pos past the list end throws in get.
                                for (int i = 0; i < end - before + (endTime % 1 != 0 ? 1 : 0); i++) {
                                    int pos = currentDay + before + i;
                                    if (i == 0 && startTime % 1 != 0) {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setHalf_second(true);
                                        bean.setHalf_second_conflict(false);
                                        bean.setHalf_second_color(Color.parseColor("#F8B595"));
                                        bean.setHalf_second_name(content);
                                        bean.setHas_half_second_Tag(true);
                                    } else if (i == (end - before) && endTime % 1 != 0) {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setPosition(currentDay + before + i);
                                        bean.setHalf_first(true);
                                        bean.setHalf_first_conflict(false);
                                        bean.setHalf_first_color(Color.parseColor("#F8B595"));
                                        bean.setHalf_first_name(content);
                                        bean.setHas_half_first_tag(true);

                                    } else {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setPosition(currentDay + before + i);
                                        bean.setHalf_first(true);
                                        bean.setHalf_first_conflict(false);
                                        bean.setHalf_first_color(Color.parseColor("#F8B595"));
                                        bean.setHalf_first_name(content);
                                        bean.setHas_half_first_tag(true);
                                        bean.setHalf_second(true);
                                        bean.setHalf_second_conflict(false);
                                        bean.setHalf_second_color(Color.parseColor("#F8B595"));
                                        bean.setHalf_second_name(content);
                                        bean.setHas_half_second_Tag(true);
                                    }
                                    // Notifies the whole list once per pass through the loop.
                                    dateAdapter.notifyDataSetChanged();
                                    LogUtils.logDebugTagged("接受内容", "结束时间");
                                }

                            }
                        }
                    });
                    // Returns so that the conflict check below does not run for 听课.
                    return;
                } else if (item.getName().equals("训练")) {

                    // 启动事件显示页面的Intent
                    Intent intent = new Intent(CalendarUpdateActivity.this, MoreTrainingActivity.class);
                    // Same import as 听课, with type 2 and color #E8B079. After launching it,
                    // execution continues into the conflict check below.
                    intent.putExtra("type", 2);
                    intent.putExtra("isChoose", true);
                    new ActivityResultHelper(CalendarUpdateActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (data != null && data.getBooleanExtra("isEdit", false)) {
                                String content = data.getStringExtra("content");
                                float startTime = data.getFloatExtra("start", 0);
                                float endTime = data.getFloatExtra("end", 0);
                                LogUtils.logDebugTagged("接受内容", content + "________" + startTime + "________" + endTime + "________");

                                LogUtils.logDebugTagged("接受内容", "开始时间");
                                int before = Integer.parseInt(String.valueOf(startTime).substring(0, String.valueOf(startTime).indexOf(".")));
                                int end = Integer.parseInt(String.valueOf(endTime).substring(0, String.valueOf(endTime).indexOf(".")));
                                int currentDay = (daysBeforeMonth(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) * 24 - 24;
                                if (currentDay < 0) {
                                    currentDay = 0;
                                }
                                // Same half-hour filling as the 听课 loop above, in this branch's
                                // color.
                                for (int i = 0; i < end - before + (endTime % 1 != 0 ? 1 : 0); i++) {
                                    int pos = currentDay + before + i;
                                    if (i == 0 && startTime % 1 != 0) {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setHalf_second(true);
                                        bean.setHalf_second_conflict(false);
                                        bean.setHalf_second_color(Color.parseColor("#E8B079"));
                                        bean.setHalf_second_name(content);
                                        bean.setHas_half_second_Tag(true);
                                    } else if (i == (end - before) && endTime % 1 != 0) {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setPosition(currentDay + before + i);
                                        bean.setHalf_first(true);
                                        bean.setHalf_first_conflict(false);
                                        bean.setHalf_first_color(Color.parseColor("#E8B079"));
                                        bean.setHalf_first_name(content);
                                        bean.setHas_half_first_tag(true);

                                    } else {
                                        TimeDataBean bean = timeDataList.get(pos);
                                        bean.setPosition(currentDay + before + i);
                                        bean.setHalf_first(true);
                                        bean.setHalf_first_conflict(false);
                                        bean.setHalf_first_color(Color.parseColor("#E8B079"));
                                        bean.setHalf_first_name(content);
                                        bean.setHas_half_first_tag(true);
                                        bean.setHalf_second(true);
                                        bean.setHalf_second_conflict(false);
                                        bean.setHalf_second_color(Color.parseColor("#E8B079"));
                                        bean.setHalf_second_name(content);
                                        bean.setHas_half_second_Tag(true);
                                    }
                                    dateAdapter.notifyDataSetChanged();
                                    LogUtils.logDebugTagged("接受内容", "结束时间");
                                }

                            }
                        }
                    });
                }
                // Reached for every type except 听课. It looks for any set half that is also flagged
                // as conflict, meaning a tagged half the user tapped. The first one found opens
                // the overwrite dialog, which applies the type only on confirm. With none found,
                // the type is applied at once.
                boolean bb = false;
                for (int i = 0; i < timeDataList.size(); i++) {
                    if (timeDataList.get(i).isHalf_first() || timeDataList.get(i).isHalf_second()) {
                        if (timeDataList.get(i).isHalf_first_conflict() || timeDataList.get(i).isHalf_second_conflict()) {
                            LogUtils.logDebugTagged("sadfdewsdafad", timeDataList.get(i).getHalf_first_name());
                            LogUtils.logDebugTagged("sadfdewsdafad", timeDataList.get(i).getHalf_second_name());
                            bb = true;
                            showOverwriteConfirm(item);
                            break;
                        }
                    }
                }
                if (!bb) {
                    applyScheduleType(item);
                }

            }
        });
    }

    private DateAdapterCopy4444 dateAdapter;

    /**
     * Brings position to the top of the list in one of three ways, depending on where it lies
     * relative to the attached children. Above them it jumps, within them it smooth-scrolls by
     * that child's top offset, and below them it jumps with offset 0.
     */
    private void scrollToPositionSmooth(RecyclerView recyclerView, int position) {
        int firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisibleItemPosition) {
            // 位置在屏幕上方
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            // 位置在屏幕中
            int movePosition = position - firstVisibleItemPosition;
            // movePosition is an index among attached children; a value outside them skips the
            // scroll.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 位置在屏幕下方
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 设置更新名字
     */
    private void updateSlotName(boolean secondHalf, String name, TimeDataBean timeDataBean) {
        // Renames only a half that is marked; an unmarked half keeps its name. The whole adapter
        // is notified, not only the bean's row.
        if (!secondHalf) {
            // 更新上半时间段
            if (timeDataBean.isHalf_first()) {
                timeDataBean.setHalf_first_name(name);
            }
        } else {
            // 更新下半时间段
            if (timeDataBean.isHalf_second()) {
                timeDataBean.setHalf_second_name(name);
            }
        }
        dateAdapter.notifyDataSetChanged();
    }


    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CalendarUpdateActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts whatever intent is passed; context is used only to start it.
     */
    public static void startWithIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Receives the repository's schedule types. An empty result triggers saving six default types,
     * and a non-empty one is shown through showScheduleTypes.
     */
    private ScheduleTypeCallback scheduleTypeCallback = new ScheduleTypeCallback() {

        @Override
        public void onStart() {

        }

        @Override
        public void onScheduleTypesLoaded(List<ScheduleType> scheduleTypes1) {
            scheduleTypes = scheduleTypes1;
            if (scheduleTypes.size() == 0) {
                // This local list shadows the field, so the field keeps the empty list just loaded
                // while the defaults go to saveSchedules together with the same callback.
                List<ScheduleType> scheduleTypes = new ArrayList<>();
                ScheduleType defaultType1 = new ScheduleType(Color.parseColor("#F8B595"), "听课");
                ScheduleType defaultType2 = new ScheduleType(Color.parseColor("#E8B079"), "训练");
                ScheduleType defaultType3 = new ScheduleType(Color.parseColor("#F38995"), "阅读");
                ScheduleType defaultType4 = new ScheduleType(Color.parseColor("#B687BF"), "思考");
                ScheduleType defaultType5 = new ScheduleType(Color.parseColor("#905DAD"), "讨论");
                ScheduleType defaultType6 = new ScheduleType(Color.parseColor("#7C6592"), "运动");
                scheduleTypes.add(defaultType1);
                scheduleTypes.add(defaultType2);
                scheduleTypes.add(defaultType3);
                scheduleTypes.add(defaultType4);
                scheduleTypes.add(defaultType5);
                scheduleTypes.add(defaultType6);
                presenter3.saveSchedules(scheduleTypes, scheduleTypeCallback);
            } else {
                showScheduleTypes();
            }
        }

        @Override
        public void onScheduleTypeLoaded(ScheduleType scheduleType) {
            String string = "accept: " + scheduleType.getName();
        }
    };

    /**
     * 返回指定年份某个月的天数
     */
    public int daysInMonth(int year, int month) {
        // Month here is 1 to 12, unlike daysBeforeMonth, which takes a count of months; any other
        // value returns 0. It uses the same leap rule, so February of 2000 has 29 days and
        // February of 1900 has 28.
        int daysInFeb = 28;
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInFeb = 29;  // 闰年
        }

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return daysInFeb;
            default:
                return 0; // 无效的月份
        }
    }

    /**
     * Replaces the adapter with a new one over timeDataList and attaches it with the shared layout
     * manager. b true jumps to today's first hour. b false shows day 1 of month 1 and scrolls to
     * the top, which is where a picked year other than the current one starts.
     */
    private void setupDateAdapter(boolean b) {
        dateAdapter = new DateAdapterCopy4444(R.layout.test_cell2, this.timeDataList);
        dateAdapter.setListener(new DateAdapterCopy4444.OnItemEventListener() {


            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            // A tap on a half has two meanings. On a half that is tagged and marked, it toggles
            // the conflict flag, which acts as selection of that existing event. On any other half
            // it toggles the mark itself, which selects an empty half for a new type. Either way,
            // the bean is added to or removed from the matching selection map under its adapter
            // position.
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View childView, int position, boolean isSecondHalf) {
                LogUtils.logDebugTagged("xxxxxxxxxx", "位置" + position);
                TimeDataBean timeDataBean = timeDataList.get(position);
                if (!isSecondHalf) {
                    if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first() && !timeDataBean.isHalf_first_conflict()) {
                        timeDataBean.setHalf_first_conflict(true);
                        selectedFirstHalves.put(position, timeDataBean);
                    } else if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first() && timeDataBean.isHalf_first_conflict()) {
                        timeDataBean.setHalf_first_conflict(false);
                        selectedFirstHalves.remove(position);
                    } else {
                        if (timeDataBean.isHalf_first()) {
                            timeDataBean.setHalf_first(false);
                            selectedFirstHalves.remove(position);
                        } else {
                            timeDataBean.setHalf_first(true);
                            selectedFirstHalves.put(position, timeDataBean);
                        }
                    }
                    // Only this row is rebound, and change animations are off, so it does not
                    // flash.
                    dateAdapter.notifyItemChanged(position);
                } else {
                    if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second() && !timeDataBean.isHalf_second_conflict()) {
                        timeDataBean.setHalf_second_conflict(true);
                        selectedSecondHalves.put(position, timeDataBean);
                    } else if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second() && timeDataBean.isHalf_second_conflict()) {
                        timeDataBean.setHalf_second_conflict(false);
                        selectedSecondHalves.remove(position);
                    } else {
                        if (timeDataBean.isHalf_second()) {
                            timeDataBean.setHalf_second(false);
                            selectedSecondHalves.remove(position);
                        } else {
                            timeDataBean.setHalf_second(true);
                            selectedSecondHalves.put(position, timeDataBean);
                        }
                    }
                    dateAdapter.notifyItemChanged(position);
                }

            }

            @Override
            public void onChildClick(View view, int item) {
            }

            @Override
            public void onChildLongClick(View view, int item) {
            }


            // A double tap opens the rename dialog only for a half that is both tagged and marked;
            // -1 is the no-position value and is ignored.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder viewHolder, View view, int position, boolean isSecondHalf) {
                if (!isSecondHalf) {
                    if (position != -1) {
                        LogUtils.logDebugTagged("第一部分sxsxsxsxsxsxsxsxc", position + "越界异常");
                        if (timeDataList.get(position).isHas_half_first_tag() && timeDataList.get(position).isHalf_first()) {
                            showEditDialog(false, timeDataList.get(position));
                        } else {
                            ToastUtils.showLongToast("没有绑定事件");
                        }
                    }

                } else {
                    LogUtils.logDebugTagged("第二部分sxsxsxsxsxsxsxsxc", position + "越界异常");
                    if (position != -1) {
                        if (timeDataList.get(position).isHas_half_second_Tag() && timeDataList.get(position).isHalf_second()) {
                            showEditDialog(true, timeDataList.get(position));
                        } else {
                            ToastUtils.showLongToast("没有绑定事件");
                        }
                    }
                }
            }

        });
        mRecyclerView.setAdapter(dateAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Change animations are turned off on the current animator; the cast relies on it being a
        // SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        if (b) {
            scrollToDay(mRecyclerView, (daysBeforeMonth(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1) * 24);
        } else {
            currentDay = 1;  // 1号
            currentMonth = 1;  // 1月
            tv_day.setText(currentDay + "日");
            tv_month.setText(currentMonth + "月");
            // The date string is built without zero padding, as currentYear-1-1, which
            // getWeekdayName parses.
            tv_week.setText(getWeekdayName(currentYear + "-" + currentMonth + "-" + currentDay));
            mRecyclerView.scrollToPosition(0);
        }

    }

    /**
     * Returns the weekday label for a date written as year-month-day. Single-digit month and day
     * parse too, since SimpleDateFormat reads numbers with fewer digits than the pattern. If
     * parsing fails, the calendar keeps the current time, so today's weekday is returned.
     */
    public static String getWeekdayName(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(dateString);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array,
        // with Sunday giving 周日.
        return weekdayNames[dayOfWeek - 1]; // Calendar.SUNDAY 是 1
    }

    /**
     * Fills timeDataList for currentYear by appending to what is already there, so callers that
     * switch year clear it first. A cache file with content leads through initYearWithSaved; a
     * missing file or null content builds a blank year.
     */
    private void loadTimeData() {
        if (CacheFiles.exists("calendar" + currentYear)) {
            LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa");
            String daysDataJson = CacheFiles.readFile("calendar" + currentYear); // 读取缓存数据
            LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa1" + daysDataJson);
            if (daysDataJson != null) {
                // 尝试反序列化数据
                try {
                    Gson gson = new Gson();
                    // If parsing throws, savedSlots keeps the map it had before (empty after a
                    // year pick), and the year is still built with those entries.
                    savedSlots = gson.fromJson(daysDataJson, new TypeToken<HashMap<Integer, TimeDataBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initYearWithSaved(currentYear);
            } else {
                initYear(currentYear);
            }
            LogUtils.logDebugTagged("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa3");
        } else {
            initYear(currentYear);
        }
    }

    /**
     * Builds the blank year exactly as initYear does, then writes each cached bean over its hour
     * index.
     */
    public void initYearWithSaved(int year) {
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInYear = 366;
            totalHours = daysInYear * 24;
        } else {
            daysInYear = 365;
            totalHours = daysInYear * 24;
        }

        for (int i = 0; i < totalHours; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataList.add(timeDataBean);
        }
        // 检查缓存数据并更新显示
        for (Integer position : savedSlots.keySet()) {
            System.out.println("Key: " + position + " Value: " + String.valueOf(savedSlots.get(position)));
            LogUtils.logDebugTagged("gaoahngboooo", "Key: " + position + " Value: " + savedSlots.get(position).getHalf_first_name() + savedSlots.get(position).getHalf_second_name());
            // Conflict flags are cleared, so no cached half comes back selected. A key outside 0
            // to totalHours - 1 makes set throw IndexOutOfBoundsException.
            savedSlots.get(position).setHalf_first_conflict(false);
            savedSlots.get(position).setHalf_second_conflict(false);
            LogUtils.logDebugTagged("ZZZZ", position + "位置");
            timeDataList.set(position, savedSlots.get(position));
        }
    }

    /**
     * The days argument is an hour index (day index times 24), as the callers pass it. It becomes
     * scrollPosition, the header is set from it, and then the list scrolls.
     */
    public void scrollToDay(RecyclerView rv, int days) {
        this.scrollPosition = days;
        LogUtils.logDebugTagged("gaohangbo", "position" + scrollPosition);
        updateMonthFromPosition(scrollPosition);
        scrollToPositionSmooth(rv, scrollPosition);
    }

    /**
     * Only 1 and 2 change currentMonth; any other value leaves it as it was.
     */
    public void switchMonthMode(int month) {
        int daysInCurrentMonth = daysInMonth(currentYear, currentMonth);
        switch (month) {
            case 1:
                currentMonth = 1;
                break;
            case 2:
                currentMonth = 2;
                break;
        }
    }

    /**
     * 根据小时位置计算当前的月份和日期并更新显示
     */
    public void updateMonthFromPosition(int index) {
        // Month m covers hour indexes from daysBeforeMonth(m - 1) * 24 up to daysBeforeMonth(m) *
        // 24, checked in order. For example, index 1550 in a leap year is day index 64. January
        // and February end at 60 days and March at 91, so the month is 3 and the day is 64 + 1 -
        // 60 = 5. An index past the last month matches no branch, and the previous month stays.
        if (index < daysBeforeMonth(currentYear, 1) * 24) {
            currentMonth = 1;
        } else if (index >= daysBeforeMonth(currentYear, 1) * 24 && index < daysBeforeMonth(currentYear, 2) * 24) {
            currentMonth = 2;

        } else if (index >= daysBeforeMonth(currentYear, 2) * 24 && index < daysBeforeMonth(currentYear, 3) * 24) {
            currentMonth = 3;

        } else if (index >= daysBeforeMonth(currentYear, 3) * 24 && index < daysBeforeMonth(currentYear, 4) * 24) {
            currentMonth = 4;

        } else if (index >= daysBeforeMonth(currentYear, 4) * 24 && index < daysBeforeMonth(currentYear, 5) * 24) {
            currentMonth = 5;

        } else if (index >= daysBeforeMonth(currentYear, 2) * 24 && index < daysBeforeMonth(currentYear, 6) * 24) {
            currentMonth = 6;

        } else if (index >= daysBeforeMonth(currentYear, 6) * 24 && index < daysBeforeMonth(currentYear, 7) * 24) {
            currentMonth = 7;

        } else if (index >= daysBeforeMonth(currentYear, 7) * 24 && index < daysBeforeMonth(currentYear, 8) * 24) {
            currentMonth = 8;

        } else if (index >= daysBeforeMonth(currentYear, 8) * 24 && index < daysBeforeMonth(currentYear, 9) * 24) {
            currentMonth = 9;

        } else if (index >= daysBeforeMonth(currentYear, 9) * 24 && index < daysBeforeMonth(currentYear, 10) * 24) {
            currentMonth = 10;

        } else if (index >= daysBeforeMonth(currentYear, 10) * 24 && index < daysBeforeMonth(currentYear, 11) * 24) {
            currentMonth = 11;

        } else if (index >= daysBeforeMonth(currentYear, 11) * 24 && index < daysBeforeMonth(currentYear, 12) * 24) {
            currentMonth = 12;

        }
        // 开始计算当前是这个月的第几天
        if (currentMonth != 1)
            currentDay = (index / 24 + 1) - daysBeforeMonth(currentYear, currentMonth - 1);
        else
            currentDay = (index / 24 + 1);
        // Header labels; the weekday is derived from the year, month and day just computed.
        tv_day.setText(currentDay + "日");
        tv_month.setText(currentMonth + "月");
        tv_week.setText(getWeekdayName(currentYear + "-" + currentMonth + "-" + currentDay));
        LogUtils.logDebugTagged("gaohangbo", "正在滚动" + currentDay + "日" + currentMonth + "月");


    }

    /**
     * Same day generation as appendDaysToAdapter, but appended straight to timeDataList with no
     * adapter notify; totalHours is first reset from daysInYear.
     */
    public void generateDays(int offset) {
        totalHours = daysInYear * 24;
        for (int j = 0; j < offset; j++) {
            int hour = hourCursor;
            int countHours = 0;
            while (hour < hourCursor + 24 && countHours < 24) {
                TimeDataBean timeDataBean = new TimeDataBean(hour, false, false, "", -1, "", -1, false, false, false, false);
                timeDataList.add(timeDataBean);
                hour++;
                countHours++;
            }
            hourCursor += 24;
        }
    }


    /**
     * 初始化一年数据
     */
    public void initYear(int year) {
        // 2000 and 2004 give 366 days (8784 hours), while 1900 and 2023 give 365 (8760). Beans are
        // appended with positions 0 to totalHours - 1, and these match their indexes only when the
        // list was empty before.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            daysInYear = 366;
            totalHours = daysInYear * 24;
        } else {
            daysInYear = 365;
            totalHours = daysInYear * 24;
        }

        for (int i = 0; i < totalHours; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataList.add(timeDataBean);
        }
    }

    /**
     * Tapped halves keyed by adapter position, with first halves in one map and second halves in
     * the other. They gate deletion and type application, and they are cleared by
     * applyScheduleType and clearSelection.
     */
    private HashMap<Integer, TimeDataBean> selectedFirstHalves = new HashMap<>();
    private HashMap<Integer, TimeDataBean> selectedSecondHalves = new HashMap<>();


    /**
     * 确认删除选中日期
     */
    public void showDeleteConfirm() {
        // Centered confirm dialog 250 dp wide with a transparent window background. Touches
        // outside do not close it, and confirming runs clearSelection.
        final Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_content = inflate.findViewById(R.id.tv_title);
        tv_content.setText("是否删除选中日程");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = MediaViewUtils.dipToPx(250);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * 确认是否覆盖事件
     */
    public void showOverwriteConfirm(ScheduleType scheduleType) {
        // Same dialog layout as the delete confirm; confirming applies the given type to the
        // selection.
        final Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_content = inflate.findViewById(R.id.tv_title);
        tv_content.setText("是否覆盖事件");
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyScheduleType(scheduleType);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = MediaViewUtils.dipToPx(250);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * 设置当前选中时间的日程类型
     */
    public void applyScheduleType(ScheduleType scheduleType) {
        // The maps only decide whether anything is selected; the writing pass scans all of
        // timeDataList. A half is written when it is marked and either has no tag yet (a newly
        // selected empty half) or has a tag with its conflict flag set (a selected existing
        // event).
        if (selectedFirstHalves.size() == 0 && selectedSecondHalves.size() == 0) {

            ToastUtils.showLongToast("请选择日期");
        } else {
            for (int i = 0; i < timeDataList.size(); i++) {
                if (timeDataList.get(i).isHalf_first() && (!timeDataList.get(i).isHas_half_first_tag() || (timeDataList.get(i).isHas_half_first_tag() && timeDataList.get(i).isHalf_first_conflict()))) {
                    timeDataList.get(i).setHalf_first_name(scheduleType.getName());
                    timeDataList.get(i).setHalf_first_color(scheduleType.getColor());
                    timeDataList.get(i).setHas_half_first_tag(true);
                    timeDataList.get(i).setHalf_first_conflict(false);

                }
                if (timeDataList.get(i).isHalf_second() && (!timeDataList.get(i).isHas_half_second_Tag() || (timeDataList.get(i).isHas_half_second_Tag() && timeDataList.get(i).isHalf_second_conflict()))) {

                    timeDataList.get(i).setHalf_second_name(scheduleType.getName());
                    timeDataList.get(i).setHalf_second_color(scheduleType.getColor());
                    timeDataList.get(i).setHas_half_second_Tag(true);
                    timeDataList.get(i).setHalf_second_conflict(false);
                }
            }
            // The selection ends here: the maps are emptied and every written half has its
            // conflict flag cleared, so the next tap starts a new selection.
            selectedFirstHalves.clear();
            selectedSecondHalves.clear();
            dateAdapter.notifyDataSetChanged();


        }

    }

    /**
     * 删除当前选中的所有日程
     */
    public void clearSelection() {


        // Uses the same selection test as applyScheduleType and returns each matching half to
        // blank: unmarked, empty name, color -1, no tag and no conflict flag.
        for (int i = 0; i < timeDataList.size(); i++) {
            if (timeDataList.get(i).isHalf_first() && (!timeDataList.get(i).isHas_half_first_tag() || (timeDataList.get(i).isHas_half_first_tag() && timeDataList.get(i).isHalf_first_conflict()))) {
                timeDataList.get(i).setHalf_first(false);
                timeDataList.get(i).setHalf_first_name("");
                timeDataList.get(i).setHalf_first_color(-1);
                timeDataList.get(i).setHas_half_first_tag(false);
                timeDataList.get(i).setHalf_first_conflict(false);
            }
            if (timeDataList.get(i).isHalf_second() && (!timeDataList.get(i).isHas_half_second_Tag() || (timeDataList.get(i).isHas_half_second_Tag() && timeDataList.get(i).isHalf_second_conflict()))) {
                timeDataList.get(i).setHalf_second(false);
                timeDataList.get(i).setHalf_second_name("");
                timeDataList.get(i).setHalf_second_color(-1);
                timeDataList.get(i).setHas_half_second_Tag(false);
                timeDataList.get(i).setHalf_second_conflict(false);
            }
        }
        selectedFirstHalves.clear();
        selectedSecondHalves.clear();
        dateAdapter.notifyDataSetChanged();


    }


    /**
     * Opens the rename dialog for one half of timeDataBean. The confirm button passes non-empty
     * text to updateSlotName and clears the field, while empty text only shows a toast. Both close
     * controls just dismiss.
     */
    public void showEditDialog(boolean secondHalf, TimeDataBean timeDataBean) {

        // The Dialog object is reused, but the layout is inflated anew each time, so listeners
        // from an earlier opening do not carry over.
        if (editDialog == null) {
            editDialog = new Dialog(this);
        }
        View inflate = View.inflate(this, R.layout.dialog_edit, null);
        editDialog.setContentView(inflate);
        editDialog.setCanceledOnTouchOutside(false);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_left = inflate.findViewById(R.id.tv_left);
        TextView tv_right = inflate.findViewById(R.id.tv_right);
        ImageView iv_clear = inflate.findViewById(R.id.iv_clear);

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });
        EditText et_info_edit = inflate.findViewById(R.id.et_info_edit);
        tv_title.setText("请输入修改内容");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_info_edit.getText().toString())) {
                    updateSlotName(secondHalf, et_info_edit.getText().toString(), timeDataBean);
                    et_info_edit.setText("");
                    editDialog.dismiss();
                } else
                    ToastUtils.showLongToast("请输入修改内容");

            }
        });
        Window window = editDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = MediaViewUtils.dipToPx(250);
        window.setBackgroundDrawableResource(R.color.transparent);
        editDialog.show();

    }

    /**
     * Walks back from position while the row before it has an attached view, and returns the
     * lowest position of that unbroken run. With views attached for 40 to 50 but not 39, position
     * 50 returns 40. It never goes below 0.
     */
    public int findFirstMissingPosition(final int position) {
        int ll = position;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        while (ll > 0) {
            if (linearLayoutManager.findViewByPosition(ll - 1) == null) {
                break;
            }
            ll--;
        }
        return ll;
    }

    /**
     * Turns one day of beans into share items. Index i in the given list becomes the hour, so a
     * tagged, marked first half at index 9 gives key 9:00 and a second half gives 9:30, each with
     * its slot name. This is the key form the template import parses.
     */
    private List<CalendarShareBean.ItemBean> buildShareItems(List<TimeDataBean> datalsit) {
        List<CalendarShareBean.ItemBean> items = new ArrayList<>();
        for (int i = 0; i < datalsit.size(); i++) {
            if (datalsit.get(i).isHalf_first() && datalsit.get(i).isHas_half_first_tag()) {
                CalendarShareBean.ItemBean item = new CalendarShareBean.ItemBean(i + ":00", i, datalsit.get(i).getHalf_first_name());
                items.add(item);
            }
            if (datalsit.get(i).isHalf_second() && datalsit.get(i).isHas_half_second_Tag()) {
                CalendarShareBean.ItemBean item1 = new CalendarShareBean.ItemBean(i + ":30", i, datalsit.get(i).getHalf_second_name());
                items.add(item1);
            }
        }
        LogUtils.logDebugTagged("sdddddddddddd", items.size() + "个数");
        return items;

    }
}
