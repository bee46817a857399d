/*
 * Shows a line chart of one month of hourly activity records for the current year and opens a
 * breakdown dialog when a point is tapped. initData sets the year and month, builds the month
 * picker and starts LoadDataTask. On a background thread the task fills hourDataList with one
 * placeholder per hour of the year and overlays records saved in the year's cache file. Back on
 * the main thread, onPostExecute marks loading done, copies the chosen month's hours into
 * selectedHourDataList and calls setupChart. A month chosen later repeats that slice-and-draw
 * step, and hourDataList indices are hour-of-year throughout.
 */
package com.solnovik.exampletest.ui.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CanlendarSummaryBean;
import com.solnovik.exampletest.bean.course.TimeDataBean;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.utils.ChartUtils;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarChartActivity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_current_year)
    TextView tv_current_year;

    /**
     * Set by initHourData/initHourDataWithSaved: 365 or 366, and hoursInYear is that times 24
     * (8760 or 8784).
     */
    private int yearDays;//年份总天数
    private int hoursInYear;//全年的总小时数
    private int currentYear;//选中的年份
    private int currentMonth = 1;//选中的月
    /**
     * Indexed by hour of year, so index 0 is the first hour of January 1 and day d of the year
     * starts at (d-1)*24.
     */
    private List<TimeDataBean> hourDataList = new ArrayList<>();//全年数据
    /**
     * Must be cleared before each loadMonthData call, because loadMonthData only appends.
     */
    private List<TimeDataBean> selectedHourDataList = new ArrayList<>();//选中月份的数据
    private HashMap<Integer, TimeDataBean> savedHourDataMap = new HashMap<>();//已经保存了的小时数据
    /**
     * Written in onPostExecute and read in the picker callback; both run on the main thread, so no
     * locking is used.
     */
    private boolean hourDataLoaded = false;//全年数据是否已加载完成

    private LineData chartData;

    private TimePickerView timePicker;
    private Typeface typeface;

    /**
     * Clears the chart's data and redraws it so the chart shows its no-data text in white.
     */
    public static void showEmptyChart(Chart<?> chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有记录数据");
        chart.setNoDataTextColor(Color.WHITE);
        chart.invalidate();
    }

    /**
     * Builds one data set of 12 points at x = 0..11 with random whole-number y from 40 to 104,
     * because (int)(Math.random()*65) gives 0..64; count only appears in the label.
     */
    private LineData createRandomLineData(int count) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < 12; index++)
            entries.add(new Entry(index, (int) (Math.random() * 65) + 40));

        LineDataSet set = new LineDataSet(entries, "New DataSet " + count + ", (1)");
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setDrawValues(false);
        ArrayList<Entry> entries2 = new ArrayList<>();
        for (int index = 0; index < 12; index++)
            entries2.add(new Entry(index, entries.get(index).getY() - 30));

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);

        return new LineData(sets);
    }

    /**
     * Returns the number of days in the first month months of year, so it is the day offset at
     * which month month+1 begins. Example: sumDays(2024, 2) copies {31, 29} and returns 60, and
     * sumDays(y, 0) copies nothing and returns 0.
     */
    public static int sumDays(int year, int month) {
        int[] days = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // && binds tighter than ||, so this is the Gregorian rule: 2024 and 2000 are leap years,
        // 1900 and 2023 are not.
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0))
            days[1] = 29;
        int[] all = Arrays.copyOfRange(days, 0, month);
        int day = 0;
        for (int i = 0; i < all.length; i++) {
            System.out.println("一维数组:for:" + all[i]);
            day += all[i];
        }
        LogUtils.logDebugTagged("aaaaaa", "总天数" + day + "");
        return day;
    }

    /**
     * Styles a curved line set with value labels off, and with circles and the fill (when
     * drawFill) in hlColor; the highlight is transparent, so selecting a point draws no crosshair.
     */
    public static LineDataSet createLineDataSet(List<Entry> values, String label, @ColorInt int color, @ColorInt int hlColor, boolean drawFill) {
        LineDataSet dataSet = new LineDataSet(values, label);
        dataSet.setColor(hlColor);//设置图例颜色
        dataSet.setValueTextColor(color);//设置折线颜色
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置拆线类型，直线还是曲线
        dataSet.setDrawValues(false);//关闭显示数值
        dataSet.setDrawCircles(true);//显示小圆点
        dataSet.setDrawCircleHole(false);//关闭辅助线
        dataSet.setHighlightEnabled(true);//设置折线
        dataSet.setHighLightColor(Color.TRANSPARENT);
        if (drawFill) {
            dataSet.setDrawFilled(true);//填充
            dataSet.setFillColor(hlColor);
        }
        dataSet.setCircleColor(hlColor);//设置圆点颜色
        dataSet.setCircleRadius(3.5f);
        dataSet.setLineWidth(1f);
        return dataSet;
    }

    /**
     * Passes each LineData to CombinedData.setData in argument order, then attaches the result and
     * redraws.
     */
    public static void setCombinedData(CombinedChart chart, LineData... lineDatas) {
        CombinedData data = new CombinedData();
        for (LineData lineData : lineDatas) {
            data.setData(lineData);
        }
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Rebuilds axes, zoom, the tap listener and the data from selectedHourDataList, so it must run
     * after loadMonthData has filled that list for the current month.
     */
    private void setupChart() {
        typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        // no description text
        mChart.getDescription().setEnabled(false);

        // 是否显示背景网格
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setText("text desc");//描述

        // 隐藏右边参考线
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 允许双击缩放，只允许X轴方向缩放
        mChart.setDoubleTapToZoomEnabled(true);
        mChart.setScaleXEnabled(true);
        mChart.setScaleYEnabled(false);

        /***XY轴的设置***/
        XAxis xAxis;
        xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(true);//打开X轴
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));//设置网格颜色
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));//设置轴线颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴的位置
        xAxis.setTextSize(12f);
        xAxis.setTypeface(typeface);
        // The count is the number of hours in the month (for example 744 for a 31-day month), not
        // the number of days plotted.
        xAxis.setLabelCount(selectedHourDataList.size(), false);//设置显示条目的个数
        xAxis.setYOffset(10);
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < selectedHourDataList.size(); i++) {
            xValues.add(i + "");
        }
        //设置x轴的值
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            // Maps an x value to the label at that integer index, so point x = 5 is labelled "5",
            // which is its day of the month; values outside the list get an empty label.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int lable = (int) value;
                if (lable >= 0 && lable < xValues.size()) {
                    return xValues.get(lable);
                } else {
                    return "";
                }

            }
        });
        xAxis.setTextColor(mChart.getResources().getColor(R.color.black));
        xAxis.setGranularity(1.0f);//设置x轴的间距

        YAxis leftAxis;
        {
            leftAxis = mChart.getAxisLeft();
            // The left axis is fixed at 0 to 12, so a day's plotted value above 12 is drawn beyond
            // the visible range.
            leftAxis.setAxisMaximum(12f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setTextColor(mChart.getResources().getColor(R.color.black));
            leftAxis.setTextSize(12f);
            leftAxis.setXOffset(3f);
            leftAxis.setLabelCount(12, false);//设置显示条目的个数
            leftAxis.setGranularity(2.0f);//设置y轴的间距
        }
        //动态设置X轴的显示大小
        Matrix m = new Matrix();
        // Picks an initial horizontal zoom from the label count; with a whole month the count is
        // hours (672 to 744), so the last branch applies and the chart opens at 3x width.
        if (xValues.size() <= 10) {
            m.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            m.postScale(1.5f, 1f);
        } else if (xValues.size() <= 20) {
            m.postScale(2f, 1f);
        } else {
            m.postScale(3f, 1f);
        }
        // Applies the matrix to the viewport, zooming only along X.
        mChart.getViewPortHandler().refresh(m, mChart, false);

        //设置点击事件
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Each entry carries its day's CanlendarSummaryBean as data, and e.getX() is the
                // day of month, so the dialog reports that day's four bucket totals.
                CanlendarSummaryBean summaryBean = (CanlendarSummaryBean) e.getData();
                //并且每次弹出，都对其内容进行更新
                final AlertDialog dialog = new AlertDialog.Builder(CalendarChartActivity.this)
                        .setTitle("学习时间统计")
                        .setMessage("你在" + currentYear + "年" + currentMonth + "月" + (int) e.getX() + "日" + "的时间\n" +
                                "统计如下:" +
                                "\n高效时间有" + summaryBean.getFirst() + "小时" +
                                "\n中效时间有" + summaryBean.getSecond() + "小时" +
                                "\n低效时间有" + summaryBean.getThird() + "小时" +
                                "\n无效率" + summaryBean.getFourth() + "小时")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        ArrayList<Entry> entries = new ArrayList<>();
        // Each day is 24 consecutive hour records, so 744 hours give 31 days; the division holds
        // whether the year is leap or not because the slice is already one month.
        int days = selectedHourDataList.size() / 24;//无论是什么年份都适用
        for (int i = 0; i < days; i++) {
            float first = 0;
            float second = 0;
            float third = 0;
            float fourth = 0;
            float dayTotalEfficient = 0;
            CanlendarSummaryBean summaryBean = null;
            // Scans hours i*24 through i*24+23; day 0 uses hours 0..23 and day 1 uses 24..47.
            for (int y = i * 24; y < (i + 1) * 24; y++) {

                // Counts 1 when both half-hour codes are positive, 0 when both are zero, and 0.5
                // otherwise, so a day can reach 24; this total is only logged.
                if (selectedHourDataList.get(y).getHalf_first_summarize() > 0 && selectedHourDataList.get(y).getHalf_second_summarize() > 0) {
                    dayTotalEfficient += 1;
                } else if (selectedHourDataList.get(y).getHalf_first_summarize() == 0 && selectedHourDataList.get(y).getHalf_second_summarize() == 0) {
                    dayTotalEfficient += 0;
                } else {
                    dayTotalEfficient += 0.5f;
                }
                //准备记录每天的效率时间统计
                switch (selectedHourDataList.get(y).getHalf_first_summarize()) {
                    case 1:
                        first += 0.5f;
                        break;
                    case 2:
                        second += 0.5f;
                        break;
                    case 3:
                        third += 0.5f;
                        break;
                    case 4:
                        fourth += 0.5f;
                        break;
                    default:
                        break;

                }
                switch (selectedHourDataList.get(y).getHalf_second_summarize()) {
                    case 1:
                        first += 0.5f;
                        break;
                    case 2:
                        second += 0.5f;
                        break;
                    case 3:
                        third += 0.5f;
                        break;
                    case 4:
                        fourth += 0.5f;
                        break;
                    default:
                        break;

                }
                // Rebuilt after every hour, so after the 24th hour it holds the whole day's
                // totals.
                summaryBean = new CanlendarSummaryBean(first, second, third, fourth);
            }
            // The point added next sits at x = i+1 (day 1 onward) with height equal to the day's
            // first-bucket hours.
            LogUtils.logDebugTagged("zwwwwwwwww", "折线图的" + dayTotalEfficient + "高度xxxxxxxxxxxxxx");
            //设置每条折线上的数值点显示
            entries.add(new Entry(i + 1, summaryBean.getFirst(), summaryBean));

        }
        // Line styling comes from ChartUtils.createLineDataSet; the label "天" means day.
        LineDataSet set1 = ChartUtils.createLineDataSet(entries, "天", Color.WHITE, getResources().getColor(R.color.red), false);


        // create a data object with the data sets
        LineData data = new LineData(set1);

        // set data
        mChart.setData(data);
        // Setting data and animating over 750 ms also redraws the chart.
        mChart.animateX(750);
    }

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CalendarChartActivity.class);
        context.startActivity(starter);
    }


    /**
     * Appends the hour records of month (1 to 12) from hourDataList to selectedHourDataList.
     * Example for 2023, month 3: start = sumDays(2023, 2)*24 = 59*24 = 1416 and end = 90*24 =
     * 2160, which gives 744 hours.
     */
    public void loadMonthData(int month) {
        int yesterdayLastHourIndex = sumDays(currentYear, month - 1) * 24;
        int todayLastHourIndex = sumDays(currentYear, month) * 24;
        LogUtils.logDebug("开始位置" + yesterdayLastHourIndex);
        LogUtils.logDebug("结束位置" + todayLastHourIndex);
        // subList needs hourDataList already filled for the year; it is a view, and addAll copies
        // its references into the selected list.
        List<TimeDataBean> subList = hourDataList.subList(yesterdayLastHourIndex, todayLastHourIndex);
        LogUtils.logDebugTagged("个数", subList.size() + "");
        selectedHourDataList.addAll(subList);
    }

    /**
     * Loads the year's hour data off the main thread, then builds the chart on the main thread.
     */
    public class LoadDataTask extends AsyncTask<Void, Integer, Void> {

        /**
         * The file name is "calendar" plus the year, so each year has its own cache file; if there
         * is no file or no text, all hours start as placeholders.
         */
        private void loadCachedData() {
            //加载本地数据
            if (CacheFiles.exists("calendar" + currentYear)) {
                String daysText = CacheFiles.readFile("calendar" + currentYear);
                if (daysText != null) {
                    try {
                        Gson gson = new Gson();
                        // The JSON is read as a map from hour-of-year index to record; if parsing
                        // throws, the previous map is kept and the exception is printed.
                        savedHourDataMap = gson.fromJson(daysText, new TypeToken<Map<Integer, TimeDataBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when parsing failed, and then overlays whatever savedHourDataMap
                    // already held.
                    initHourDataWithSaved(currentYear);
                } else {
                    initHourData(currentYear);
                }
            } else {
                initHourData(currentYear);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Only the load runs here; fields such as hourDataList are touched by no other code until
         * onPostExecute runs.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            loadCachedData();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Set before slicing so that any month picked from now on redraws at once.
            hourDataLoaded = true;
            // Uses currentMonth as it is now, including a month picked while the load was still
            // running.
            loadMonthData(currentMonth);
            setupChart();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

    }

    /**
     * Appends one placeholder record per hour of currentYear (the parameter, which shadows the
     * field) to hourDataList; it does not clear the list.
     */
    public void initHourData(int currentYear) {
        boolean isLeapYear = ((currentYear % 4 == 0) && (currentYear % 100 != 0) || (currentYear % 400 == 0));
        if (isLeapYear) {
            yearDays = 366;
            hoursInYear = yearDays * 24;
        } else {
            yearDays = 365;
            hoursInYear = yearDays * 24;
        }
        // The first constructor argument is the hour index, so each placeholder records its own
        // position.
        for (int i = 0; i < hoursInYear; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            hourDataList.add(timeDataBean);
        }
    }


    /**
     * Builds the same placeholders as initHourData, then replaces the slots named by
     * savedHourDataMap's keys with the saved records.
     */
    public void initHourDataWithSaved(int currentYear) {
        boolean isLeapYear = ((currentYear % 4 == 0) && (currentYear % 100 != 0) || (currentYear % 400 == 0));
        if (isLeapYear) {
            yearDays = 366;
            hoursInYear = yearDays * 24;
        } else {
            yearDays = 365;
            hoursInYear = yearDays * 24;
        }
        for (int i = 0; i < hoursInYear; i++) {
            TimeDataBean timeDataBean = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            hourDataList.add(timeDataBean);
        }
        //将已经记录好的数据更新到原来的空数据上
        for (Integer key : savedHourDataMap.keySet()) {
            System.out.println("Key: " + key + " Value: " + savedHourDataMap.get(key));
            LogUtils.logDebugTagged("gaoahngboooo", "Key: " + key + " Value: " + savedHourDataMap.get(key).getHalf_first_name() + savedHourDataMap.get(key).getHalf_second_name());
            // Each key must be a valid hour index for the year (0 to hoursInYear-1), or set throws
            // IndexOutOfBoundsException.
            hourDataList.set(key, savedHourDataMap.get(key));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarchat;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; this screen does its own loading.
        return null;
    }

    /**
     * Only the year/month label is bound to this handler, and it opens the month picker.
     */
    @OnClick(R.id.tv_current_year)
    public void onViewClicked(View view) {
        //弹出月份选择器
        switch (view.getId()) {
            case R.id.tv_current_year:
                timePicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("总结");
        // The picker range runs from January 1 of the current year (set below) to the same moment
        // next year.
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        Calendar startDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        // The year comes from formatting today's date as "yyyy", and the month from Calendar,
        // which counts from 0, hence the +1.
        currentYear = Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy"));
        currentMonth = currentDate.get(Calendar.MONTH) + 1;
        startDate.set(currentYear, 0, 1);
        tv_current_year.setText(currentYear + "年" + currentMonth + "月");
        // The task is started before the picker is built; onPostExecute runs only after initData
        // has returned, on the main thread.
        new LoadDataTask().execute();
        //创建月份选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_current_year.setText(DateUtils.formatDateLogged(date, "yyyy-MM").replace("-", "年") + "月");
                currentMonth = Integer.parseInt(DateUtils.formatDateLogged(date, "MM"));
                // Before loading finishes, only the label and currentMonth change.
                if (!hourDataLoaded) {
                    // The load task shows currentMonth when it finishes.
                    return;
                }
                // Values and the selected list are cleared before slicing, or the new month would
                // be appended to the old one.
                mChart.clearValues();
                selectedHourDataList.clear();
                loadMonthData(currentMonth);
                setupChart();
            }
        })
                .setType(new boolean[]{false, true, false, false, false, false})// 只显示月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setSubmitColor(0xFF0DB592)//确定按钮文字颜色
                .setSubCalSize(16)
                .setContentTextSize(18)//字体大小
                .setOutSideCancelable(true)//是否循环滚动
                .isCyclic(false)
                .setTitleColor(0xFF333333)
                .setTitleBgColor(0xFFF5F5F5)
                .setDividerColor(0xFFCCCCCC)
                .setTextColorCenter(0xFF555555)
                .setTextColorOut(0xFF888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)// 若设置true，则年月会显示分割线，若false，则不显示
                .isDialog(false)
                .build();

    }
}
