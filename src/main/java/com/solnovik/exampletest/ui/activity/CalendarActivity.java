/*
 * Calendar screen for marking dates with schedule types. A month calendar with a collapsible title
 * sits above a two-column date grid and an hour-label column, which scroll together. Below them is
 * a list of schedule types, loaded from a local repository each time the screen resumes. Taps and
 * long-press drags on the grid build positionList, and picking a schedule type recolors those
 * positions in the grid and empties the list. The tv_share view adds a red scheme mark on the
 * calendar's selected day.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CalendarTitleLayout1;
import com.solnovik.exampletest.widget.dragSelector.DragSelectTouchListener;
import com.solnovik.exampletest.widget.dragSelector.DragSelectionProcessor;
import com.solnovik.exampletest.widget.dragSelector.MyOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CalendarActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener {


    private final static String TAG = "CalendarActivity";

    @BindView(R.id.calendarTitleLayout)
    CalendarTitleLayout1 calendarTitleLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_index)
    RecyclerView ry_index;
    @BindView(R.id.rv_time)
    RecyclerView ry_time;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    /**
     * Set in initScheduleType and reused by the load callback to insert default types, so the
     * callback relies on onResume having run first.
     */
    private ScheduleTypeRepository userRepository;

    /**
     * Drag mode given to the selection processor; updateSelectionListener reapplies it.
     */
    private DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo;
    private StringAdapter stringAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<String> strings = new ArrayList<>();
    private DateAdapter dateAdapter;
    private DragSelectionProcessor mDragSelectionProcessor;
    private DragSelectTouchListener mDragSelectTouchListener;
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();


    private DateAdapter1 mAdapter;
    private List<ScheduleType> mScheduleTypes = new ArrayList<>();
    /**
     * Grid positions picked by taps or drags and not yet given a schedule type; the tap and drag
     * paths keep each position in it at most once, as a boxed value.
     */
    private List<Integer> positionList = new ArrayList<>();
    private List<Integer> positionListCopy = new ArrayList<>();

    private ScheduleType currentSheduleType;

    @Override
    protected void initView() {
        setToolBar(toolBar);
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        initCalendar();
        initDate();
        initCalendarControl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView rebuilds the schedule type list every time the
        // screen comes back to the front.
        initScheduleType();
    }


    /**
     * Scroll position of the date grid captured when a touch starts, and compared on release to
     * decide whether to stop syncing.
     */
    private float mLastY1;

    private void initCalendarControl() {
        calendarTitleLayout.setCallback(new CalendarTitleLayout1.Callback() {
            @Override
            public void onTitleClick() {

                // A title tap toggles between the expanded month view and the shrunken view.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                } else {
                    calendarLayout.expand();
                }
            }

            @Override
            public void toLastYear() {
                // The target year comes from the selected day, not the displayed month: a
                // selection in year N scrolls to N - 1.
                int year = calendarView.getSelectedCalendar().getYear();
                year = year - 1;
                Log.i(TAG, "toLastYear = " + year);
                calendarView.scrollToYear(year);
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
                // Same derivation as toLastYear: a selection in year N scrolls to N + 1.
                int year = calendarView.getSelectedCalendar().getYear();
                year = year + 1;
                Log.i(TAG, "toNextYear = " + year);
                calendarView.scrollToYear(year);
            }
        });
    }

    private void initDate() {

        // The loop bound of 1 creates a single empty cell, shown in a two-column grid.
        for (int i = 0; i < 1; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "",
                    -1, "", -1, false, false, false, false);
            timeDataBeans.add(timeDataBean);
        }

        mAdapter = new DateAdapter1(R.layout.test_cell, timeDataBeans);
        ry_index.setAdapter(mAdapter);
        ry_index.setLayoutManager(new GridLayoutManager(this, 2));

        // Twenty-one rows with a label on every third row, so row 3k shows hour 3(k+1): row 0 is
        // 03:00, row 9 is 12:00 and row 18 is 21:00. The blank rows keep the spacing.
        strings.add("03:00");
        strings.add("");
        strings.add("");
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

        stringAdapter = new StringAdapter(R.layout.test_cell1, strings);
        ry_time.setAdapter(stringAdapter);
        ry_time.setLayoutManager(new LinearLayoutManager(this));


        // Attaches the time-to-date scroll sync when a touch begins on the time column, and
        // detaches it when a touch ends without moving that column.
        ry_time.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                // RecyclerView only calls this listener's onTouchEvent after onInterceptTouchEvent
                // returns true, so events are forwarded by hand while the list is idle. Returning
                // false leaves normal scrolling to the list.
                if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(view, motionEvent);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && ry_time.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //记录起始位置
                    mLastY = view.computeVerticalScrollOffset();
                    // From this touch on, scrolls of the time column drive the date grid; the
                    // offset recorded at touch down lets the lift check whether anything moved.
                    view.addOnScrollListener(mTimeOSL);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.computeVerticalScrollOffset() == mLastY) {

                    // When the offset did change, the listener stays attached, so the scroll that
                    // follows keeps the date grid in step.
                    view.removeOnScrollListener(mTimeOSL);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        mAdapter.setClickListener(new DateAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.e(TAG + new Integer(position));


                //如果不包含传进来的item的话，先添加进去，再二次点击，要删掉
                if (positionList.contains(new Integer(position))) {
                    // Integer objects are compared by value and remove(Object) is used rather than
                    // remove(int index), so the same position toggles: tapping 5 adds it, and
                    // tapping 5 again removes it.
                    positionList.remove(new Integer(position));

                    LogUtil.e(TAG + "remove" + new Integer(position));
                } else {
                    positionList.add(new Integer(position));
                    LogUtil.e(TAG + "add" + new Integer(position));
                }
            }

            @Override
            public void addOnScroll(View view, int position) {

                // Same start-of-touch capture as the time column, but for the date grid, and using
                // getScrollY.
                if (ry_index.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //记录起始位置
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

            @Override
            public boolean onItemLongClick(View view, int position) {

                // Starts a drag selection at the pressed cell; returning true consumes the long
                // press.
                mDragSelectTouchListener.startDragSelection(position);
                return true;
            }
        });


        mDragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public HashSet<Integer> getSelection() {
                // The processor reads selection state from the adapter, not from positionList.
                return mAdapter.getSelection();
            }

            @Override
            public boolean isSelected(int index) {
                return mAdapter.getSelection().contains(index);
            }

            // isSelected decides adding or removing, and every index of the range is recorded in
            // positionList.
            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                Log.i("gaohangbo", "开始" + start + "结束" + end + "是否选中" + isSelected);

                // Bounds are inclusive. For example, start 2 and end 4 with isSelected true
                // highlights cells 2 to 4 and adds 2, 3 and 4 to positionList, skipping any
                // already there. Deselecting removes them by value.
                mAdapter.selectRange(start, end, isSelected);
                for (int i = start; i <= end; i++) {
                    Integer p = Integer.valueOf(i);
                    if (isSelected) {
                        if (!positionList.contains(p)) {
                            positionList.add(p);
                        }
                    } else {
                        positionList.remove(p);
                    }
                }
                LogUtil.e(TAG + "_range" + (isSelected ? "add" : "remove") + new Integer(start) + isSelected);

            }
        }).withMode(mMode);
        // The touch listener reports drag ranges to the processor, which calls updateSelection.
        mDragSelectTouchListener = new DragSelectTouchListener()
                .withSelectListener(mDragSelectionProcessor);
        updateSelectionListener();
        // Registered on the date grid so that long-press drags over its cells select ranges.
        ry_index.addOnItemTouchListener(mDragSelectTouchListener);

    }


    /**
     * 日期列滚动时同步滚动时间列
     */
    private final RecyclerView.OnScrollListener mIndexOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Moves the time column by the same dx and dy each step while this listener is
            // attached.
            ry_time.scrollBy(dx, dy);
        }
    };

    /**
     * 时间列滚动时同步滚动日期列
     */
    private final RecyclerView.OnScrollListener mTimeOSL = new MyOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Mirror of mIndexOSL: the date grid follows each scroll step of the time column.
            ry_index.scrollBy(dx, dy);
        }
    };


    private void updateSelectionListener() {
        mDragSelectionProcessor.withMode(mMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; this screen loads its data straight from the repository.
        return null;
    }


    private LoadScheduleTypeBack mLoadScheduleTypeBack = new LoadScheduleTypeBack() {
        @Override
        public void onUserLoaded(ScheduleType scheduleType) {
            Log.i(TAG, "accept: " + scheduleType.getName());
        }

        @Override
        public void onDataNotAvailable() {
            Log.i("gaohangbo", "数据加载失败");
        }

        @Override
        public void onListUserLoaded(List<ScheduleType> scheduleTypes) {
            // The loaded list replaces the field, so later edits and clicks use the most recent
            // load.
            mScheduleTypes = scheduleTypes;

//                设置日程类型
            if (mScheduleTypes.size() == 0) {
                // An empty store gets two default types inserted, with this same callback passed
                // to the insert. A non-empty store goes straight to building the tag list.
                List<ScheduleType> scheduleTypesL = new ArrayList<>();
                ScheduleType scheduleType = new ScheduleType(Color.parseColor("#090089"), "听课");
                ScheduleType scheduleType1 = new ScheduleType(Color.parseColor("#264E86"), "训练");
                scheduleTypesL.add(scheduleType);
                scheduleTypesL.add(scheduleType1);
                LogUtil.i("dddddddddddd", "eeee" + new Gson().toJson(scheduleTypesL).toString());
                userRepository.insertAllScheduleType(scheduleTypesL, mLoadScheduleTypeBack);
            } else {
                setData();
            }
        }
    };

    private void setData() {
        // Builds a fresh layout manager and adapter on each load, replacing what the previous
        // resume set up.
        rvTag.setLayoutManager(new LinearLayoutManager(this));
        ScheduleTypeAdapter scheduleTypeAdapter = new ScheduleTypeAdapter();
        scheduleTypeAdapter.setData(mScheduleTypes);
        rvTag.setAdapter(scheduleTypeAdapter);
        scheduleTypeAdapter.setClickListener(new ScheduleTypeAdapter.ScheduleTypeListener() {

            //编辑事件
            @Override
            public void onEdit() {
                Bundle bundle = new Bundle();


                // Copied element by element because putParcelableArrayList needs an ArrayList of
                // Parcelable, which a List<ScheduleType> is not.
                ArrayList<Parcelable> objects = new ArrayList<Parcelable>();
                for (ScheduleType scheduleType : mScheduleTypes) {
                    objects.add(scheduleType);
                }

                bundle.putParcelableArrayList("scheduleTypes", objects);

                Intent intent = new Intent(CalendarActivity.this, ScheduleTypeListActivity1.class);
                intent.putExtras(bundle);
                ScheduleTypeListActivity1.launchActivity(CalendarActivity.this, intent);
            }


            //日程点击事件
            @Override
            public void onMyItemClick(ScheduleType dataBean) {
                // With no grid positions picked, a tap only shows a prompt and opens the course
                // screen.
                if (positionList.size() == 0) {
                    T.showShort("请添加日期");
                    MyCourseActivity.show(CalendarActivity.this);
                } else {
                    currentSheduleType = dataBean;

                    positionListCopy = positionList;

                    // Recolors the picked positions with the chosen type; positionList is then
                    // cleared for the next selection.
                    mAdapter.changeTextColor(currentSheduleType, positionListCopy);

                    positionList.clear();

                }

            }


        });

    }


    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                //在选中日期上添加标记点
                Map<String, Calendar> map = new HashMap<>();
                // The mark uses the selected day's year, month and day, a red colour, and the
                // title's date view text as its label.
                Calendar schemeCalendar = getSchemeCalendar(calendarView.getSelectedCalendar().getYear(),
                        calendarView.getSelectedCalendar().getMonth(),
                        calendarView.getSelectedCalendar().getDay(), Color.RED,
                        calendarTitleLayout.getTvDate().toString());
                // Keyed by the mark calendar's string form, giving one entry for the selected day.
                map.put(schemeCalendar.toString(), schemeCalendar);
                calendarView.setSchemeDate(map);

                break;
            default:
                break;
        }
    }


    private void initScheduleType() {
        userRepository = ScheduleTypeRepository.getInstance(new AppExecutors(), LocalScheduelDataSource.getInstance());
        // The result arrives through mLoadScheduleTypeBack, which either seeds default types or
        // builds the tag list.
        userRepository.getAllScheduleType(mLoadScheduleTypeBack);


    }


    private void initCalendar() {
        List<String> dateString = new ArrayList<>();
        int year1 = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int color = getResources().getColor(R.color.blueBg);
        //绑定日期选择监听。
        calendarView.setOnCalendarSelectListener(this);
        //设置选择样式
        calendarView.setSelectDefaultMode();
        calendarView.scrollToCurrent(true);


        calendarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_UP consumes the lift, so the layout's own onTouchEvent
                // never sees it. Other actions return false and pass through.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        LogUtil.e("消费抬起事件");
                        return true;
                    default:
                        break;


                }
                return false;
            }
        });

    }


    /**
     * 通过该方法可以为日历上添加任何位置的记事点提醒。
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a standalone day with one scheme of the given colour and text; it reaches the
        // calendar only when passed to setSchemeDate.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new Calendar.Scheme(color, text));
        return calendar;
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, CalendarActivity.class));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.i(TAG, "onDateSelected calendar = " + calendar.toString());
        // Keeps the title showing the selected day's year and month, whether the day was tapped or
        // changed by scrolling.
        calendarTitleLayout.setDate(calendar.getYear(), calendar.getMonth());
    }
}
