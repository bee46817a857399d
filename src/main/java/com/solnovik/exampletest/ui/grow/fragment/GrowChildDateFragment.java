/*
 * Shows a grouped bar chart of weekly figures, with one average bar and one user total bar per
 * week. initView reads the page position, requests the weeks at offsets -4 to 0 from the presenter
 * and applies the chart's fixed styling. showDateData turns a GrowDateBean into two bar data sets
 * and the dateLabels list. The x-axis formatter reads that list whenever labels are drawn, so
 * labels follow the latest successful response. Every other GrowView callback is left empty.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.graphics.Color;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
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
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowChildDateFragment extends BaseFragment<GrowChartPresenter> implements GrowContract.GrowView {
    private List<GrowDateBean.DataBean> dateBeans = new ArrayList<>();
    /**
     * Holds one two-line label per week in chart order; it is cleared and refilled on each
     * successful response.
     */
    private List<String> dateLabels = new ArrayList<>();
    @BindView(R.id.bar_chat)
    BarChart mChart;
    private int position;

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> list) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showQuestionStatistics(QuestionStatisticsBean questionStatisticsBean) {
    }

    /**
     * Stores the page index under "position" in the arguments bundle, which initView reads back
     * with 0 as the fallback.
     */
    public static GrowChildDateFragment newInstance(int i) {
        GrowChildDateFragment growChildDateFragment = new GrowChildDateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        growChildDateFragment.setArguments(bundle);
        return growChildDateFragment;
    }

    @Override // com.solnovik.exampletest.base.fragment.BaseFragment
    public void showToast(String str) {
        // Runs the base handling first, then also shows str as a long toast.
        super.showToast(str);
        ToastUtils.showLongToast(str);
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showCountTime(GrowCountTimeBean growCountTimeBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showAllCount(GrowAllCountBean growAllCountBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFirst(First first) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSecond(Second second) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showThird(Third third) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFourth(Fourth fourth) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFive(Five five) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSix(Six six) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSeven(Seven seven) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showEight(Eight eight) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showCount(GrowCountBean growCountBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showDetail(GrowDetailBean growDetailBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showIndex(GrowIndexBean growIndexBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showMonth(GrowMonthBean growMonthBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showShenlunRecode(GrowShenlunRecodeBean growShenlunRecodeBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showDateData(GrowDateBean growDateBean) {
        // Only state 1 draws; any other state shows the bean's message as a long toast and leaves
        // the chart untouched.
        if (growDateBean.getState() == 1) {
            // Reverses the bean's own list in place, so labels and x values all follow the
            // reversed order, with the new first item at x = 0 on the left.
            Collections.reverse(growDateBean.getData());
            ArrayList averageEntries = new ArrayList();
            ArrayList userTotalEntries = new ArrayList();
            this.dateLabels.clear();
            for (int i = 0; i < growDateBean.getData().size(); i++) {
                // The label is the start date with dashes turned into slashes, a line break and a
                // dash, then the end date from its sixth character on with the same replacement;
                // end_date needs at least five characters or substring throws.
                StringBuilder sb = new StringBuilder();
                sb.append(growDateBean.getData().get(i).getStart_date().replaceAll("-", "/"));
                sb.append("\n-");
                sb.append(growDateBean.getData().get(i).getEnd_date().substring(5).replaceAll("-", "/"));
                this.dateLabels.add(sb.toString());
                // Both bars of a week get the same x = i; groupBars below spreads them apart
                // inside the week's group.
                float x = i;
                averageEntries.add(new BarEntry(x, growDateBean.getData().get(i).getWeek_avg()));
                userTotalEntries.add(new BarEntry(x, growDateBean.getData().get(i).getUser_week_total()));
            }
            // The limit passed here is one more than the entry count, so every value label is drawn.
            this.mChart.setMaxVisibleValueCount(averageEntries.size() + userTotalEntries.size() + 1);
            // Both sets carry the same label text; the legend is turned off at the end, so that
            // text never shows.
            BarDataSet barDataSet = new BarDataSet(averageEntries, "Data Set");
            barDataSet.setColors(Color.rgb(115, 160, 250));
            barDataSet.setDrawValues(true);
            LogUtils.logDebugTagged("zzzz223", "" + barDataSet.isDrawValuesEnabled());
            barDataSet.setValueTextSize(10.0f);
            barDataSet.setValueTextColor(Color.parseColor("#999999"));
            BarDataSet barDataSet2 = new BarDataSet(userTotalEntries, "Data Set");
            barDataSet2.setColors(Color.rgb(115, 222, 179));
            barDataSet2.setDrawValues(true);
            barDataSet2.setValueTextSize(10.0f);
            barDataSet2.setValueTextColor(Color.parseColor("#999999"));
            ArrayList dataSets = new ArrayList();
            dataSets.add(barDataSet);
            dataSets.add(barDataSet2);
            BarData barData = new BarData(dataSets);
            this.mChart.setData(barData);
            this.mChart.getXAxis().setTextSize(10.0f);
            this.mChart.getXAxis().setTextColor(Color.parseColor("#666666"));
            // The labels contain a line break, and this project renderer takes over drawing the x
            // labels, using the left axis transformer for positions.
            this.mChart.setXAxisRenderer(new MultiLineAxisLabelRenderer(this.mChart.getViewPortHandler(), this.mChart.getXAxis(), this.mChart.getTransformer(YAxis.AxisDependency.LEFT)));
            // Turns centering back on after initView set it off; with one group per unit, each
            // label sits in the middle of its week's group, and the formatter receives values such
            // as 0.5, which truncate to index 0.
            this.mChart.getXAxis().setCenterAxisLabels(true);
            // The label index is x truncated to int. Any negative x gives "1", and the modulo
            // wraps indices past the end, e.g. 5 labels with x = 6.0 gives label 1. An empty
            // dateLabels gives an empty label.
            this.mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override // com.github.mikephil.charting.formatter.ValueFormatter
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (GrowChildDateFragment.this.dateLabels.isEmpty()) {
                        return "";
                    }
                    if (value >= 0.0f) {
                        return GrowChildDateFragment.this.dateLabels.get(index % GrowChildDateFragment.this.dateLabels.size());
                    }
                    return "1";
                }
            });
            // Group width is groupSpace + 2 × (barWidth + barSpace) = 0.3 + 2 × (0.22 + 0.13) =
            // 1.0, so starting at fromX 0, group i spans x from i to i + 1 and matches label index
            // i.
            barData.setBarWidth(0.22f);
            barData.groupBars(0.0f, 0.3f, 0.13f);
            // The axis ends right after the last group, so 5 weeks give a maximum of 1.0 × 5 =
            // 5.0.
            this.mChart.getXAxis().setAxisMaximum((barData.getGroupWidth(0.3f, 0.13f) * growDateBean.getData().size()) + 0.0f);
            // Setting the data again after grouping lets the chart recompute its ranges from the
            // shifted bar positions before the redraw.
            this.mChart.setData(barData);
            this.mChart.invalidate();
            this.mChart.getLegend().setEnabled(false);
            return;
        }
        ToastUtils.showLongToast(growDateBean.getMsg());
    }

    @Override // com.solnovik.exampletest.base.fragment.BaseFragment
    protected int getLayoutId() {
        return R.layout.fragment_growchild;
    }

    @Override // com.solnovik.exampletest.base.fragment.BaseFragment
    protected GrowChartPresenter createPresenter(@Nullable Bundle bundle) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override // com.solnovik.exampletest.base.fragment.BaseFragment
    protected void initView(View view) {
        this.position = getArguments().getInt("position", 0);
        JSONObject jSONObject = new JSONObject();
        // put with a non-null String key and an int value does not throw, so the catch only
        // satisfies the checked exception.
        try {
            jSONObject.put("startWeek", -4);
            jSONObject.put("endWeek", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the week offsets to the presenter as a JSON object string, before any of the chart
        // styling below is applied.
        mPresenter.loadDate(jSONObject.toString());
        this.mChart.getDescription().setEnabled(false);
        this.mChart.setNoDataText("");
        this.mChart.setPinchZoom(false);
        this.mChart.setDrawBarShadow(false);
        this.mChart.setDrawGridBackground(false);
        // Adds space below the plot area, which the two-line x labels need.
        this.mChart.setExtraBottomOffset(150.0f);
        // The right axis draws only horizontal grid lines, with no axis line or labels.
        AxisBase axisRight = this.mChart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(true);
        axisRight.setGridLineWidth(1.0f);
        axisRight.setGridColor(Color.parseColor("#26000000"));
        axisRight.setAxisMinimum(0.0f);
        // The left axis draws nothing, but its minimum of 0 keeps the bar baseline at zero, since
        // bars are plotted against the left axis by default.
        AxisBase axisLeft = this.mChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0.0f);
        XAxis xAxis = this.mChart.getXAxis();
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(Color.parseColor("#73000000"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Off here; showDateData turns it on once data arrives.
        xAxis.setCenterAxisLabels(false);
        // A minimum of 0 and granularity 1 match the groups that showDateData places from x = 0,
        // each one unit wide.
        xAxis.setAxisMinimum(0.0f);
        xAxis.setGranularity(1.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        this.mChart.getAxisLeft().setDrawGridLines(false);
    }
}
