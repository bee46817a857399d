/*
 * Shows per-module rates as a bar chart. initData styles the chart and asks the presenter for data
 * with loadSeven. The presenter answers through showSeven. On state 1, showSeven copies each
 * item's content_ and rowscount into correctRates and calls setupBarChart; any other state shows
 * the response message as a long toast. setupBarChart reads the whole map, turns each rate into a
 * bar on a 0–100 percent axis and replaces the chart data.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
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
import com.solnovik.exampletest.utils.ToastUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrowChatSevenActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView, OnChartValueSelectedListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.bar_chat)
    BarChart chart;
    protected Typeface tfRegular;
    protected Typeface tfLight;
    /**
     * Maps each module label to its rate text as received in showSeven; setupBarChart parses each
     * value as a fraction. Keys are unique, so a repeated content_ keeps only the last rowscount,
     * and HashMap iteration order, not response order, decides the bar order.
     */
    private HashMap<String,String> correctRates = new HashMap<>();
    /**
     * Launches this screen from any context; a null context is ignored and nothing starts.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GrowChatSevenActivity.class);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the bar data from correctRates with one bar per key. Each bar's x position equals
     * its key's index in labels, so the x-axis formatter can map a position back to its label.
     */
    public void setupBarChart(){

        ArrayList<BarEntry> values = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        for (String key : correctRates.keySet()) {
            // The stored text is read as a fraction and scaled to percent, e.g. "0.75" becomes
            // 75.0; text that is not a number makes parseFloat throw.
            Float value = Float.parseFloat(correctRates.get(key)) * 100;

             // x is taken before the label is added, so the first key sits at 0 and the second at
             // 1, keeping values and labels index-aligned.
             values.add(new BarEntry(labels.size(),value));
             labels.add(key);
        }

        // The left axis is pinned to 0–100 to match the percent scale of the bars.
        AxisBase leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);

        ComponentBase rightAxis = chart.getAxisRight();
        // yAxis is the same left axis as leftAxis; the right axis is hidden so only this one
        // carries labels.
        AxisBase yAxis = chart.getAxisLeft();
        rightAxis.setEnabled(false);

        // Replaces the padded formatter set in initData. The cast truncates the axis value, so 1.0
        // picks labels.get(1), and the granularity enabled in initData keeps axis steps whole.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                return labels.get((int) value);
            }
        });

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {


                // Truncates rather than rounds: 87.9 on the axis is shown as "87%".
                return (int)value+ "%";
            }
        });

       // The set's label is the text the legend, enabled in initData, shows.
       BarLineScatterCandleBubbleDataSet<BarEntry> set1 = new BarDataSet(values, "模块正确率");
       set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Text drawn above each bar is truncated the same way as the axis, so a rate of
                // 0.666 (66.6) appears as "66%".
                return (int)v+ "%";
            }
        });
        // Colors are applied to the bars in order and repeat from the start when there are more
        // bars than colors.
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setDrawValues(true);
        set1.setValueTextSize(10f);

        set1.setValueTextColor(Color.BLACK);

       ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        chart.setData(data);
        // Pads the x range by half a bar width on each side so the first and last bars are not cut
        // off.
        chart.setFitBars(true);
        // Forces a redraw with the new data.
        chart.invalidate();
    }

    /**
     * Formats numbers with at least four digits using the "0000" pattern, e.g. 5 becomes "0005"
     * and 123.6 becomes "0124". It appends the suffix given at construction to value labels and to
     * positive values on non-x axes.
     */
    public class PaddedValueFormatter extends ValueFormatter {
        private final DecimalFormat format;
        private String suffix;

        public PaddedValueFormatter(String padding) {
            format = new DecimalFormat("0000");
            this.suffix = padding;

        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // X-axis labels never get the suffix; on other axes a value of zero or less is left
            // without it, so 0 reads "0000".
            if (axis instanceof XAxis) {
                return format.format(value); // "0001", "0005", "0050", ...
            } else {
                if (value > 0) {
                    return format.format(value) + suffix;
                } else {
                    return format.format(value);
                }

            }
        }

        @Override
        public String getFormattedValue(float value) {
            return format.format(value) + suffix;
        }
    }

    /**
     * Pairs a new model with this activity as the view, so the presenter's results arrive through
     * the show callbacks here.
     */
    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {



        return new GrowChartPresenter(new GrowChatModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_chat_seven;
    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> bean) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showIndex(GrowIndexBean bean) {

    }

    @Override
    public void showAllCount(GrowAllCountBean bean) {

    }

    @Override
    public void showDateData(GrowDateBean bean) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean bean) {

    }

    @Override
    public void showCount(GrowCountBean bean) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean bean) {

    }

    @Override
    public void showDetail(GrowDetailBean bean) {

    }

    @Override
    public void showMonth(GrowMonthBean bean) {

    }

    @Override
    public void showFirst(First bean) {

    }

    @Override
    public void showSecond(Second bean) {

    }

    @Override
    public void showThird(Third bean) {

    }

    @Override
    public void showFourth(Fourth bean) {

    }

    @Override
    public void showFive(Five bean) {

    }

    @Override
    public void showSix(Six bean) {

    }

    @Override
    public void showSeven(Seven bean) {

        // State 1 is the success branch; anything else surfaces the response message instead of
        // touching the chart.
        if(bean.getState() == 1){

            for(Seven.DataBean data : bean.getData()){

                // A repeated content_ overwrites the earlier rate, and entries from previous calls
                // stay in the map.
                correctRates.put(data.getContent_(),data.getRowscount());

            }

            // Called once after the loop, so the chart is rebuilt from the full map rather than
            // once per item.
            setupBarChart();
        }else {

            ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @Override
    public void showEight(Eight bean) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The request body is an empty JSON object.
        presenter.loadSeven("{}");

        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");


        // An empty no-data text keeps the chart blank instead of showing a placeholder while the
        // request is pending.
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);

        // Value labels above the bars are drawn only while fewer than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);

        chart.setPinchZoom(true);

         chart.setDrawBarShadow(false);

        chart.setDrawGridBackground(false);

        chart.setDrawBorders(true);

        chart.setBackgroundColor(Color.WHITE);

        PaddedValueFormatter yValueFormatter = new PaddedValueFormatter(" ");

        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(false);


        xl.setDrawLabels(true);

        // This padded formatter lasts only until setupBarChart installs the label-lookup
        // formatter.
        xl.setValueFormatter(yValueFormatter);
        xl.setGranularityEnabled(true);


        chart.getAxisRight().setStartAtZero(true);
        chart.getAxisLeft().setStartAtZero(true);
        chart.getAxisLeft().setDrawGridLines(false);

        chart.animateXY(600, 600);

        chart.getLegend().setEnabled(true);

        chart.setDrawBorders(false);

        // Touch is off, so the pinch zoom enabled above does not respond to the user.
        chart.setTouchEnabled(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
