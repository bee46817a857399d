/*
 * Shows a line chart of per-row completion times in whole seconds. initData titles the screen,
 * asks GrowChartPresenter for the data with an empty JSON object, and sets chart options that do
 * not depend on the data. showEight is the only GrowView callback here with a body: it fills two
 * index-aligned lists, timeLabels for x-axis text and valueList for y values, then configures both
 * axes, widens the viewport and hands the points to the chart. The other callbacks are empty
 * because this screen requests only this one data set.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.ui.grow.contract.GrowContract;
import com.solnovik.exampletest.ui.grow.model.GrowChatModel;
import com.solnovik.exampletest.ui.grow.presenter.GrowChartPresenter;
import com.solnovik.exampletest.utils.ChartUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GrowChatEightActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {
    private Typeface typeface;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_text)
    TextView tv_text;
    /**
     * X-axis text, one entry per data row, kept index-aligned with valueList; the x formatter
     * reads it by index whenever labels are drawn.
     */
    private List<String> timeLabels = new ArrayList<String>();
    /**
     * Whole seconds per row, stored as strings and parsed back to float when the entries are
     * built; showEight only appends to both lists and nothing here clears them.
     */
    private List<String> valueList = new ArrayList<String>();

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, GrowChatEightActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Each activity instance gets its own presenter and model, with this activity as the view
        // that receives the results.
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("做题速度趋势统计");
        tv_text.setText("秒");
        // Requests the speed data with an empty JSON object as argument; the chart options set
        // below hold before any data arrives.
        presenter.loadEight("{}");

        typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        mChart.setDoubleTapToZoomEnabled(true);
        mChart.setScaleEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the layout of GrowChatFirstActivity, so the chart, toolbar and tv_text ids must
        // exist there for both binding classes.
        return R.layout.activity_grow_first;
    }

    @Override
    public void showFirst(First data) {

    }

    @Override
    public void showSecond(Second data) {

    }

    @Override
    public void showThird(Third data) {

    }

    @Override
    public void showFourth(Fourth data) {

    }

    @Override
    public void showFive(Five data) {

    }

    @Override
    public void showSix(Six data) {

    }

    @Override
    public void showSeven(Seven data) {

    }

    @Override
    public void showEight(Eight data) {
        // State 1 is the success case; any other state only shows the message and leaves the chart
        // empty.
        if (data.getState() == 1) {
            for (Eight.DataBean dataBean : data.getData()) {
                // Integer division truncates toward zero, so "90500" becomes 90 and "999" becomes
                // 0; a string that is not a plain integer makes parseInt throw
                // NumberFormatException.
                valueList.add(Integer.parseInt(dataBean.getComplete_time_()) / 1000 + "");
                timeLabels.add(dataBean.getTime());
            }
            //初始化Xaxis
            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawAxisLine(true);
            xAxis.setAxisLineColor(Color.BLACK);
            xAxis.setDrawGridLines(false);
            xAxis.setGridColor(Color.parseColor("#30FFFFFF"));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(12f);
            xAxis.setTypeface(typeface);
            // One label per row is requested but not forced, so the chart may still thin the
            // labels out.
            xAxis.setLabelCount(timeLabels.size(), false);
            xAxis.setYOffset(5f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Entries start at x = 0 here, so the cast is used directly as the index: 2.0
                    // maps to timeLabels.get(2).
                    int index = (int) value;
                    if (index < 0 || index >= timeLabels.size()) {
                        return "";
                    } else {
                        return timeLabels.get(index);
                    }
                }
            });
            xAxis.setTextColor(mChart.getResources().getColor(R.color.black));
            // Granularity 1 keeps labels on whole x values; at 0.5 the cast would truncate to 0
            // and repeat the first label.
            xAxis.setGranularity(1f);
            //初始化Yaxis
            YAxis leftAxis = mChart.getAxisLeft();
            // The range is fixed at 0 to 200 seconds whatever the data holds, unlike
            // GrowChatFirstActivity, which sizes its axis from the largest value.
            leftAxis.setAxisMaximum(200f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setTextColor(mChart.getResources().getColor(R.color.black));
            leftAxis.setTextSize(12f);
            leftAxis.setXOffset(3f);
            leftAxis.setLabelCount(10, false);
            // With a 20-second granularity and about ten labels, the steps come out as 0, 20, 40
            // and so on up to 200.
            leftAxis.setGranularity(20);

            //部分属性设置
            Matrix savedMatrix = new Matrix();
            savedMatrix.postScale(2f, 1f);
            // Scaling x by 2 shows about half the points at once and leaves the rest to panning;
            // invalidate is false because animateX below redraws the chart.
            mChart.getViewPortHandler().refresh(savedMatrix, mChart, false);

            //数据
            List<Entry> values = new ArrayList<>();
            for (int i = 0; i < timeLabels.size(); i++) {
                // x starts at 0, so the first row is plotted at x = 0. valueList and
                // timeLabels are filled in step, so index i in one matches index i in the other.
                values.add(new Entry(i, Float.parseFloat(valueList.get(i))));
            }
            // All rows go into a single data set; the colors and the last flag are passed through
            // to ChartUtils.
            LineDataSet set1 = ChartUtils.createLineDataSet(values, "年-周",
                    Color.WHITE, getResources().getColor(R.color.red), false);
            LineData lineData = new LineData(set1);
            mChart.setData(lineData);
            // Sweeps the line in from left to right over 750 ms, which also triggers the first
            // draw of the new data.
            mChart.animateX(750);
        }else {
            // On failure the lists and the chart stay as they were.
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void showCountTime(GrowCountTimeBean data) {

    }

    @Override
    public void showAllCount(GrowAllCountBean data) {

    }

    @Override
    public void showCount(GrowCountBean data) {

    }

    @Override
    public void showDetail(GrowDetailBean data) {

    }

    @Override
    public void showMonth(GrowMonthBean data) {

    }

    @Override
    public void showIndex(GrowIndexBean data) {

    }

    @Override
    public void showDateData(GrowDateBean data) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean data) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> detailBeanList) {

    }
}
