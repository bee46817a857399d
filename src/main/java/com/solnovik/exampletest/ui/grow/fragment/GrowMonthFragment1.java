/*
 * Fetches monthly figures through the presenter and draws them as a grouped bar chart with two
 * bars per month. initView requests the month range -11 to 0, styles the chart and zooms it 2.4
 * times horizontally. showMonth rebuilds the labels field and both series from the reply, groups
 * the bars and sizes the x range. The x-axis formatter reads labels by bar slot, so the list and
 * the chart data are always replaced together. The other GrowView callbacks are left empty.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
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
import com.solnovik.exampletest.ui.grow.view.MultiLineAxisLabelRenderer;
import com.solnovik.exampletest.utils.ToastUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowMonthFragment1 extends BaseFragment<GrowChartPresenter> implements GrowContract.GrowView {

    /**
     * Labels are indexed by bar x position, and the value formatter reads them by that index. This
     * class clears the list for each response and then appends one label per month.
     */
    private List<String> labels = new ArrayList<>();

    /**
     * One unit divided into 7.5 parts, about 0.133; toOffset multiplies a count by it, so
     * toOffset(3) is about 0.4.
     */
    private float spacing = 1f / 7.5f;

    private float toOffset(int count) {
        return count * spacing;
    }
    
    public static GrowMonthFragment1 newInstance(int position) {
        Bundle bundle = new Bundle();
        GrowMonthFragment1 fragment = new GrowMonthFragment1();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @BindView(R.id.bar_chat)
    BarChart mChart;

    @Override
    public void showMonth(GrowMonthBean bean) {


        // Only state 1 builds the chart; otherwise the response message is toasted and the chart
        // keeps its previous data.
        if (bean.getState() == 1) {

            // The reversal is in place, so the bean's own list is reordered and bar 0 becomes the
            // last month as received.
            Collections.reverse(bean.getData());

            List<BarEntry> data1 = new ArrayList<>();
            List<BarEntry> data2 = new ArrayList<>();
            labels.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                // Month strings become labels unchanged; entry i of both series and label i
                // describe the same month.
                labels.add(bean.getData().get(i).getMonth());
                data1.add(new BarEntry(i, bean.getData().get(i).getMonth_avg()));
                data2.add(new BarEntry(i, bean.getData().get(i).getUser_month_total()));
            }

            // Value text is drawn only while the entry count stays under this limit, so it is set
            // one above the total; twelve months give 24 entries and a limit of 25.
            mChart.setMaxVisibleValueCount(data1.size() + data2.size() + 1);

            BarLineScatterCandleBubbleDataSet<BarEntry> set1 = new BarDataSet(data1, "Data Set");
            set1.setColors(Color.rgb(115, 160, 250));
            set1.setDrawValues(true);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.parseColor("#999999"));

            BarLineScatterCandleBubbleDataSet<BarEntry> set2 = new BarDataSet(data2, "Data Set");
            set2.setColors(Color.rgb(115, 222, 179));
            set2.setDrawValues(true);
            set2.setValueTextSize(10f);
            set2.setValueTextColor(Color.parseColor("#999999"));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData chartdata = new BarData(dataSets);
            // The data is set here and again after groupBars has moved the x values.
            mChart.setData(chartdata);
            //图标的文字大小
            mChart.getXAxis().setTextSize(10f);
            //图标的文字的颜色
            mChart.getXAxis().setTextColor(Color.parseColor("#666666"));
            mChart.setXAxisRenderer(new MultiLineAxisLabelRenderer(mChart.getViewPortHandler(), mChart.getXAxis(),
                    mChart.getTransformer(YAxis.AxisDependency.LEFT)));

            // Centered labels sit in the middle of each group; initView sets the same.
            mChart.getXAxis().setCenterAxisLabels(true);

            mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // A value v maps to labels[(int) v % size]: centered positions 0.5, 1.5 and so
                    // on give 0, 1 and so on, larger values wrap to the start, and negatives show
                    // "1".
                    if (labels.isEmpty()) return "";
                    if (value >= 0) {
                        return labels.get(((int) value % labels.size()));
                    } else {
                        return "1";
                    }
                }
            });

            // For two sets the group width is (0.22 + 0.13) × 2 + 0.3 = 1.0, so after grouping
            // from 0, month i spans x from i to i + 1.
            float groupSpace = 0.3f;
            float barSpace = 0.13f;
            float barWidth = 0.22f;

            chartdata.setBarWidth(barWidth);

            chartdata.groupBars(0f, groupSpace, barSpace);

            // The range ends after the last group: 1.0 times the month count, so twelve months
            // give 0 to 12.
            mChart.getXAxis().setAxisMaximum(0 + (chartdata.getGroupWidth(groupSpace, barSpace) * bean.getData().size()));

            // Setting the data again makes the chart recompute its bounds from the grouped x
            // values before the redraw.
            mChart.setData(chartdata);

            mChart.invalidate();

            mChart.getLegend().setEnabled(false);

        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected void initView(View view) {

        // Month offsets -11 to 0, twelve values inclusive; a JSONException is only printed and the
        // request is still sent.
        JSONObject params = new JSONObject();
        try {
            params.put("startMonth", -11);
            params.put("endMonth", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request goes out before the chart setup below; showMonth replaces data, renderer and
        // formatter each time it handles a reply.
        presenter.loadMonth(params.toString());

        mChart.getDescription().setEnabled(false);
        //如果没有数据的时候，会显示这个，类似listview的emtpyview
        mChart.setNoDataText("");

        //触摸
        mChart.setPinchZoom(false);

        //设置不显示阴影
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        // Adds 150 dp below the plot area for the x labels.
        mChart.setExtraBottomOffset(150f);

        // 设置右
        AxisBase axisRight = mChart.getAxisRight();
        // Bar data sets follow the left axis by default, so the left axis draws nothing yet its
        // minimum of 0 fixes the baseline, while this right axis only paints light grid lines.
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(true);
        axisRight.setGridLineWidth(1f);
        axisRight.setGridColor(Color.parseColor("#F4F4F4"));
        axisRight.setAxisMinimum(0f);

        //  设置左
        AxisBase leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0);

        //获取x轴部分的设置
        XAxis xAxis = mChart.getXAxis();
        //设置标签显示在哪个位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#73000000"));
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum(0f);
        // Minimum 0 with granularity 1 gives one label slot per unit, one per month group.
        xAxis.setGranularity(1);

        Matrix matrix = new Matrix();

        // Scales the view 2.4 times along x only, so about 1/2.4 of the range is visible; of
        // twelve month groups roughly five show at once.
        matrix.postScale(2.4f, 1f);

        // refresh applies the matrix to the chart's viewport handler; passing false skips the
        // immediate redraw.
        mChart.getViewPortHandler().refresh(matrix, mChart, false);

        // Blocks user zooming, so the 2.4 scale set above stays fixed.
        mChart.setScaleEnabled(false); // 设置是否可以缩放

        mChart.setClickable(false);

        AxisBase leftAxis2 = mChart.getAxisLeft();
        leftAxis2.setDrawGridLines(false);

    }

    @Override
    public void showAllCount(GrowAllCountBean bean) {

    }

    @Override
    public void showDateData(GrowDateBean bean) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean bean) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean bean) {

    }

    @Override
    public void showFirst(First first) {

    }

    @Override
    public void showSecond(Second second) {

    }

    @Override
    public void showThird(Third third) {

    }

    @Override
    public void showFourth(Fourth fourth) {

    }

    @Override
    public void showFive(Five five) {

    }

    @Override
    public void showSix(Six six) {

    }

    @Override
    public void showSeven(Seven seven) {

    }

    @Override
    public void showEight(Eight eight) {

    }

    @Override
    public void showDetail(GrowDetailBean bean) {

    }

    @Override
    public void showIndex(GrowIndexBean bean) {

    }

    @Override
    public void showCount(GrowCountBean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_growmonth1;
    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> data) {

    }
}
