/*
 * Shows a line chart of one month's daily study-time totals, drawn from a per-year record file in
 * the local cache. A background task reads the file "calendar<year>.text" and parses its JSON into
 * a map from hour index to TimeDataBean. It then builds timeDataBeans, one slot per hour of the
 * current year, and overlays the stored slots on it. When loading finishes, and on each month
 * chosen in the time picker, getMonth copies that month's hourly slots into summarizeList.
 * setChart then folds each day's 24 slots into one point and opens a dialog with the four category
 * totals for a tapped point.
 */
package com.solnovik.exampletest.ui.activity;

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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CanlendarSummaryBean;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.ChartUtils;
import com.solnovik.exampletest.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarChartActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.chart)
    LineChart mChart;

    /**
     * Loaded from the assets folder on each setChart call.
     */
    private Typeface mTf;
    @BindView(R.id.tv_current_year)
    TextView tv_current_year;
    /**
     * Month-only picker, built in initView; the year label click shows it.
     */
    private TimePickerView pvTime;
    private int currentYear;
    /**
     * One-based month (1 = January), read by getMonth, by onPostExecute and by the detail dialog.
     */
    private int currentMonth=1;
    private int year_day;
    private int total_item_count;
    /**
     * Hourly slots for the whole year: index day*24+hour counted from January 1, so 8760 or 8784
     * entries once the background task has run.
     */
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();

    /**
     * Slots of the month being charted, in order, 24 per day; filled by getMonth and read by
     * setChart.
     */
    private List<TimeDataBean> summarizeList = new ArrayList<>();
    /**
     * Records parsed from the cache file, keyed by index into timeDataBeans.
     */
    private HashMap<Integer, TimeDataBean> readtimeHashmap = new HashMap<>();

    /**
     * Starts this screen from any context with a plain explicit intent.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, CalendarChartActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarchat;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter; all loading is done by the inner task.
        return null;
    }

    @OnClick({R.id.tv_current_year})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_current_year) {
            pvTime.show();
        }
    }

    /**
     * Slices the month's slots out of the full-year list by day offsets times 24. For month 3 of a
     * leap year, beginPos = 60*24 = 1440 and endPos = 91*24 = 2184, which gives 744 slots (31
     * days). Needs timeDataBeans to be filled first, or subList throws.
     */
    public void getMonth(int month) {
        //开始位置
        int beginPos = getDaysOfMonthBefore(currentYear, month - 1) * 24;
        //结束位置
        int endPos = getDaysOfMonthBefore(currentYear, month) * 24;
        LogUtil.e("开始位置" + beginPos);
        LogUtil.e("结束位置" + endPos);
        //该月每半小时的记录
        List<TimeDataBean> st = timeDataBeans.subList(beginPos, endPos);
        LogUtil.e("个数", "" + st.size());
        // Appends rather than replaces, so callers clear summarizeList before charting a new
        // month.
        summarizeList.addAll(st);
    }


    /**
     * 计算指定年份前若干个月的总天数(考虑闰年)
     *
     * @param year 年份
     * @param day  月份个数,从一月起累加
     * @return 总天数
     */
    public static int getDaysOfMonthBefore(int year, int day) {
        int totalDays = 0;
        int[] dayArray = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year
                % 400) == 0;
        if (leapYear) {
            dayArray[1] = 29;
        }
        // Keeps only the first 'day' months, e.g. year 2023, day 2 gives 31+28 = 59 and day 0
        // gives 0. copyOfRange pads with zeros past 12, so larger counts add nothing, while a
        // negative count throws IllegalArgumentException.
        int[] filterFalseDayArray = Arrays.copyOfRange(dayArray, 0, day);
        for (int i = 0; i < filterFalseDayArray.length; i++) {
            System.out.println("一维数组:for:" + filterFalseDayArray[i]);
            totalDays += filterFalseDayArray[i];

        }
        LogUtil.e("aaaaaa", "总天数" + totalDays);
        return totalDays;
    }

    /**
     * CombinedData holds a single line-data slot, so with several arguments each setData call
     * replaces the last and only the final LineData is drawn.
     */
    public static void initData(CombinedChart mChart, LineData... lineDatas) {
        CombinedData data = new CombinedData();
        for (LineData lineData : lineDatas) {
            data.setData(lineData);
        }
        mChart.setData(data);
        mChart.invalidate();
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("总结");
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from January 1 of this year to one year from today.
        endDate.add(Calendar.YEAR, 1);//结束日期 设为明年
        Calendar selectedDate = Calendar.getInstance();

        currentYear = Integer.parseInt(DateUtils.formatDateLogged(new Date(), "yyyy"));
        // Calendar.MONTH is zero-based, hence the +1 for the one-based field.
        currentMonth = selectedDate.get(Calendar.MONTH) + 1;

        Calendar startDate = Calendar.getInstance();
        startDate.set(currentYear, 0, 1);//起始日期 设为今年1月1日

        tv_current_year.setText(currentYear + "年" + currentMonth + "月");
        // The task is started before the picker exists and is captured by its listener below.
        MyAsyncTask myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_current_year.setText(DateUtils.formatDateLogged(date, "yyyy-MM").replace("-", "年") + "月");
                currentMonth = Integer.parseInt(DateUtils.formatDateLogged(date, "MM"));
                // While loading is still running, only the label and currentMonth change.
                // onPostExecute reads currentMonth afterwards, so the chosen month is still the
                // one drawn.
                if (myAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    return;
                }
                // Old points and old slots are dropped first, because getMonth appends to
                // summarizeList.
                mChart.clearValues();
                summarizeList.clear();
                getMonth(currentMonth);
                setChart();
            }
        })
                .setType(new boolean[]{false, true, false, false, false, false})//显示类型
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)//取消按钮颜色
                .setSubmitColor(0xff0db592)//确定按钮颜色
                .setSubCalSize(16)
                .setContentTextSize(18)//滚轮文字大小
                .setOutSideCancelable(true)//点击外部是否消失
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)
                .setTitleBgColor(0xfff5f5f5)//标题背景颜色
                .setDividerColor(0xffcccccc)//分割线颜色
                .setTextColorCenter(0xff555555)//设置选中项文字颜色
                .setTextColorOut(0xff888888)//设置没有被选中项文字的颜色
                .setLineSpacingMultiplier(2.2f)//行间距
                .setBgColor(0xffffffff)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();

    }

    private LineData mLineData;

    private void setChart() {
        mTf = Typeface.createFromAsset(this.getAssets(), "OpenSans-Regular.ttf");
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setText("text desc");


        mChart.getAxisRight().setEnabled(false);
        mChart.setDoubleTapToZoomEnabled(true);
        mChart.setScaleXEnabled(true);//设置x轴是否可以缩放
        mChart.setScaleYEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        //X轴设置显示位置在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setTypeface(mTf);
        //X轴最多显示条数
        xAxis.setLabelCount(summarizeList.size(), false);
        //偏移
        xAxis.setYOffset(10f);
        // One label per hourly slot, each simply its own index as text.
        final List<String> labels = new ArrayList();
        for (int i = 0; i < summarizeList.size(); i++) {
            labels.add(i + "");
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values outside the label range get an empty label; inside it, the label is the
                // integer part of the value.
                int index = (int) value;
                if (index < 0 || index >= labels.size()) {
                    return "";
                } else {
                    return labels.get(index);
                }
            }
        });
        xAxis.setTextColor(mChart.getResources().getColor(R.color.black));
        xAxis.setGranularity(1f); // only intervals of 1 day
        YAxis leftAxis = mChart.getAxisLeft();
        //设置Y轴最大值也可以说是上限值
        leftAxis.setAxisMaximum(12);
        leftAxis.setAxisMinimum(0f);
        //显示y轴
        leftAxis.setDrawAxisLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        //左坐标轴字体颜色
        leftAxis.setTextColor(mChart.getResources().getColor(R.color.black));
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(3f);
        //y轴最大条数
        leftAxis.setLabelCount(12, false);
        //y轴坐标间隔
        leftAxis.setGranularity(2f);

        Matrix m = new Matrix();
        //按标签数量设置x轴的缩放比例
        if (labels.size() <= 10) {
            m.postScale(1f, 1f);
        } else if (labels.size() <= 15) {
            m.postScale(1.5f, 1f);
        } else if (labels.size() <= 20) {
            m.postScale(2f, 1f);
        } else {
            m.postScale(3f, 1f);
        }
        // Applies the scale matrix to the viewport so the chart opens already zoomed and can be
        // scrolled sideways.
        mChart.getViewPortHandler().refresh(m, mChart, false);//将图表的大小动态设置为缩放后
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //获取点击点对应的统计数据
                CanlendarSummaryBean recordToastBean = (CanlendarSummaryBean) e.getData();

                AlertDialog dialog = new AlertDialog.Builder(CalendarChartActivity.this)
                        .setTitle("学习时间统计")
                        .setMessage("你在" + currentYear + "年" + currentMonth + "月" + (int) e.getX() + "日的时间统计如下" + "\n"
                                + "高效时间有" + recordToastBean.getFirst() + "小时" + "\n"
                                + "中效时间有" + recordToastBean.getSecond() + "小时" + "\n"
                                + "低效时间有" + recordToastBean.getThird() + "小时" + "\n"
                                + "无效率" + recordToastBean.getFourth() + "小时"
                        )
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        List<Entry> entries = new ArrayList<>();
        //以天为单位,每天的记录小时
        CanlendarSummaryBean item = null;
        // Whole days only; a trailing partial day of fewer than 24 slots is not charted.
        int lenght = summarizeList.size() / 24;
        for (int i = 0; i < lenght; i++) {
            int start_index = i * 24;
            float daysJilu_duo = 0;
            float tempFloat_first = 0;
            float tempFloat_second = 0;
            float tempFloat_third = 0;
            float tempFloat_fourth = 0;
            // Each slot is one hour made of two half-hour summaries. Every half coded 1–4 adds 0.5
            // hour to that category.
            for (int j = start_index; j < start_index + 24; j++) {
                //每小时为一个结果,两个0.5合成1
                if (summarizeList.get(j).getHalf_first_summarize() > 0 &&
                        summarizeList.get(j).getHalf_second_summarize() > 0) {
                    daysJilu_duo = daysJilu_duo + 1f;
                } else if (summarizeList.get(j).getHalf_first_summarize() == 0 &&
                        summarizeList.get(j).getHalf_second_summarize() == 0) {
                    daysJilu_duo = daysJilu_duo + 0f;
                } else {
                    daysJilu_duo = daysJilu_duo + 0.5f;
                }

                // Example: three hours with both halves coded 1, plus one hour with the first half
                // coded 2 and the second 0. This gives first = 3.0 and second = 0.5, and
                // daysJilu_duo = 3.5.
                switch (summarizeList.get(j).getHalf_first_summarize()) {
                    case 1: {
                        tempFloat_first = tempFloat_first + 0.5f;
                    }
                    break;
                    case 2: {
                        tempFloat_second = tempFloat_second + 0.5f;
                    }
                    break;
                    case 3: {
                        tempFloat_third = tempFloat_third + 0.5f;
                    }
                    break;
                    case 4: {
                        tempFloat_fourth = tempFloat_fourth + 0.5f;
                    }
                    break;
                }

                switch (summarizeList.get(j).getHalf_second_summarize()) {
                    case 1: {
                        tempFloat_first = tempFloat_first + 0.5f;
                    }
                    break;
                    case 2: {
                        tempFloat_second = tempFloat_second + 0.5f;
                    }
                    break;
                    case 3: {
                        tempFloat_third = tempFloat_third + 0.5f;
                    }
                    break;
                    case 4: {
                        tempFloat_fourth = tempFloat_fourth + 0.5f;
                    }
                    break;
                }
                // Rebuilt on every slot. After the 24th slot it holds the full-day totals, which
                // is never null because the loop always runs 24 times.
                item = new CanlendarSummaryBean(tempFloat_first, tempFloat_second, tempFloat_third, tempFloat_fourth);
            }
            LogUtil.e("zwwwwwwwww", "折线图的" + daysJilu_duo + "高度xxxxxxxxxxxxxx");
            // The point height is the category-1 hours only; all four totals ride along as entry
            // data for the dialog.
            entries.add(new Entry(i + 1, item.getFirst(), item));

        }
        // The line is built by ChartUtils, not by getLineData in this class.
        LineDataSet lineData = ChartUtils.createLineDataSet(entries, "天", Color.WHITE, getResources().getColor(R.color.red), false);
        mChart.setData(new LineData(lineData));
        mChart.animateX(750);
    }

    /**
     * 读取本年的本地记录文件并生成全年数据
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {
        //onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //doInBackground方法内部执行后台任务,不可在此方法内修改UI
        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread and fills timeDataBeans and readtimeHashmap before
            // onPostExecute reads them.
            findFile();
            return null;
        }

        //onProgressUpdate方法用于更新进度信息
        @Override
        protected void onProgressUpdate(Integer... progresses) {
            super.onProgressUpdate(progresses);
        }

        //onPostExecute方法用于在执行完后台任务后更新UI,显示结果
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // On the main thread after loading: charts the month in currentMonth at this moment,
            // which may have been changed in the picker meanwhile.
            getMonth(currentMonth);
            setChart();
        }

        private void findFile() {
            // One cache file per year, named from currentYear.
            boolean isHasFile = CacheFiles.exists("calendar" + currentYear + ".text");
            if (isHasFile) {
                LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa");
                //加载本地保存的json
                String userFromLocal = CacheFiles.readFile("calendar" + currentYear + ".text");
                LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa1");
                if (userFromLocal != null) {
                    try {
                        //新建Gson类
                        Gson gson = new Gson();
                        //反序列化的目标类型
                        Type stringObjectMap = new TypeToken<Map<Integer, TimeDataBean>>() {
                        }.getType();
                        // Gson yields null for empty input, which is replaced by an empty map just
                        // below.
                        readtimeHashmap = gson.fromJson(userFromLocal, stringObjectMap);
                        if (readtimeHashmap == null) {
                            readtimeHashmap = new HashMap<>();
                        }

                    } catch (Exception e) {
                        // On a parse failure the map keeps its earlier contents (empty on first
                        // load), and the year is still built below.
                        e.printStackTrace();
                    }
                    // A file was read, so stored slots are overlaid on the blank year.
                    setYearDayNew(currentYear);
                    LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa2");
                } else {
                    // No file content, so the year is built from blank slots only.
                    setYearDay(currentYear);
                }
                LogUtil.e("ddddddddd", "aaaaaaaaaaaaaaaaaaaaaa3");
            } else {
                setYearDay(currentYear);
            }
        }
    }

    /**
     * Fills timeDataBeans with one blank slot per hour of the year: 366*24 = 8784 for a leap year,
     * otherwise 8760. Adds to any slots already present.
     */
    public void setYearDay(int year) {
        //闰年
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year
                % 400) == 0;
        if (leapYear) {
            year_day = 366;
            total_item_count = year_day * 24;
        } else {
            year_day = 365;
            total_item_count = year_day * 24;
        }
        for (int i = 0; i < total_item_count; i++) {
            // Blank slot whose first argument is its own hour index.
            TimeDataBean item = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataBeans.add(item);
        }
    }

    /**
     * Same blank year as setYearDay, then replaces slots with the parsed records.
     */
    public void setYearDayNew(int year) {
        //闰年
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year
                % 400) == 0;
        if (leapYear) {
            year_day = 366;
            total_item_count = year_day * 24;
        } else {
            year_day = 365;
            total_item_count = year_day * 24;
        }

        for (int i = 0; i < total_item_count; i++) {
            TimeDataBean item = new TimeDataBean(i, false, false, "", -1, "", -1, false, false, false, false);
            timeDataBeans.add(item);
        }
        for (Integer key : readtimeHashmap.keySet()) {
            System.out.println("Key: " + key + " Value: " + readtimeHashmap.get(key));
            LogUtil.e("gaoahngboooo", "Key: " + key + " Value: " + readtimeHashmap.get(key).getHalf_first_name() + readtimeHashmap.get(key).getHalf_second_name());
            // Each key is used directly as a list index, so keys must lie in 0..total_item_count-1
            // or set throws IndexOutOfBoundsException.
            timeDataBeans.set(key, readtimeHashmap.get(key));
        }
    }

    /**
     * Builds a LineData with one set of 12 random points at x 0 to 11; cnt only changes the set
     * label.
     */
    private LineData generateDataLine(int cnt) {

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < 12; i++) {
            // (int)(random*65) is 0..64, so each y is between 40 and 104.
            values1.add(new Entry(i, (int) (Math.random() * 65) + 40));
        }
        LineDataSet d1 = new LineDataSet(values1, "New DataSet " + cnt + ", (1)");
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(4.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < 12; i++) {
            values2.add(new Entry(i, values1.get(i).getY() - 30));
        }

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData data = new LineData(sets);
        return data;
    }

    /**
     * 生成一个数据
     *
     * @param entries
     * @param lable
     * @param textColor 数据字体的颜色
     * @param color     线和圆点的颜色
     * @param filled    是否填充
     * @return
     */
    public static LineDataSet getLineData(List<Entry> entries, String lable,
                                          @ColorInt int textColor, @ColorInt int color, boolean filled) {
        // Styled line set: smooth horizontal Bezier curve, solid circles, no value labels,
        // optional fill in the line color.
        LineDataSet lineDataSet = new LineDataSet(entries, lable);
        lineDataSet.setColor(color);//设置线的颜色
        lineDataSet.setValueTextColor(textColor);//数据字体的颜色
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(true);
        // Highlighting stays on so taps still reach the selection listener, but the highlight line
        // is transparent.
        lineDataSet.setHighLightColor(Color.TRANSPARENT); //高亮的线的颜色

        if (filled) {
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(color);
        }
        lineDataSet.setCircleColor(color);//设置圆点的颜色
        lineDataSet.setCircleRadius(3.5f);
        lineDataSet.setLineWidth(1);
        return lineDataSet;
    }

    /**
     * Removes the chart's data and shows a white "no data" message in its place.
     */
    public static void NotShowNoDataText(Chart mChart) {
        mChart.clear();
        mChart.notifyDataSetChanged();
        mChart.setNoDataText("你还没有记录数据");
        mChart.setNoDataTextColor(Color.WHITE);
        mChart.invalidate();
    }
}
