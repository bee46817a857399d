/*
 * Shows a line chart of question counts against time labels, with a dialog that reports the count
 * of a tapped point. initData titles the screen, requests the data from GrowChartPresenter with an
 * empty JSON object and sets chart options that do not depend on it. showFirst is the only
 * GrowView callback here with a body: it fills the index-aligned lists timeLabels and valueList,
 * tracks the largest count to size the y-axis, places points at x = 1..n, and installs a tap
 * listener that builds the dialog from one shared builder.
 */
package com.solnovik.exampletest.ui.grow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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

public class GrowChatFirstActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {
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
     * Created on the first tap and reused; each tap overwrites its title, message and button
     * before a new dialog is built.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Label text per row, index-aligned with valueList; the point at x = i + 1 reads
     * timeLabels.get(i).
     */
    private List<String> timeLabels = new ArrayList<String>();
    /**
     * Row counts kept as the raw strings from the data and parsed to float when the entries are
     * built; both lists only grow.
     */
    private List<String> valueList = new ArrayList<String>();

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, GrowChatFirstActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("学员总做题量");
        tv_text.setText("做题数量");
        // Requests the count data with an empty JSON object as argument; the chart options below
        // do not depend on that data.
        presenter.loadFirst("{}");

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
        // Same layout as GrowChatEightActivity, so both screens share the chart, toolbar and
        // tv_text ids.
        return R.layout.activity_grow_first;
    }

    @Override
    public void showFirst(First data) {
        // Only state 1 builds the chart; any other state shows the message in a toast.
        if (data.getState() == 1) {
            // Running maximum of the counts, used for the top of the y-axis; it stays 0 for an
            // empty list.
            int yMax = 0;
            for (int i = 0; i < data.getData().size(); i++) {
                valueList.add(data.getData().get(i).getRowscount());
                timeLabels.add(data.getData().get(i).getTime());
                // Each count is parsed as an int here and again on the next line; a non-integer
                // string throws NumberFormatException and stops the method partway.
                if ((Integer.parseInt(data.getData().get(i).getRowscount())) > yMax) {
                    yMax = Integer.parseInt(data.getData().get(i).getRowscount());
                }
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
            // Asks for one label per row without forcing that count.
            xAxis.setLabelCount(timeLabels.size(), false);
            xAxis.setYOffset(5f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The cast truncates toward zero and x starts at 1, so 2.7 maps to index 1.
                    // Positions outside the list get an empty label instead of throwing.
                    int index = (int) value - 1;
                    if (index < 0 || index >= timeLabels.size()) {
                        return "";
                    } else {
                        return timeLabels.get(index);
                    }
                }
            });
            xAxis.setTextColor(mChart.getResources().getColor(R.color.black));
            // Whole-number steps keep the formatter from printing the same label twice, since
            // truncation sends 1.0 and 1.5 to the same index.
            xAxis.setGranularity(1f);
            //初始化Yaxis
            YAxis leftAxis = mChart.getAxisLeft();
            // Adds 200 of headroom above the largest count: a maximum of 345 gives a top of 545,
            // and an empty list gives 200.
            yMax += 200;
            leftAxis.setAxisMaximum(yMax);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setTextColor(mChart.getResources().getColor(R.color.black));
            leftAxis.setTextSize(12f);
            leftAxis.setXOffset(3f);
            leftAxis.setLabelCount(10, false);
            // Integer division: a top of 545 gives a step of at least 54, and a top of 200 gives
            // 20, fitting about ten labels.
            leftAxis.setGranularity(yMax / 10);

            //部分属性设置
            Matrix savedMatrix = new Matrix();
            savedMatrix.postScale(2f, 1f);
            // Doubles the horizontal scale so about half the points show and the rest are reached
            // by panning; no invalidate here since animateX redraws.
            mChart.getViewPortHandler().refresh(savedMatrix, mChart, false);

            //数据
            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < timeLabels.size(); i++) {
                // x is i + 1 so the first point sits at 1, matching the minus one in the label
                // formatter.
                values.add(new Entry(i + 1, Float.parseFloat(valueList.get(i))));
            }
            LineDataSet set1 = ChartUtils.createLineDataSet(values, "年-周",
                    Color.WHITE, getResources().getColor(R.color.red), false);
            LineData lineData = new LineData(set1);
            mChart.setData(lineData);
            mChart.animateX(750);
            // Replaces any listener set by an earlier successful call; the tapped entry's y value
            // is the count the dialog reports.
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (dialogBuilder == null) {
                        dialogBuilder = new AlertDialog.Builder(GrowChatFirstActivity.this);
                    }
                    // e.getY() is a float, so a count of 12 reads as "做了12.0题".
                    dialogBuilder.setTitle("做题数量")
                            .setMessage("做了" + e.getY() + "题")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false);
                    // The builder is set not cancelable, so back or an outside touch leaves the
                    // dialog open until its button is pressed; a fresh Dialog is made from the
                    // shared builder on every tap.
                    Dialog dialog = dialogBuilder.create();
                    dialog.show();
                    // Gravity and a full-width, wrap-height layout are applied to the window after
                    // show(), centering the dialog across the screen width.
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // Clearing the selection needs no action; an open dialog stays until its button is
                // pressed.
                @Override
                public void onNothingSelected() {

                }
            });
        } else {
            // On failure the lists and the chart stay as they were.
            ToastUtils.showLongToast(data.getMsg());
        }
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
