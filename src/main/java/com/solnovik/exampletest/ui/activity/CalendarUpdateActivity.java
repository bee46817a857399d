/*
 * Shows a scrollable planner for one calendar year in which each RecyclerView item is one hour
 * with a first and a second half-hour slot, so index (dayOfYear - 1) * 24 + hour of timeDataBeans
 * belongs to that hour. Taps on half slots fill half_first_map and half_second_map. The
 * schedule-type list, the recolor, delete and edit dialogs, and the template import all write into
 * timeDataBeans before the adapter is notified. findFile must fill timeDataBeans before setAdapter
 * wraps that list, and the year picker clears the list before loading another year. Tagged beans
 * are written to a per-year JSON file on every pause and read back by findFile; scrolling keeps
 * the day, month and weekday headers in step with the first visible hour unless a jump has raised
 * isStopped.
 */
package com.solnovik.exampletest.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.calendar.CalendarCountDownActivity;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.stroge.sp.callBack.LoadScheduleTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalScheduelDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ScheduleTypeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.ScheduleTypeAdapter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.course.adapter.DateAdapterCopy4444;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.ui.course.activity.ScheduleTypeListActivity1;
import com.solnovik.exampletest.ui.calendar.CalendarMouldActivity;
import com.solnovik.exampletest.ui.course.fragment.MoreTrainingActivity;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatActivity1;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.widget.dialog.CalendarSharetDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MultipartBody;

/**
 * Runs without a presenter, since initPresenter returns null, so all screen state lives in the
 * fields below and is changed directly by the click handlers and callbacks.
 */
