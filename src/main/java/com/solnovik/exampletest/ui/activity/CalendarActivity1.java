/*
 * Shows a month calendar with a title bar for moving by month or year, a list of schedule types
 * loaded from local storage, and a two-column grid of 48 cells beside a column of time labels.
 * Touching either list attaches a scroll listener that scrolls the other list by the same amount,
 * so the two move together. Taps on the grid build a range in three steps: a start cell, an end
 * cell, then a dialog that can clear it. Picking a schedule type recolors that range and opens the
 * course screen. The Done button marks the selected day with a colored scheme and opens the date
 * screen.
 */
package com.solnovik.exampletest.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadScheduleTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalScheduelDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ScheduleTypeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.ScheduleTypeAdapter;
import com.solnovik.exampletest.ui.adapter.StringAdapter;
import com.solnovik.exampletest.ui.course.adapter.DateAdapter;
import com.solnovik.exampletest.ui.course.adapter.DateAdapter1;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.ui.course.activity.MyCourseActivity;
import com.solnovik.exampletest.ui.course.activity.ScheduleTypeListActivity1;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.CalendarTitleLayout1;
import com.solnovik.exampletest.widget.dragSelector.DragSelectTouchListener;
import com.solnovik.exampletest.widget.dragSelector.DragSelectionProcessor;
import com.solnovik.exampletest.widget.dragSelector.MyOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarActivity1 extends BaseActivity implements CalendarView.OnCalendarSelectListener {

    private static final String TAG = "CalendarActivity";
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    private ScheduleTypeRepository userRepository;
    private List<ScheduleType> mScheduleTypes = new ArrayList<>();
    @BindView(R.id.calendarTitleLayout)
    CalendarTitleLayout1 calendarTitleLayout;
    @BindView(R.id.rv_time)
    RecyclerView ry_time;
    @BindView(R.id.rv_index)
    RecyclerView ry_index;
    private float mLastY1;
    private StringAdapter stringAdapter;
    private List<String> strings = new ArrayList<>();
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();
    private DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo;
    private DragSelectTouchListener mDragSelectTouchListener;
    private DragSelectionProcessor mDragSelectionProcessor;
    private DateAdapter dateAdapter;
    private LinearLayoutManager linearLayoutManager;
    private DateAdapter1 mAdapter;
    private ScheduleType currentSheduleType;
    /**
     * firstClick and secondClick track which tap of the three-tap cycle comes next. The two
     * positions stay -1 until they are first set, and nothing here resets them to -1.
     */
    private boolean firstClick;
    private boolean secondClick;
    private int firstClickPosition = -1;
    private int lastClickPosition = -1;
    /**
     * Every day marked by the Done button, keyed by Calendar.toString().
     */
    private Map<String, Calendar> map = new HashMap<>();

    @Override
    protected void initView() {
        setToolBar(toolBar);
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        initCalendar();
        initDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back, the title starts at the calendar's current year and
        // month and the schedule types are loaded again.
        calendarTitleLayout.setDate(calendarView.getCurYear(), calendarView.getCurMonth());
        initScheduleType();
    }

    private void initDate() {

        // Forty-eight cells in a two-column grid give 24 rows, the same count as the entries in
        // the time column built below. Each bean starts from its index i, with the other arguments
        // false, empty or -1.
        for (int i = 0; i < 48; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false,"",-1,"",-1,false,false,false,false);
            timeDataBeans.add(timeDataBean);
        }

        mAdapter = new DateAdapter1(R.layout.test_cell, timeDataBeans);
        ry_index.setAdapter(mAdapter);
        ry_index.setLayoutManager(new GridLayoutManager(this, 2));


        // Each group is one label followed by two blanks. Eight groups give 24 rows, with labels
        // three hours apart from 06:00 to 03:00.
        strings.add("06:00");
        strings.add("");
        strings.add("");

        strings.add("09:00");
        strings.add("");
        strings.add("");

        strings.add("12:00");
        strings.add("");
        strings.add("");

        strings.add("15:00");
        strings.add("");
        strings.add("");

        strings.add("18:00");
        strings.add("");
        strings.add("");

        strings.add("21:00");
        strings.add("");
        strings.add("");

        strings.add("00:00");
        strings.add("");
        strings.add("");

        strings.add("03:00");
        strings.add("");
        strings.add("");
        stringAdapter = new StringAdapter(R.layout.test_cell1, strings);
        ry_time.setAdapter(stringAdapter);
        ry_time.setLayoutManager(new LinearLayoutManager(this));

        // This touch handling decides when the time column's scrolling is copied onto the grid.
        ry_time.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Touches are forwarded to onTouchEvent only while the list is at rest. Returning
                // false lets the list itself still receive the gesture and scroll normally.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A press at rest saves the current offset and attaches mTimeOSL, so the scroll
                // this touch starts is copied to the grid. On release, an unchanged offset means a
                // tap rather than a drag, and the listener is removed again. After a drag the
                // listener stays attached.
                if (e.getAction() == MotionEvent.ACTION_DOWN
                        && ry_time.getScrollState()
                        == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY = rv.computeVerticalScrollOffset();
                    rv.addOnScrollListener(mTimeOSL);
                } else if (e.getAction() == MotionEvent.ACTION_UP
                        && rv.computeVerticalScrollOffset() == mLastY) {
                    rv.removeOnScrollListener(mTimeOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // Three taps make one cycle. The first marks a single cell, and the second marks the
        // inclusive range between both taps in either order. The third clears the two flags and
        // opens the dialog. For example, taps on 10 then 4 call selectRange(4, 10, true). The
        // stored positions survive the third tap, so the dialog and a later type pick still act on
        // that range.
        mAdapter.setClickListener(new DateAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.e("ooooooo", position + "");
                if (!firstClick) {
                    firstClick = true;
                    firstClickPosition = position;
                    mAdapter.selectRange(position, position, true);
                } else if (!secondClick) {
                    secondClick = true;
                    lastClickPosition = position;
                    if (firstClickPosition <= lastClickPosition) {
                        mAdapter.selectRange(firstClickPosition, lastClickPosition, true);
                    } else {
                        mAdapter.selectRange(lastClickPosition, firstClickPosition, true);
                    }
                } else {
                    firstClick = false;
                    secondClick = false;
                    showChoose();
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            // The grid adapter drives the same attach-on-touch pattern: while mIndexOSL is
            // attached, the grid's scroll is copied to the time column. The listener is removed
            // when the scroll position is unchanged.
            @Override
            public void addOnScroll(View view, int position) {
                if (ry_index.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mLastY1 = ry_index.getScrollY();
                    ry_index.addOnScrollListener(mIndexOSL);
                }
            }

            @Override
            public void removeScroll(View view, int position) {
                if (ry_index.getScrollY() == mLastY1) {
                    ry_index.removeOnScrollListener(mIndexOSL);
                }
            }
        });
    }

    /**
     * Each listener sits on one list and scrolls the other by the same dx and dy. Only the touched
     * list's listener is added, so that list leads and the other follows.
     */
    private final RecyclerView.OnScrollListener mIndexOSL =
            new MyOnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    ry_time.scrollBy(dx, dy);
                }
            };

    private final RecyclerView.OnScrollListener mTimeOSL =
            new MyOnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    ry_index.scrollBy(dx, dy);
                }
            };

    /**
     * Asks whether to clear the range chosen by the last two taps. Cancel only closes the dialog
     * and leaves the cells selected. Confirm calls selectRange with false over the same range,
     * ordered low to high just as when it was selected. Touches outside the dialog do not close
     * it, and its width is 250 dp converted to pixels for the screen density.
     */
    public void showChoose() {
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvconfirm = inflate.findViewById(R.id.tv_confirm);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (firstClickPosition <= lastClickPosition) {
                    mAdapter.selectRange(firstClickPosition, lastClickPosition, false);
                } else {
                    mAdapter.selectRange(lastClickPosition, firstClickPosition, false);
                }

                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils.dip2px(this, 250);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Receives schedule types from the repository. An empty list means nothing is stored yet, so
     * four default types are inserted, with this same callback passed along. A non-empty list is
     * kept in mScheduleTypes and shown by setData.
     */
    private LoadScheduleTypeBack mLoadScheduleTypeBack = new LoadScheduleTypeBack() {
        @Override
        public void onUserLoaded(ScheduleType user) {
            Log.i(TAG, "accept: " + user.getName());
        }

        @Override
        public void onDataNotAvailable() {
            Log.i("devlog", "数据加载失败");
        }

        @Override
        public void onListUserLoaded(List<ScheduleType> users) {
            mScheduleTypes = users;
            if (mScheduleTypes.size() == 0) {
                List<ScheduleType> scheduleTypes = new ArrayList<>();
                ScheduleType scheduleType = new ScheduleType(Color.parseColor("#090089"), "听课");
                ScheduleType scheduleType2 = new ScheduleType(Color.parseColor("#264E86"), "训练");
                ScheduleType scheduleType3 = new ScheduleType(Color.parseColor("#0074E4"), "睡眠");
                ScheduleType scheduleType4 = new ScheduleType(Color.parseColor("#74DBEF"), "运动");
                scheduleTypes.add(scheduleType);
                scheduleTypes.add(scheduleType2);
                scheduleTypes.add(scheduleType3);
                scheduleTypes.add(scheduleType4);
                userRepository.insertAllScheduleType(scheduleTypes, mLoadScheduleTypeBack);
            } else {
                setData();
            }
        }
    };


    /**
     * Builds a fresh adapter over mScheduleTypes each time data arrives, which happens on every
     * onResume.
     */
    private void setData() {
        rvTag.setLayoutManager(new LinearLayoutManager(this));
        final ScheduleTypeAdapter scheduleTypeAdapter = new ScheduleTypeAdapter();
        scheduleTypeAdapter.setData(mScheduleTypes);
        rvTag.setAdapter(scheduleTypeAdapter);
        scheduleTypeAdapter.setClickListener(new ScheduleTypeAdapter.ScheduleTypeListener() {
            @Override
            public void onEdit() {
                // The types are copied into an ArrayList because putParcelableArrayList takes an
                // ArrayList. The cast below succeeds because lists is created as one.
                Bundle bundle = new Bundle();
                List<ScheduleType> lists = new ArrayList<>();
                for (ScheduleType s : mScheduleTypes) {
                    lists.add(s);
                }
                bundle.putParcelableArrayList("scheduleTypes", (ArrayList<? extends Parcelable>) lists);
                Intent intent = new Intent(CalendarActivity1.this, ScheduleTypeListActivity1.class);
                intent.putExtras(bundle);
                ScheduleTypeListActivity1.launchActivity(CalendarActivity1.this, intent);
            }

            @Override
            public void onMyItemClick(ScheduleType sheduleType) {

                currentSheduleType = sheduleType;

                // The range is recolored only once both ends are set, which first happens after
                // two taps. On first use, a start tap alone leaves lastClickPosition at -1. The
                // ends are ordered low to high, as when they were selected.
                if (firstClickPosition != -1 && lastClickPosition != -1) {
                    if (firstClickPosition <= lastClickPosition) {
                        mAdapter.changeTextColor(currentSheduleType, firstClickPosition, lastClickPosition);
                    } else {
                        mAdapter.changeTextColor(currentSheduleType, lastClickPosition, firstClickPosition);
                    }
                }

                // The tap cycle restarts, so the next grid tap begins a new range.
                firstClick = false;
                secondClick = false;

                MyCourseActivity.show(CalendarActivity1.this);
            }
        });

    }


    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        // i is a whole number from 1 to 10, since Math.random() lies in [0, 1). Values 6 to 10
        // mark the day red and 1 to 5 mark it green, an even split. The key is the calendar's
        // toString, so marking the same day again replaces its earlier entry. The whole
        // accumulated map is passed to the view each time.
        if (view.getId() == R.id.tv_share) {
            Calendar currentCalendar = calendarView.getSelectedCalendar();
            int i = (int) (Math.random() * 10.0 + 1);
            if (i > 5) {
                int random3 = Color.RED;
                Calendar calendar = getSchemeCalendar(currentCalendar.getYear(), currentCalendar.getMonth(), currentCalendar.getDay(), random3, "3");
                map.put(calendar.toString(), calendar);
            } else {
                int record = Color.GREEN;
                Calendar calendar = getSchemeCalendar(currentCalendar.getYear(), currentCalendar.getMonth(), currentCalendar.getDay(), record, "3");
                map.put(calendar.toString(), calendar);
            }
            calendarView.setSchemeDate(map);

            DateActivity.show(this);

        }
    }

    /**
     * Runs from onResume, so returning from the type editing screen reloads the list.
     */
    private void initScheduleType() {
        userRepository = ScheduleTypeRepository.getInstance(new AppExecutors(), LocalScheduelDataSource.getInstance());
        userRepository.getAllScheduleType(mLoadScheduleTypeBack);
    }

    private void initCalendar() {
        calendarView.setOnCalendarSelectListener(this); // 日期选中事件
        List<Calendar> schemes = new ArrayList<>(); // 需要显示标志的日期
        int mYear = calendarView.getCurYear();
        int mMonth = calendarView.getCurMonth();
        int blueColor = getResources().getColor(R.color.blueBg);
        calendarView.setSelectDefaultMode();//   1.设置默认选择模式
        calendarView.scrollToCurrent(true);//   2.滚动到当前日期

        calendarTitleLayout.setCallback(new CalendarTitleLayout1.Callback() {
            @Override
            public void onTitleClick() {
                // Clicking the title toggles the calendar between its expanded and shrunk layouts.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                } else {
                    calendarLayout.expand();
                }
            }

            @Override
            public void toLastYear() {
                // Year jumps count from the selected day's year, not from the month on display.
                int y = calendarView.getSelectedCalendar().getYear() - 1;
                Log.i(TAG, "toLastYear = " + y);
                calendarView.scrollToYear(y);
            }

            @Override
            public void toLastMonth() {
                calendarView.scrollToPre();
            }

            @Override
            public void toNextMonth() {
                calendarView.scrollToNext();
            }

            @Override
            public void toNextYear() {
                int y = calendarView.getSelectedCalendar().getYear() + 1;
                Log.i(TAG, "toNextYear = " + y);
                calendarView.scrollToYear(y);
            }
        });

        calendarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Release events on the calendar layout are consumed here. Other events return
                // false and go on to the layout.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    LogUtil.e("消费抬起事件");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a calendar entry for one day carrying a mark color and text, used as a value in map
     * for setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar1;
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.i(TAG, "onDateSelected calendar = " + calendar.toString());
        calendarTitleLayout.setDate(calendar.getYear(), calendar.getMonth());


    }

    public static void show(Context context) {
        Intent intent = new Intent(context, CalendarActivity1.class);
        context.startActivity(intent);
    }
}