public class CalendarUpdateActivity extends BaseActivity {
    private static final String TAG = "CalendarUpdateActivity";
    /**
     * Backing list for the hour grid, handed to DateAdapterCopy4444 in setAdapter, so changing a
     * bean here and then notifying the adapter redraws it. Index i is hour i % 24 of day i / 24 +
     * 1; for example 1 February 10:00 is 31 * 24 + 10 = 754.
     */
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();
    /**
     * Position-to-bean map filled by findFile from the year file or by the template branch of
     * onViewClicked; its values are written into timeDataBeans at their keys, replacing the beans
     * there.
     */
    private HashMap<Integer, TimeDataBean> readtimeHashmap = new HashMap<>();
    /**
     * Scratch map that saveUrl fills with tagged beans before serializing them.
     */
    private HashMap<Integer, TimeDataBean> hashMap = new HashMap<>();
    /**
     * First visible position from the last vertical scroll; it stays -1 until one happens, and
     * onScrolled skips changeDate while it is -1.
     */
    private int item_position = -1;
    /**
     * Next position number for setData(int) and addDatas, advanced by 24 for each day they build.
     */
    private int currentItem = 0;
    /**
     * Header state: currentDay and currentMonth are recomputed by returnMonth from a position,
     * while currentYear selects the year file and the leap-year rule everywhere.
     */
    private int currentDay;
    private int currentMonth = 1;
    private int currentYear;
    /**
     * Days in the loaded year and that count times 24, so 365 days give 8760 items and 366 give
     * 8784.
     */
    private int year_day, total_item_count;
    private int select_day;
    /**
     * Single dialog reused by modifyDate, whose content view is replaced on each call.
     */
    private Dialog dialog;
    /**
     * Schedule types shown in recycleView1; replaced by the repository result and by the result of
     * the type editor.
     */
    private List<ScheduleType> mScheduleTypes = new ArrayList<>();
    private DateAdapterCopy4444 dateAdapterCopy4444;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Raised before a programmatic jump so onScrolled does not recompute the headers from the
     * positions passed on the way; lowered again when the user starts dragging.
     */
    private boolean isStopped;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    private TimePickerView pvTime;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_current_year1)
    TextView tv_current_year1;
    @BindView(R.id.tv_current_year)
    TextView tv_current_year;
    @BindView(R.id.tv_day)
    TextView tv_day;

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

    /**
     * Selected first and second halves keyed by position. The values are the same bean objects as
     * in timeDataBeans, so the recolor loop in onViewClicked changes the list through them. A
     * position is added when an untagged half is switched on or a tagged half is marked as
     * conflict, and removed when either is undone.
     */
    private HashMap<Integer, TimeDataBean> half_first_map = new HashMap<>();
    private HashMap<Integer, TimeDataBean> half_second_map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarupdate;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the schedule types on every resume, so edits made on other screens show when
        // this one comes back.
        initScheduleType();
    }

    /**
     * Position the headers were last computed from, set by moveToPosition and by scrolling; the
     * share action uses the day that contains it.
     */
    private int data_item_position;

    /**
     * Builds the schedule-type list. Choosing a type either imports a timed entry from another
     * screen or fills the selected slots, and onEdit opens the type editor.
     */
    private void setData() {
        //事件类型管理
        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        ScheduleTypeAdapter adapter = new ScheduleTypeAdapter();
        adapter.setData(mScheduleTypes);
        recycleView1.setAdapter(adapter);
        adapter.setClickListener(new ScheduleTypeAdapter.ScheduleTypeListener() {
            @Override
            public void onEdit() {
                Intent writeNoteIntent = new Intent(CalendarUpdateActivity.this, ScheduleTypeListActivity1.class);
                writeNoteIntent.putParcelableArrayListExtra("scheduleTypes", (ArrayList<? extends Parcelable>) mScheduleTypes);
                new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // Only RESULT_OK with a non-null list replaces mScheduleTypes; any other
                        // result keeps the current types.
                        if (resultCode == Activity.RESULT_OK) {
                            ArrayList<ScheduleType> scheduleTypes = data.getParcelableArrayListExtra("scheduleTypes");
                            if (scheduleTypes != null) {
                                mScheduleTypes = data.getParcelableArrayListExtra("scheduleTypes");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void onMyItemClick(ScheduleType scheduleType) {
                // The "听课" and "训练" types open MoreTrainingActivity in choose mode, with type 1 or
                // 2, and write the returned entry straight into today's hours with a fixed color,
                // ignoring the current selection. Every other type falls through to the conflict
                // check below.
                if (scheduleType.getName().equals("听课")) {

                    Intent writeNoteIntent = new Intent(CalendarUpdateActivity.this, MoreTrainingActivity.class);
                    writeNoteIntent.putExtra("type", 1);
                    writeNoteIntent.putExtra("isChoose", true);
                    new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent, new ActResultRequest.Callback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // The returned entry is applied when data is present and its "isEdit"
                            // extra is true.
                            if(data !=null){
                                boolean isEdit = data.getBooleanExtra("isEdit",false);
                                if(isEdit){
                                    String content = data.getStringExtra("content");
                                    float start = data.getFloatExtra("start",0);
                                    float end = data.getFloatExtra("end",0);
                                    LogUtil.e("接受内容",content+"________"+start+"________"+end+"________");

                                    LogUtil.e("接受内容","开始时间");
                                    // Whole hour of each bound, taken from the float's text up to
                                    // the dot: 8.5f prints as "8.5" and gives 8, and 11.0f prints
                                    // as "11.0" and gives 11.
                                    int start_position = Integer.parseInt(String.valueOf(start).substring(0,String.valueOf(start).indexOf(".")));
                                    int end_position = Integer.parseInt(String.valueOf(end).substring(0,String.valueOf(end).indexOf(".")));
                                    // Today's day of the year from the device clock, counting
                                    // month lengths of currentYear: 10 March in a non-leap year
                                    // gives 31 + 28 + 10 = 69, so after_day is 69 * 24 - 24 =
                                    // 1632, the index of 00:00 on that day.
                                    int select_day = getDaysOfMonthBefore(currentYear, Calendar.getInstance().get(Calendar.MONTH))+ Calendar.getInstance().get(Calendar.DAY_OF_MONTH );

                                    int after_day = select_day*24 - 24;
                                    if(after_day<0){
                                        after_day = 0;
                                    }

                                    // One pass per hour, from start_position to end_position
                                    // - 1, plus end_position when the event ends at :30. With
                                    // start 8.5 and end 11.0, hours 8, 9 and 10 are
                                    // written, and hour 8 gets only its second half because the
                                    // event starts at :30.
                                    for (int i= 0;i<end_position-start_position+(end%1!=0?1:0);i++){

                                        // Index of the hour being written; with after_day 1632 and
                                        // start 8.5, the passes write 1640, 1641 and 1642.
                                        int temp_position = after_day+i+start_position;

                                        // A start at :30 leaves the first half of the first hour
                                        // untouched and writes only its second half.
                                        if(i == 0&&start%1!=0){
                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setHalf_second(true);
                                            timeDataBean.setHalf_second_conflict(false);
                                            timeDataBean.setHalf_second_color(Color.parseColor("#F8B595"));
                                            timeDataBean.setHalf_second_name(content);
                                            timeDataBean.setHas_half_second_Tag(true);
                                        }else if(i == end_position-start_position&&end%1!=0){
                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setPosition(temp_position);
                                            timeDataBean.setHalf_first(true);
                                            timeDataBean.setHalf_first_conflict(false);
                                            timeDataBean.setHalf_first_color(Color.parseColor("#F8B595"));
                                            timeDataBean.setHalf_first_name(content);
                                            timeDataBean.setHas_half_first_tag(true);
                                        }else {

                                            // Whole hours get both halves. Every branch sets the
                                            // tag flag and clears the conflict flag, so these
                                            // slots count as bound events for changeData, saveUrl,
                                            // double-tap editing and the conflict check.
                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setPosition(temp_position);
                                            timeDataBean.setHalf_first(true);
                                            timeDataBean.setHalf_first_conflict(false);
                                            timeDataBean.setHalf_first_color(Color.parseColor("#F8B595"));
                                            timeDataBean.setHalf_first_name(content);
                                            timeDataBean.setHas_half_first_tag(true);
                                            timeDataBean.setHalf_second(true);
                                            timeDataBean.setHalf_second_conflict(false);
                                            timeDataBean.setHalf_second_color(Color.parseColor("#F8B595"));
                                            timeDataBean.setHalf_second_name(content);
                                            timeDataBean.setHas_half_second_Tag(true);
                                        }
                                        // The adapter is notified on every pass, so the whole list
                                        // redraws once per hour written.
                                        dateAdapterCopy4444.notifyDataSetChanged();

                                        LogUtil.e("接受内容","结束时间");

                                    }

                                }
                            }
                        }
                    });
                    // Returning here keeps this type out of the conflict check and updateData
                    // below.
                    return;

                } else if (scheduleType.getName().equals("训练")) {

                    // Same flow as the "听课" branch, but the picker is opened with type 2 and the
                    // slots get the second color.
                    Intent writeNoteIntent = new Intent(CalendarUpdateActivity.this, MoreTrainingActivity.class);
                    writeNoteIntent.putExtra("type", 2);
                    writeNoteIntent.putExtra("isChoose", true);
                    new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent, new ActResultRequest.Callback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            if(data !=null){
                                boolean isEdit = data.getBooleanExtra("isEdit",false);
                                if(isEdit){
                                    String content = data.getStringExtra("content");
                                    float start = data.getFloatExtra("start",0);
                                    float end = data.getFloatExtra("end",0);
                                    LogUtil.e("接受内容",content+"________"+start+"________"+end+"________");

                                    LogUtil.e("接受内容","开始时间");
                                    int start_position = Integer.parseInt(String.valueOf(start).substring(0,String.valueOf(start).indexOf(".")));
                                    int end_position = Integer.parseInt(String.valueOf(end).substring(0,String.valueOf(end).indexOf(".")));
                                    int select_day = getDaysOfMonthBefore(currentYear, Calendar.getInstance().get(Calendar.MONTH))+ Calendar.getInstance().get(Calendar.DAY_OF_MONTH );

                                    int after_day = select_day*24 - 24;
                                    if(after_day<0){
                                        after_day = 0;
                                    }

                                    for (int i= 0;i<end_position-start_position+(end%1!=0?1:0);i++){

                                        int temp_position = after_day+i+start_position;

                                        if(i == 0&&start%1!=0){
                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setHalf_second(true);
                                            timeDataBean.setHalf_second_conflict(false);
                                            timeDataBean.setHalf_second_color(Color.parseColor("#E8B079"));
                                            timeDataBean.setHalf_second_name(content);
                                            timeDataBean.setHas_half_second_Tag(true);
                                        }else if(i == end_position-start_position&&end%1!=0){
                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setPosition(temp_position);
                                            timeDataBean.setHalf_first(true);
                                            timeDataBean.setHalf_first_conflict(false);
                                            timeDataBean.setHalf_first_color(Color.parseColor("#E8B079"));
                                            timeDataBean.setHalf_first_name(content);
                                            timeDataBean.setHas_half_first_tag(true);
                                        }else {

                                            TimeDataBean timeDataBean = timeDataBeans.get(temp_position);
                                            timeDataBean.setPosition(temp_position);
                                            timeDataBean.setHalf_first(true);
                                            timeDataBean.setHalf_first_conflict(false);
                                            timeDataBean.setHalf_first_color(Color.parseColor("#E8B079"));
                                            timeDataBean.setHalf_first_name(content);
                                            timeDataBean.setHas_half_first_tag(true);
                                            timeDataBean.setHalf_second(true);
                                            timeDataBean.setHalf_second_conflict(false);
                                            timeDataBean.setHalf_second_color(Color.parseColor("#E8B079"));
                                            timeDataBean.setHalf_second_name(content);
                                            timeDataBean.setHas_half_second_Tag(true);
                                        }
                                        dateAdapterCopy4444.notifyDataSetChanged();

                                        LogUtil.e("接受内容","结束时间");

                                    }

                                }
                            }
                        }
                    });
                    return;

                }

                // A bean counts as a conflict when either half is set and either half carries the
                // conflict flag, which in this class is set only by a tap on an already tagged
                // half. The first such bean opens showChoose to confirm overwriting; with none,
                // updateData fills the selection at once.
                boolean has_conflict = false;
                for (int i = 0; i < timeDataBeans.size(); i++) {

                    if ((timeDataBeans.get(i).isHalf_first() || timeDataBeans.get(i).isHalf_second()) && (timeDataBeans.get(i).isHalf_first_conflict() || timeDataBeans.get(i).isHalf_second_conflict())) {
                        LogUtil.e("sadfdewsdafad", timeDataBeans.get(i).getHalf_first_name());
                        LogUtil.e("sadfdewsdafad", timeDataBeans.get(i).getHalf_second_name());

                        showChoose(scheduleType);
                        has_conflict = true;
                        break;
                    }
                }
                if (!has_conflict) {
                    updateData(scheduleType);
                }

            }
        });

    }

    /**
     * Gets the repository instance and asks for all schedule types; the answer comes back through
     * mLoadScheduleTypeBack, which either inserts defaults or calls setData.
     */
    private void initScheduleType() {
        // 查询所有事件类型
        userRepository = ScheduleTypeRepository.getInstance(new AppExecutors(), LocalScheduelDataSource.getInstance());
        userRepository.getAllScheduleType(mLoadScheduleTypeBack);
    }

    private ScheduleTypeRepository userRepository;


    /**
     * Handles the header buttons and the four action buttons; each action works on timeDataBeans,
     * the two selection maps or data_item_position.
     */
    @OnClick({R.id.tv_share, R.id.tv_current_year1, R.id.tv_current_year, R.id.tv_first1, R.id.tv_first2, R.id.tv_first3, R.id.tv_first4,})
    public void onViewClicked(View view) {

        int select_day;
        switch (view.getId()) {
            case R.id.tv_share:
                CalendarCountDownActivity.show(this);
                break;
            case R.id.tv_current_year1:
                // isStopped is raised first so scroll events caused by the jump do not overwrite
                // the headers that moveToPosition sets.
                isStopped = true;
                // Zero-based day of the year for today, so the jump lands on 00:00: 10 March in a
                // non-leap year gives 68 and position 1632.
                select_day = getDaysOfMonthBefore(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
                moveToPosition(mRecyclerView, select_day * 24);

                break;
            case R.id.tv_current_year:
                // Opens the year picker built in initView; its listener reloads the grid for the
                // chosen year.
                pvTime.show();

                break;
            case R.id.tv_first1:
                // Sends both selection maps, which travel as Serializable extras since they are
                // HashMaps, to CalendarSummarizeActivity. On RESULT_OK the returned "color", which
                // must be a string Color.parseColor accepts, and "position" are applied only to
                // halves marked as conflict; newly selected untagged halves are left as they are,
                // and the map entries stay in place.
                Intent writeNoteIntent = new Intent(CalendarUpdateActivity.this, CalendarSummarizeActivity.class);
                writeNoteIntent.putExtra("half_first_map", half_first_map);
                writeNoteIntent.putExtra("half_second_map", half_second_map);

                new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            String title = data.getStringExtra("color");
                            int position = data.getIntExtra("position", 0);
                            for (HashMap.Entry<Integer, TimeDataBean> entry : half_first_map.entrySet()) {
                                if (entry.getValue().isHalf_first_conflict()) {

                                    entry.getValue().setHalf_first_color(Color.parseColor(title));
                                    entry.getValue().setHalf_first_conflict(false);
                                    entry.getValue().setHalf_first_summarize(position);
                                }
                            }

                            for (HashMap.Entry<Integer, TimeDataBean> entry : half_second_map.entrySet()) {
                                if (entry.getValue().isHalf_second_conflict()) {

                                    entry.getValue().setHalf_second_color(Color.parseColor(title));
                                    entry.getValue().setHalf_second_conflict(false);
                                    entry.getValue().setHalf_second_summarize(position);
                                }
                            }
                            dateAdapterCopy4444.notifyDataSetChanged();

                        }
                    }
                });

                break;
            case R.id.tv_first2:
                // Imports a template onto today: each returned item's key is an hour and a minute
                // joined by ':', and the hour is added to today's first position.
                Intent writeNoteIntent2 = new Intent(CalendarUpdateActivity.this, CalendarMouldActivity.class);
                new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent2, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            showLoading();
                            // Same day-of-year computation as in the "听课" branch; current_position
                            // is today's 00:00 index, such as 1632 for 10 March in a non-leap
                            // year.
                            int select_day = getDaysOfMonthBefore(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                            int select_position = select_day * 24;
                            int current_position = select_position - 24;    //当前位置
                            if (current_position < 0) {
                                current_position = 0;
                            }
                            LogUtil.e("sqwewrwerwer", "当前位置" + current_position);

                            ArrayList<CalendarShareBean.ItemBean> allData = data.getParcelableArrayListExtra("itemBeans");
                            // With no list in the result the loop is skipped, but the stored map
                            // is still applied and loading is hidden.
                            if (allData != null) {
                                // 处理返回的数据
                                TimeDataBean timeDataBean = null;
                                int temp = 0;
                                for (CalendarShareBean.ItemBean data1 : allData) {

                                    // Each key must contain ':' with a whole number before it;
                                    // "9:30" gives prefix "9" and suffix "30" and lands at 1632 +
                                    // 9 = 1641 in the example above.
                                    String prefix = data1.getKey().substring(0, data1.getKey().indexOf(":"));
                                    LogUtil.e("sqwewrwerwer", "前缀" + prefix);
                                    String suffix = data1.getKey().substring(data1.getKey().indexOf(":") + 1, data1.getKey().length());
                                    LogUtil.e("sqwewrwerwer", "后缀" + suffix);
                                    LogUtil.e("sqwewrwerwer", "后缀" + suffix);
                                    int new_current_position = Integer.parseInt(prefix) + current_position;
                                    LogUtil.e("tester", "当前位置" + current_position);
                                    LogUtil.e("tester", "新位置" + new_current_position);

                                    // 同一位置的前后半小时共用一个对象
                                    if (timeDataBean == null || temp != new_current_position) {
                                        // A new bean is started unless the previous item hit the
                                        // same position, so "9:00" followed directly by "9:30"
                                        // fills both halves of one bean, while the two apart
                                        // produce two beans and the later one replaces the earlier
                                        // in readtimeHashmap.
                                        timeDataBean = new TimeDataBean();

                                    }
                                    timeDataBean.setPosition(new_current_position);

                                    // Only "00" and "30" set a half; any other suffix still stores
                                    // a bean with just its position.
                                    if (suffix.equals("00")) {
                                        timeDataBean.setHalf_first(true);
                                        timeDataBean.setHalf_first_color(Color.parseColor("#439AF7"));
                                        timeDataBean.setHalf_first_name(data1.getName());
                                        timeDataBean.setHas_half_first_tag(true);
                                        temp = new_current_position;

                                        LogUtil.e("sqwewrwerwer", "模板1" + timeDataBean.getHalf_first_name());
                                    }
                                    if (suffix.equals("30")) {
                                        timeDataBean.setHalf_second(true);
                                        timeDataBean.setHalf_second_color(Color.parseColor("#439AF7"));
                                        timeDataBean.setHalf_second_name(data1.getName());
                                        timeDataBean.setHas_half_second_Tag(true);
                                        temp = new_current_position;

                                        LogUtil.e("sqwewrwerwer", "模板2" + timeDataBean.getHalf_second_name());
                                    }
                                    readtimeHashmap.put(new_current_position, timeDataBean);

                                }

                            }

                            // Overwrites the positions held in readtimeHashmap; the other slots
                            // keep their beans, so the list keeps its length and its edits.
                            for (Integer key : readtimeHashmap.keySet()) {
                                timeDataBeans.set(key, readtimeHashmap.get(key));
                            }

                            dateAdapterCopy4444.notifyDataSetChanged();
                            LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa2");

                            hideLoading();

                        }
                    }
                });
                break;
            // Shares the day containing data_item_position: with 1650, y is 68 and the sublist
            // covers positions 1632 to 1655, a view onto timeDataBeans rather than a copy.
            case R.id.tv_first3:
                //获取滑动到第几天的第几个小时

                int y = data_item_position / 24;

                int temp1 = y+1;

                if(data_item_position<=temp1*24){
                    LogUtil.e("取值范围为", (y*24+0)+"--"+temp1*24);
                }
                List<TimeDataBean> list = this.timeDataBeans.subList(y*24, temp1*24);
                LogUtil.e("个数", list.size()+"");

                Gson gson = new Gson();
                LogUtil.e("sdddddddddddd",  gson.toJson(list));

                // Turns the day into "hour:MM  name" lines; this text is built once here and is
                // what onUpload posts.
                List<CalendarShareBean.ItemBean> items = changeData(list);

                StringBuilder itemKeys = new StringBuilder();
                for (CalendarShareBean.ItemBean item : items) {
                    itemKeys.append(item.getKey()+"  "+item.getName()+"\n");

                }

                CalendarSharetDialog fragment = new CalendarSharetDialog();

                // 显示对话框
                fragment.show(getSupportFragmentManager(), "ssss");
                // onUpload posts the text prepared at click time, while onConfirm rebuilds the day
                // from data_item_position as it is when the confirm runs.
                fragment.setShareListener(new CalendarSharetDialog.ShareListener() {
                    @Override
                    public void onUpload() {

                        ApiService mService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);

                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // The whole day is sent as one form field, "content_", of a multipart form
                        // body.
                        builder.addFormDataPart("content_", itemKeys.toString());

                        List<MultipartBody.Part> parts = builder.build().parts();

                        mService.publishFriendCircle(Constants.Insert_moment, parts)
                                .map(new Function<BaseResult, BaseResult>() {
                                    @Override
                                    public BaseResult apply(BaseResult baseResult) throws Exception {
                                        return baseResult;
                                    }
                                })
                                .compose(RetrofitClient.schedulersTransformer)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(BaseResult o) {
                                        hideLoading();
                                        // A state of 1 is reported as success; any other state
                                        // shows the message carried by the result.
                                        if (o.getState() == 1) {
                                            T.showShort("分享成功");
                                        } else {
                                            T.showShort(o.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                        showError(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                        hideLoading();
                                    }
                                });

                    }

                    @Override
                    public void onConfirm() {
                        // Recomputes the day the same way as above: y is data_item_position / 24
                        // and the sublist runs from y * 24 up to (y + 1) * 24.
                        int y = data_item_position / 24;

                        int temp1 = y+1;

                        if(data_item_position<=temp1*24){
                            LogUtil.e("取值范围为", (y*24+0)+"--"+temp1*24);
                        }
                        List<TimeDataBean> list = timeDataBeans.subList(y*24, temp1*24);

                        List<CalendarShareBean.ItemBean> items = changeData(list);

                        StringBuilder itemKeys = new StringBuilder();
                        Gson gson = new Gson();
                        String s1 = gson.toJson(items);
                        LogUtil.e("sdddddddddddd",  s1);
                        for (CalendarShareBean.ItemBean item : items) {

                            itemKeys.append(item.getKey()+"  "+item.getName()+"\n");
                        }
                        // InitiateGroupChatActivity1 receives the readable lines as "share_text"
                        // and the same items as JSON in "data", along with "request_id".
                        Intent writeNoteIntent = new Intent(CalendarUpdateActivity.this, InitiateGroupChatActivity1.class);
                        writeNoteIntent.putExtra("request_id", 38);
                        writeNoteIntent.putExtra("share_text", itemKeys.toString());
                        writeNoteIntent.putExtra("data", s1);

                        new ActResultRequest(CalendarUpdateActivity.this).startForResult(writeNoteIntent, new ActResultRequest.Callback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    T.showShort("分享成功");
                                }
                            }
                        });

                    }
                });

                break;
            case R.id.tv_first4:

                // With nothing selected in either map the delete dialog is not shown.
                if (half_first_map.size() == 0 && half_second_map.size() == 0) {
                    T.showShort("请选择日期");
                } else {

                    showChoose1();
                }

                break;
            default:
                break;
        }
    }


    //把所有数据转化为 ItemBean的格式
    private List<CalendarShareBean.ItemBean> changeData(List<TimeDataBean> itemBeans) {
        // Walks the given hours in order and emits one item per set, tagged half, keyed by the
        // index within the list passed in: hour 9 with both halves tagged gives "9:00" then
        // "9:30", each with value 9 and that half's name. For a one-day sublist the indexes run 0
        // to 23, the same hour:minute shape the template branch parses.
        List<CalendarShareBean.ItemBean> items = new ArrayList<>();

        for (int i = 0;i<itemBeans.size();i++){

            if(itemBeans.get(i).isHalf_first()&&itemBeans.get(i).isHas_half_first_tag()){

                items.add(new CalendarShareBean.ItemBean(i+":"+"00",i,itemBeans.get(i).getHalf_first_name()));

                }
            if (itemBeans.get(i).isHalf_second()&&itemBeans.get(i).isHas_half_second_Tag()){

                items.add(new CalendarShareBean.ItemBean(i+":"+"30",i,itemBeans.get(i).getHalf_second_name()));

            }
            }
        LogUtil.e("sdddddddddddd",items.size()+"个数");

        return items;
    }

    /**
     * Keys come from each bean's own position rather than its list index; Gson writes the Integer
     * keys as JSON strings, which findFile reads back as Integer through its TypeToken.
     */
    private void saveUrl() {
        // Collects every bean with at least one tagged half, keyed by its position, and writes
        // them as JSON to "calendar" + year + ".text", the file findFile reads. hashMap is a field
        // and is cleared here, so each write holds only the current year's beans.
        hashMap.clear();
        for (TimeDataBean timeDataBean : timeDataBeans) {

            if (timeDataBean.isHas_half_first_tag() || timeDataBean.isHas_half_second_Tag()) {
                hashMap.put(timeDataBean.getPosition(), timeDataBean);
            }

        }

        Gson gson = new Gson();
        //持久化形式
        String json = gson.toJson(hashMap);
        LogUtil.e("json-------", json);
        CacheFiles.saveJsonFile(json, "calendar" + currentYear + ".text");

    }

    /**
     * Records the target as data_item_position, sets the headers for it at once, then scrolls; the
     * tv_current_year1 button and the year picker raise isStopped first so the scroll does not
     * change the headers again.
     */
    public void moveToPosition(RecyclerView recyclerView, int position) {
        data_item_position = position;
        LogUtil.e("tester", "position" + data_item_position);
        returnMonth(data_item_position);
        smoothMoveToPosition(recyclerView, data_item_position);

    }

    /**
     * Takes a year despite the parameter name and appends one default bean per hour of it,
     * numbered from 0: 2024 is a leap year and gives 8784 beans, 2023 gives 8760. It appends
     * without clearing, so the list must be empty beforehand for index and hour of year to match.
     */
    public void setYearDay(int year_day) {
        //闰年366天
        if ((year_day % 4 == 0 && year_day % 100 != 0) || (year_day % 400 == 0)) {
            this.year_day = 366;
            total_item_count = this.year_day * 24;
        } else {
            this.year_day = 365;
            total_item_count = this.year_day * 24;
        }

        TimeDataBean timeDataBean;
        for (int i = 0; i < total_item_count; i++) {
            timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataBeans.add(timeDataBean);
        }

    }

    /**
     * Builds the blank year like setYearDay, then puts each loaded bean at its key with both
     * conflict flags cleared, so no half comes back selected. Every key must be below
     * total_item_count, or the set call throws IndexOutOfBoundsException.
     */
    public void setYearDayNew(int year_day) {
        //闰年366天
        if ((year_day % 4 == 0 && year_day % 100 != 0) || (year_day % 400 == 0)) {
            this.year_day = 366;
            total_item_count = this.year_day * 24;
        } else {
            this.year_day = 365;
            total_item_count = this.year_day * 24;
        }

        TimeDataBean timeDataBean;
        for (int i = 0; i < total_item_count; i++) {
            timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataBeans.add(timeDataBean);
        }

        // 遍历集合中的元素
        for (Integer key : readtimeHashmap.keySet()) {
            System.out.println("Key: " + key + " Value: " + readtimeHashmap.get(key));
            LogUtil.e("testerrrr", "Key: " + key + " Value: " + readtimeHashmap.get(key).getHalf_first_name() + readtimeHashmap.get(key).getHalf_second_name());

            readtimeHashmap.get(key).setHalf_first_conflict(false);
            readtimeHashmap.get(key).setHalf_second_conflict(false);
            LogUtil.e("ZZZZ", key + "位置");
            timeDataBeans.set(key, readtimeHashmap.get(key));

        }

    }

    /**
     * Appends currentDay days of 24 default beans numbered from currentItem, which moves on by 24
     * per day; total_item_count is recomputed from year_day first.
     */
    public void setData(int currentDay) {

        total_item_count = year_day * 24;

        for (int i = 0; i < currentDay; i++) {
            int this_day = currentItem;
            int temp = 0;
            for (int j = this_day; j < this_day + 24; j++) {
                if (temp >= 24) {
                    return;
                }
                TimeDataBean timeDataBean = new TimeDataBean(j, false, false, "", -1, "", -1, false, false, false, false);
                timeDataBeans.add(timeDataBean);
                temp++;
            }
            currentItem += 24;
        }
    }

    /**
     * Walks back from the given position while the item before it still has an attached view, and
     * returns the lowest such position, or 0. With views attached for 98 and 99 but not 97, a call
     * with 100 returns 98.
     */
    public int findRealFirstVisibleItemPosition(int firstVisibleItemPosition) {
        int index = firstVisibleItemPosition;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        while (index > 0) {
            View view = linearLayoutManager.findViewByPosition(index - 1);
            if (view == null) {
                return index;
            }
            index--;
        }
        return index;
    }

    /**
     * Order matters: currentYear is set before findFile picks the year file, and findFile fills
     * timeDataBeans before setAdapter wraps it and jumps to today.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("备考日程");
        // The stored "last_time" text, when not empty, is shown on tv_share and makes it visible.
        String last_time = SPUtil.getInstance().getString("last_time");
        if (!TextUtils.isEmpty(last_time)) {
            tv_share.setText(SPUtil.getInstance().getString("last_time"));
            tv_share.setVisibility(View.VISIBLE);
        }

        // Now plus three years is the upper end of the picker range; the lower end is now, so only
        // the current year and the three after it can be picked.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.YEAR, 3);
        //获取三年之后的日期
        mLinearLayoutManager = new LinearLayoutManager(this);

        tv_current_year.setText(DateUtils.formatDateLogged(new Date(), "yyyy"));
        currentYear = (Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy")));
        findFile();
        setAdapter(true);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                currentYear = (Integer.parseInt(DateUtils.formatDateLogged(date, "yyyy")));
                tv_current_year.setText(DateUtils.formatDateLogged(date, "yyyy"));
                // Cleared first because findFile appends; otherwise a second year would follow
                // the first.
                timeDataBeans.clear();
                findFile();

                isStopped = true;

                // For the current year the grid jumps to today; for any other year
                // setAdapter(false) resets the headers to 1 January and shows the top.
                if (currentYear == Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy"))) {
                    setAdapter(true);
                } else {
                    setAdapter(false);
                }

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)
                .setSubmitColor(0xff0db592)
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xff333333)
                .setTitleBgColor(0xfff5f5f5)
                .setDividerColor(0xffcccccc)
                .setTextColorCenter(0xff555555)
                .setTextColorOut(0xff888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(0xffffffff)
                .setRangDate(Calendar.getInstance(), calendar1)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        // Tracks the first visible hour while scrolling in either direction and, unless a jump
        // raised isStopped, passes it to changeDate so the headers follow. When dy is 0,
        // item_position keeps its last value and is passed again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取 RecyclerView 的 LayoutManager
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (dy < 0) {
                        // 向下滑动
                        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                        int firstCompletelyVisibleItemPosition = llm.findLastVisibleItemPosition();
                        item_position = firstVisibleItemPosition;
                        Log.i(TAG, "firstCompletelyVisibleItemPosition: " + firstVisibleItemPosition);
                        Log.i(TAG, "zcxfwsedaeg: " + firstCompletelyVisibleItemPosition);
                        // 判断是否到达列表顶部
                        if (firstVisibleItemPosition == 0) {
                            Log.i(TAG, "滑动到顶部");
                        }
                    } else if (dy > 0) {
                        // 向上滑动
                        int lastCompletelyVisibleItemPosition = llm.findLastVisibleItemPosition();

                        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                        Log.i(TAG, "firstVisibleItemPosition: " + firstVisibleItemPosition);
                        Log.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                        item_position = firstVisibleItemPosition;
                        // 判断是否到达列表底部
                        if (lastCompletelyVisibleItemPosition == llm.getItemCount() - 1) {
                            Log.i(TAG, "滑动到底部");
                            T.showShort("到底了");
                        }
                    }
                    if (item_position != -1) {
                        if (!isStopped) {
                            changeDate(item_position);
                        }
                    }
                }

            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag lowers isStopped; programmatic scrolls do not enter
                // SCROLL_STATE_DRAGGING, so a jump keeps the headers it set until the user drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    LogUtil.e("tester", "滑动停止");
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    isStopped = false;

                    LogUtil.e("tester", "滑动拖拽停止");

                }
            }
        });

    }

    /**
     * Chooses how to reach a position from the range of attached children: with items 100 to 110
     * attached, target 105 gives movePosition 5 and a smooth scroll by that child's top, bringing
     * 105 to the top. Targets before 100 use scrollToPosition and targets after 110 use
     * scrollToPositionWithOffset with offset 0, both without animation.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        //找到当前位置窗口中item的位置范围：第一个和最后一个
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //如果指定位置在第一个之前，用scrollToPosition直接滚到指定位置
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            //如果指定位置在范围内，用smoothScrollBy滚动相对距离
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //如果指定位置在最后一个之后，用scrollToPositionWithOffset直接滚到指定位置
            mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    /**
     * Reads "calendar" + currentYear + ".text" when it exists. Readable content is parsed into
     * readtimeHashmap, a null parse result is replaced by an empty map, and setYearDayNew overlays
     * the beans on a blank year; a missing file or null content gives a blank year through
     * setYearDay.
     */
    private void findFile() {
        boolean isFind = CacheFiles.exists("calendar" + currentYear + ".text");
        if (isFind) {
            LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa");
            String content = CacheFiles.readFile("calendar" + currentYear + ".text");

            LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa1" + content);
            if (content != null) {
                try {
                    Gson gson = new Gson();
                    readtimeHashmap = gson.fromJson(content, new TypeToken<Map<Integer, TimeDataBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();

                }
                if (readtimeHashmap == null) {
                    readtimeHashmap = new HashMap<>();
                }
                setYearDayNew(currentYear);

            } else {
                setYearDay(currentYear);

            }
            LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa3");
        } else {
            setYearDay(currentYear);

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Saves on every pause so edits survive leaving the screen; the write runs on the
        // main thread so the list is not changed while it is read.
        saveUrl();
    }

    /**
     * Creates a new adapter over timeDataBeans on each call, so the adapter and this class share
     * one list object, and wires tap and double-tap handling.
     */
    private void setAdapter(boolean is_new) {
        //创建并设置Adapter
        dateAdapterCopy4444 = new DateAdapterCopy4444(R.layout.test_cell2, timeDataBeans);
        dateAdapterCopy4444.setClickListener(new DateAdapterCopy4444.ItemClickListener() {
            // A tap on a half does one of two things: on a set, tagged half it toggles the
            // conflict mark; on any other half it toggles the half itself. Both add or remove the
            // position in that half's map. For example, a first tap on the untagged first half of
            // 1641 sets it and adds 1641 to half_first_map, and a second tap undoes both.
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View itemView, int pos, boolean second) {
                LogUtil.e("xxxxxxxxxx", "位置" + pos);

                TimeDataBean timeDataBean = timeDataBeans.get(pos);

                if (!second) {
                    if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first() && !timeDataBean.isHalf_first_conflict()) {

                        timeDataBean.setHalf_first_conflict(true);
                        half_first_map.put(pos, timeDataBean);
                    } else if (timeDataBean.isHas_half_first_tag() && timeDataBean.isHalf_first() && timeDataBean.isHalf_first_conflict()) {
                        timeDataBean.setHalf_first_conflict(false);
                        half_first_map.remove(pos);
                    } else {

                        if (timeDataBean.isHalf_first()) {
                            timeDataBean.setHalf_first(false);
                            half_first_map.remove(pos);
                        } else {
                            timeDataBean.setHalf_first(true);
                            half_first_map.put(pos, timeDataBean);

                        }
                    }

                    dateAdapterCopy4444.notifyItemChanged(pos);
                } else {
                    if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second() && !timeDataBean.isHalf_second_conflict()) {

                        timeDataBean.setHalf_second_conflict(true);
                        half_second_map.put(pos, timeDataBean);
                    } else if (timeDataBean.isHas_half_second_Tag() && timeDataBean.isHalf_second() && timeDataBean.isHalf_second_conflict()) {
                        timeDataBean.setHalf_second_conflict(false);
                        half_second_map.remove(pos);
                    } else {

                        if (timeDataBean.isHalf_second()) {
                            timeDataBean.setHalf_second(false);
                            half_second_map.remove(pos);
                        } else {
                            timeDataBean.setHalf_second(true);
                            half_second_map.put(pos, timeDataBean);

                        }
                    }

                    dateAdapterCopy4444.notifyItemChanged(pos);
                }

            }

            // Double-tapping a half opens modifyDate only when that half is set and tagged; a
            // position of -1 is ignored.
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder holder, View itemView, int pos, boolean second) {

                if (!second) {
                    if (pos == -1) {
                        return;
                    }
                    LogUtil.e("第一部分sxsxsxsxsxsxsxsxc", pos + "越界异常");
                    if (timeDataBeans.get(pos).isHas_half_first_tag() && timeDataBeans.get(pos).isHalf_first()) {
                        modifyDate(false, timeDataBeans.get(pos));
                    } else {
                        T.showShort("没有绑定事件");
                    }

                } else {
                    LogUtil.e("第二部分sxsxsxsxsxsxsxsxc", pos + "越界异常");
                    if (pos == -1) {
                        return;
                    }
                    if (timeDataBeans.get(pos).isHas_half_second_Tag() && timeDataBeans.get(pos).isHalf_second()) {
                        modifyDate(true, timeDataBeans.get(pos));
                    } else {
                        T.showShort("没有绑定事件");
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void addOnScroll(View itemView, int pos) {

            }

            @Override
            public void removeScroll(View itemView, int pos) {

            }
        });
        //显示RecycleView的Adapter View
        mRecyclerView.setAdapter(dateAdapterCopy4444);

        // Change animations are turned off so the per-item notifyItemChanged after a tap redraws
        // without the cross-fade.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // is_new jumps to today's 00:00 through moveToPosition; otherwise the headers are set to 1
        // January of currentYear and the list shows its top.
        if (is_new) {
            int select_day = getDaysOfMonthBefore(currentYear, Calendar.getInstance().get(Calendar.MONTH)) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;

            moveToPosition(mRecyclerView, select_day * 24);
        } else {
            currentDay = 1;
            currentMonth = 1;
            tv_day.setText(currentDay + "日");
            tv_month.setText(currentMonth + "月");
            tv_week.setText(dateToWeek(currentYear + "-" + currentMonth + "-" + currentDay));
            mRecyclerView.scrollToPosition(0);
        }

    }


    /**
     * Counts whole days left after item_position: with total_item_count 8760 and item_position
     * 8700, (8760 - 8700) / 24 is 2, so two more days are appended. A count of 0 or less reaches
     * the last branch instead.
     */
    private void loadMore() {

        int remain_ = total_item_count - item_position;

        int returnPosition = remain_ / 24;

        int temp = dateAdapterCopy4444.getTimeDataBeans();

        LogUtil.e(TAG, "总数" + total_item_count);
        LogUtil.e(TAG, "已经有" + temp);
        LogUtil.e(TAG, "还差" + returnPosition);

        if (returnPosition > 10) {

            addDatas(returnPosition);

        } else if (returnPosition < 10 && returnPosition > 0) {
            addDatas(returnPosition);

        } else {
            T.showShort("到底了");

        }

    }

    /**
     * Builds currentDay days of 24 default beans in a local list that shadows the field, numbered
     * from currentItem, and hands them to the adapter: with currentItem 48 and 2 days, positions
     * 48 to 95 are added and currentItem becomes 96.
     */
    public void addDatas(int currentDay) {
        List<TimeDataBean> timeDataBeans = new ArrayList<>();
        for (int i = 0; i < currentDay; i++) {
            int this_day = currentItem;
            int temp = 0;
            for (int j = this_day; j < this_day + 24; j++) {
                if (temp >= 24) {
                    break;
                }
                TimeDataBean timeDataBean = new TimeDataBean(j, false, false, "", -1, "", -1, false, false, false, false);
                timeDataBeans.add(timeDataBean);
                temp++;
            }
            currentItem += 24;
        }

        dateAdapterCopy4444.addTimeDataBean(timeDataBeans);

    }


    /**
     * Header update used while scrolling: records the position and recomputes day, month and
     * weekday without moving the list.
     */
    private void changeDate(int position) {

        LogUtil.e("zzzzzzzzz", position + "");
        data_item_position = position;
        returnMonth(position);

    }


    /**
     * Sets currentMonth to 1 or 2 when position is 1 or 2 and leaves it unchanged for any other
     * value.
     */
    public void returnDay(int position) {
        getMonthOfDay(currentYear, currentMonth);
        switch (position) {
            case 1:
                currentMonth = 1;
                break;
            case 2:
                currentMonth = 2;
                break;

            default:
                break;

        }

    }


    /**
     * A relaunch that reaches this existing instance runs initView again, which reloads the year
     * file and rebuilds the adapter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, CalendarUpdateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts whatever Intent is passed, without setting its target.
     */
    public static void show(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Returns the first completely visible position in out[0] and, in out[1], the top edge of the
     * first attached child lying fully inside the padded area. The loop runs up to the list size,
     * not the child count; getChildAt returns null past the attached children, and those indexes
     * are skipped. An empty list ends the loop at once, since i starts equal to childCount.
     */
    private int[] getRecyclerViewLastPosition(LinearLayoutManager mLinearLayoutManager) {
        int out[] = new int[2];
        out[0] = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
        OrientationHelper helper = OrientationHelper.createOrientationHelper(mLinearLayoutManager, OrientationHelper.VERTICAL);
        int childCount = timeDataBeans.size();
        int start = helper.getStartAfterPadding();  //这个就是 recyclerView 的 Top
        int end = helper.getEndAfterPadding();  // 这个就是 recyclerView的 Bottom

        int t = childCount > 0 ? 1 : -1;
        for (int i = 0; i != childCount; i += t) {
            View child = mRecyclerView.getChildAt(i);

            if (child == null) {
                continue;
            }
            int cs = helper.getDecoratedStart(child);   //这个就是  每一个 Item的 Top
            int ce = helper.getDecoratedEnd(child);     //这个就是 每一个Item的 Bottom

            if (cs >= end || ce <= start) {
                continue;
            }

            if (cs >= start && ce <= end) {
                // item全部显示

                out[1] = cs;
                LogUtils.e("position = " + out[0] + " off = " + out[1]);
                Log.i(TAG, "h滑动到第几个" + out);

                break;
            }
        }

        return out;
    }


    /**
     * Finds the month by comparing the position with cumulative days times 24, then the day within
     * it. In a non-leap year position 1500 is at least 59 * 24 = 1416 and below 90 * 24 = 2160, so
     * the month is 3 and the day is 1500 / 24 + 1 - 59 = 4. Positions past the end of the year
     * leave currentMonth as it was.
     */
    public void returnMonth(int position) {

        if (position < getDaysOfMonthBefore(currentYear, 1) * 24) {

            //一月
            currentMonth = 1;
        } else if (position >= getDaysOfMonthBefore(currentYear, 1) * 24 && position < getDaysOfMonthBefore(currentYear, 2) * 24) {
            //二月
            currentMonth = 2;
        } else if (position >= getDaysOfMonthBefore(currentYear, 2) * 24 && position < getDaysOfMonthBefore(currentYear, 3) * 24) {
            //三月
            currentMonth = 3;
        } else if (position >= getDaysOfMonthBefore(currentYear, 3) * 24 && position < getDaysOfMonthBefore(currentYear, 4) * 24) {
            //四月
            currentMonth = 4;
        } else if (position >= getDaysOfMonthBefore(currentYear, 4) * 24 && position < getDaysOfMonthBefore(currentYear, 5) * 24) {
            //五月
            currentMonth = 5;
        } else if (position >= getDaysOfMonthBefore(currentYear, 2) * 24 && position < getDaysOfMonthBefore(currentYear, 6) * 24) {
            //六月
            currentMonth = 6;
        } else if (position >= getDaysOfMonthBefore(currentYear, 6) * 24 && position < getDaysOfMonthBefore(currentYear, 7) * 24) {
            currentMonth = 7;
        } else if (position >= getDaysOfMonthBefore(currentYear, 7) * 24 && position < getDaysOfMonthBefore(currentYear, 8) * 24) {
            currentMonth = 8;
        } else if (position >= getDaysOfMonthBefore(currentYear, 8) * 24 && position < getDaysOfMonthBefore(currentYear, 9) * 24) {
            currentMonth = 9;
        } else if (position >= getDaysOfMonthBefore(currentYear, 9) * 24 && position < getDaysOfMonthBefore(currentYear, 10) * 24) {
            currentMonth = 10;
        } else if (position >= getDaysOfMonthBefore(currentYear, 10) * 24 && position < getDaysOfMonthBefore(currentYear, 11) * 24) {
            currentMonth = 11;
        } else if (position >= getDaysOfMonthBefore(currentYear, 11) * 24 && position < getDaysOfMonthBefore(currentYear, 12) * 24) {
            currentMonth = 12;
        }
        if (currentMonth != 1) {
            currentDay = ((position / 24) + 1) - getDaysOfMonthBefore(currentYear, currentMonth - 1);
        } else {
            currentDay = (position / 24) + 1;
        }
        tv_day.setText(currentDay + "日");
        tv_month.setText(currentMonth + "月");
        tv_week.setText(dateToWeek(currentYear + "-" + currentMonth + "-" + currentDay));
        LogUtil.e("tester", "正在滚动" + currentDay + "日" + currentMonth + "月");

    }

    /**
     * Maps a "year-month-day" string to a weekday label; single-digit parts such as "2024-3-4"
     * also parse with this pattern. DAY_OF_WEEK starts at Calendar.SUNDAY = 1, so subtracting 1
     * indexes the array from Sunday. If parsing fails the calendar keeps the current time and
     * today's weekday is returned.
     */
    public static String dateToWeek(String datetime) {

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance(); //获得一个日历
        Date datet = null;
        try {
            datet = formater.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; //指示一个星期中的某天。

        return weekDays[w];
    }

    /**
     * Returns the days in a 1-based month of the given year, with February at 29 in leap years; a
     * month outside 1 to 12 gives 0.
     */
    public int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leayyear = false;
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            leayyear = true;
        else
            leayyear = false;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                if (leayyear)
                    day = 29;
                else
                    day = 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;

        }
        return day;

    }

    //获取指定月份前的天数
    public static int getDaysOfMonthBefore(int year, int month) {
        // Sums the lengths of the first month months of the year: 0 gives 0, and 3 in a leap year
        // gives 31 + 29 + 31 = 91. Called with Calendar.MONTH, which is 0-based, it yields the
        // days before the current month; called with a 1-based month, as in returnMonth, it yields
        // the days up to the end of that month. The array is created per call, so the leap-year
        // change does not carry over.
        int[] DAYS_OF_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            DAYS_OF_MONTH[1] = 29;
        }

        int[] days = Arrays.copyOfRange(DAYS_OF_MONTH, 0, month);
        int sum = 0;
        for (int i = 0; i < days.length; i++) {
            System.out.println("一维数组:for:" + days[i]);
            sum += days[i];
        }
        LogUtil.e("aaaaaa", "总天数" + sum);
        return sum;
    }


    /**
     * Confirmation before overwriting: cancel only closes, confirm runs updateData with the chosen
     * type. A new dialog is built on each call.
     */
    public void showChoose(ScheduleType scheduleType) {
        Dialog dialog;
        dialog = new Dialog(this);
        View contentView = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("是否覆盖事件");
        TextView sure = contentView.findViewById(R.id.tv_confirm);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData(scheduleType);

                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.dip2px(this, 250);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Confirmation before clearing the selected slots; confirm runs updateData1 and closes.
     */
    public void showChoose1() {
        Dialog dialog;
        dialog = new Dialog(this);
        View contentView = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        TextView sure = contentView.findViewById(R.id.tv_confirm);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("是否删除选中日程");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData1();

                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.dip2px(this, 250);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Edit dialog for the name of one half. Empty input is rejected with a prompt and the dialog
     * stays open; otherwise updateData2 renames the half, the field is emptied and the dialog
     * closes.
     */
    public void modifyDate(boolean second, TimeDataBean scheduleType) {
        if (dialog == null) {
            dialog = new Dialog(this);
        }
        View contentView = View.inflate(this, R.layout.dialog_edit, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_left = contentView.findViewById(R.id.tv_left);
        TextView tv_right = contentView.findViewById(R.id.tv_right);
        ImageView iv_clear = contentView.findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        EditText et_info_edit = contentView.findViewById(R.id.et_info_edit);
        tv_title.setText("请输入修改内容");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_info_edit.getText().toString())) {
                    updateData2(second, et_info_edit.getText().toString(), scheduleType);
                    et_info_edit.setText("");
                    dialog.dismiss();
                } else {
                    T.showShort("请输入修改内容");
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.dip2px(this, 250);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Renames the chosen half only if it is still set; the bean is the list's own object, so
     * redrawing the adapter shows the new name.
     */
    private void updateData2(boolean second, String name, TimeDataBean timeDataBean) {
        if (!second) {
            if (timeDataBean.isHalf_first()) {
                timeDataBean.setHalf_first_name(name);
            }
        } else {
            if (timeDataBean.isHalf_second()) {
                timeDataBean.setHalf_second_name(name);
            }
        }
        dateAdapterCopy4444.notifyDataSetChanged();
    }

    /**
     * Applies the type to every half that is set but untagged, a new selection, or tagged and
     * marked as conflict, then empties both maps. The whole list is scanned, so the maps only
     * decide whether anything is selected; a tagged half without the conflict mark keeps its
     * event.
     */
    public void updateData(ScheduleType scheduleType) {
        if (half_first_map.size() == 0 && half_second_map.size() == 0) {
            T.showShort("请选择日期");
        } else {
            for (int i = 0; i < timeDataBeans.size(); i++) {

                if (timeDataBeans.get(i).isHalf_first() && (!timeDataBeans.get(i).isHas_half_first_tag() || timeDataBeans.get(i).isHalf_first_conflict())) {
                    timeDataBeans.get(i).setHalf_first_name(scheduleType.getName());
                    timeDataBeans.get(i).setHalf_first_color(scheduleType.getColor());
                    timeDataBeans.get(i).setHas_half_first_tag(true);
                    timeDataBeans.get(i).setHalf_first_conflict(false);
                }
                if (timeDataBeans.get(i).isHalf_second() && (!timeDataBeans.get(i).isHas_half_second_Tag() || timeDataBeans.get(i).isHalf_second_conflict())) {
                    timeDataBeans.get(i).setHalf_second_name(scheduleType.getName());
                    timeDataBeans.get(i).setHalf_second_color(scheduleType.getColor());
                    timeDataBeans.get(i).setHas_half_second_Tag(true);
                    timeDataBeans.get(i).setHalf_second_conflict(false);

                }
            }

            half_first_map.clear();
            half_second_map.clear();
            dateAdapterCopy4444.notifyDataSetChanged();
        }
    }


    /**
     * Returns every half selected by the same rule as updateData to the blank state setYearDay
     * creates: unset, empty name, color -1, untagged, no conflict. Tagged halves without the
     * conflict mark are kept.
     */
    public void updateData1() {

        for (int i = 0; i < timeDataBeans.size(); i++) {

            if (timeDataBeans.get(i).isHalf_first() && (!timeDataBeans.get(i).isHas_half_first_tag() || timeDataBeans.get(i).isHalf_first_conflict())) {
                timeDataBeans.get(i).setHalf_first(false);
                timeDataBeans.get(i).setHalf_first_name("");
                timeDataBeans.get(i).setHalf_first_color(-1);
                timeDataBeans.get(i).setHas_half_first_tag(false);
                timeDataBeans.get(i).setHalf_first_conflict(false);
            }
            if (timeDataBeans.get(i).isHalf_second() && (!timeDataBeans.get(i).isHas_half_second_Tag() || timeDataBeans.get(i).isHalf_second_conflict())) {
                timeDataBeans.get(i).setHalf_second(false);
                timeDataBeans.get(i).setHalf_second_name("");
                timeDataBeans.get(i).setHalf_second_color(-1);
                timeDataBeans.get(i).setHas_half_second_Tag(false);
                timeDataBeans.get(i).setHalf_second_conflict(false);

            }
        }

        half_first_map.clear();
        half_second_map.clear();
        dateAdapterCopy4444.notifyDataSetChanged();

    }

    /**
     * Answers the repository query from initScheduleType. An empty result inserts six default
     * types, among them the "听课" and "训练" names that onMyItemClick handles separately, and passes
     * this same callback with the insert; a non-empty result builds the list with setData.
     */
    private LoadScheduleTypeBack mLoadScheduleTypeBack = new LoadScheduleTypeBack() {
        @Override
        public void onUserLoaded(ScheduleType user) {
            Log.i(TAG, "accept: " + user.getName());
        }

        @Override
        public void onDataNotAvailable() {
            Log.i("tester", "数据加载失败");
        }

        @Override
        public void onListUserLoaded(List<ScheduleType> users) {
            mScheduleTypes = users;
            if (mScheduleTypes.size() == 0) {
                List<ScheduleType> scheduleTypes = new ArrayList<>();
                ScheduleType scheduleType = new ScheduleType(Color.parseColor("#F8B595"), "听课");
                ScheduleType scheduleType1 = new ScheduleType(Color.parseColor("#E8B079"), "训练");
                ScheduleType scheduleType2 = new ScheduleType(Color.parseColor("#F38995"), "阅读");
                ScheduleType scheduleType3 = new ScheduleType(Color.parseColor("#B687BF"), "思考");
                ScheduleType scheduleType4 = new ScheduleType(Color.parseColor("#905DAD"), "讨论");
                ScheduleType scheduleType5 = new ScheduleType(Color.parseColor("#7C6592"), "运动");
                scheduleTypes.add(scheduleType);
                scheduleTypes.add(scheduleType1);
                scheduleTypes.add(scheduleType2);
                scheduleTypes.add(scheduleType3);
                scheduleTypes.add(scheduleType4);
                scheduleTypes.add(scheduleType5);
                userRepository.insertAllScheduleType(scheduleTypes, mLoadScheduleTypeBack);
            } else {
                setData();
            }
        }
    };
}
