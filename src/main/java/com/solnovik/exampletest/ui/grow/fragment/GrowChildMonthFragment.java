/*
 * Shows a grouped bar chart of monthly figures, with one average bar and one user total bar per
 * month. initView requests months at offsets -11 to 0 from the presenter, hides both y axes and
 * stretches the view horizontally by 2.4. showMonth builds the two data sets and the monthLabels
 * list, which the x-axis formatter reads whenever labels are drawn. Every other GrowView callback
 * is left empty.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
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
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowChildMonthFragment extends BaseFragment<GrowChartPresenter> implements GrowContract.GrowView {
    private float barWidth = 0.13333334f;
    @BindView(R.id.bar_chat)
    BarChart mChart;
    /**
     * Holds one label per month in chart order; it is cleared and refilled on each successful
     * response.
     */
    private List<String> monthLabels = new ArrayList<>();
    private int position;

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showAllCount(GrowAllCountBean growAllCountBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showCount(GrowCountBean growCountBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showCountTime(GrowCountTimeBean growCountTimeBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showDateData(GrowDateBean growDateBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showDetail(GrowDetailBean growDetailBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showEight(Eight eight) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFirst(First first) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFive(Five five) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showFourth(Fourth fourth) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showIndex(GrowIndexBean growIndexBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> list) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showQuestionStatistics(QuestionStatisticsBean questionStatisticsBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSecond(Second second) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSeven(Seven seven) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showShenlunRecode(GrowShenlunRecodeBean growShenlunRecodeBean) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showSix(Six six) {
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showThird(Third third) {
    }

    private float getBarOffset(int i) {
        return i * this.barWidth;
    }

    /**
     * Stores the page index under "position" in the arguments bundle; initView reads it back with
     * 0 as the fallback.
     */
    public static GrowChildMonthFragment newInstance(int i) {
        GrowChildMonthFragment growChildMonthFragment = new GrowChildMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        growChildMonthFragment.setArguments(bundle);
        return growChildMonthFragment;
    }

    @Override // com.solnovik.exampletest.base.fragment.BaseFragment
    public void showToast(String str) {
        // Runs the base handling first, then also shows str as a long toast.
        super.showToast(str);
        ToastUtils.showLongToast(str);
    }

    @Override // com.solnovik.exampletest.ui.grow.contract.GrowContract.GrowView
    public void showMonth(GrowMonthBean growMonthBean) {
        // Only state 1 draws; any other state shows the bean's message as a long toast and leaves
        // the chart as it was.
        if (growMonthBean.getState() == 1) {
            // Reverses the bean's own list in place; labels and x values follow the reversed
            // order, with the new first item at x = 0.
            Collections.reverse(growMonthBean.getData());
            ArrayList averageEntries = new ArrayList();
            ArrayList userTotalEntries = new ArrayList();
            this.monthLabels.clear();
            for (int i = 0; i < growMonthBean.getData().size(); i++) {
                // Each label is the month value written twice, one per line, joined by a line
                // break.
                this.monthLabels.add(growMonthBean.getData().get(i).getMonth() + "\n" + growMonthBean.getData().get(i).getMonth());
                // Both bars of a month share x = i; groupBars below spreads them apart inside the
                // group.
                float x = i;
                // Entries at the same index pair the month average in the first set with the user
                // total in the second.
                averageEntries.add(new BarEntry(x, growMonthBean.getData().get(i).getMonth_avg()));
                userTotalEntries.add(new BarEntry(x, growMonthBean.getData().get(i).getUser_month_total()));
            }
            // The limit passed here is one above the entry count of both sets.
            this.mChart.setMaxVisibleValueCount(averageEntries.size() + userTotalEntries.size() + 1);
            // Both sets carry the same label text; the legend is disabled at the end, so that text
            // never shows.
            BarDataSet barDataSet = new BarDataSet(averageEntries, "Data Set");
            barDataSet.setColors(Color.rgb(115, 160, 250));
            barDataSet.setDrawValues(true);
            BarDataSet barDataSet2 = new BarDataSet(userTotalEntries, "Data Set");
            barDataSet2.setColors(Color.rgb(115, 222, 179));
            barDataSet2.setDrawValues(true);
            ArrayList dataSets = new ArrayList();
            dataSets.add(barDataSet);
            dataSets.add(barDataSet2);
            BarData barData = new BarData(dataSets);
            this.mChart.setData(barData);
            this.mChart.getXAxis().setTextSize(10.0f);
            this.mChart.getXAxis().setTextColor(Color.parseColor("#666666"));
            // The labels contain a line break, and this project renderer takes over drawing the x
            // labels, using the left axis transformer.
            this.mChart.setXAxisRenderer(new MultiLineAxisLabelRenderer(this.mChart.getViewPortHandler(), this.mChart.getXAxis(), this.mChart.getTransformer(YAxis.AxisDependency.LEFT)));
            // Centering is already on from initView; with one group per unit, the formatter gets
            // values such as 0.5, which truncate to index 0.
            this.mChart.getXAxis().setCenterAxisLabels(true);
            // The label index is x truncated to int. Any negative x gives "1", and the modulo
            // wraps indices past the end. An empty monthLabels gives an empty label.
            this.mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override // com.github.mikephil.charting.formatter.ValueFormatter
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (GrowChildMonthFragment.this.monthLabels.isEmpty()) {
                        return "";
                    }
                    if (value >= 0.0f) {
                        return GrowChildMonthFragment.this.monthLabels.get(index % GrowChildMonthFragment.this.monthLabels.size());
                    }
                    return "1";
                }
            });
            // Group width is 0.3 + 2 × (0.22 + 0.13) = 1.0, so starting at fromX 0, group i covers
            // x from i to i + 1 and lines up with label index i.
            barData.setBarWidth(0.22f);
            barData.groupBars(0.0f, 0.3f, 0.13f);
            // The axis ends after the last group, so 12 months give 1.0 × 12 = 12.0.
            this.mChart.getXAxis().setAxisMaximum((barData.getGroupWidth(0.3f, 0.13f) * growMonthBean.getData().size()) + 0.0f);
            // Setting the data again after grouping lets the chart recompute its ranges from the
            // shifted bars before the redraw.
            this.mChart.setData(barData);
            this.mChart.invalidate();
            this.mChart.getLegend().setEnabled(false);
            return;
        }
        ToastUtils.showLongToast(growMonthBean.getMsg());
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
            jSONObject.put("startMonth", -11);
            jSONObject.put("endMonth", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the month offsets to the presenter as a JSON object string, before the chart
        // styling below is applied.
        mPresenter.loadMonth(jSONObject.toString());
        this.mChart.getDescription().setEnabled(false);
        this.mChart.setNoDataText("");
        this.mChart.setPinchZoom(false);
        this.mChart.setDrawBarShadow(false);
        this.mChart.setDrawGridBackground(false);
        // Adds space below the plot area for the two-line x labels.
        this.mChart.setExtraBottomOffset(150.0f);
        YAxis axisRight = this.mChart.getAxisRight();
        // Both y axes are hidden, but their minimum of 0 still keeps the bar baseline at zero.
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0.0f);
        YAxis axisLeft = this.mChart.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0.0f);
        XAxis xAxis = this.mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Labels sit in the middle of each unit interval, over each month's group.
        xAxis.setCenterAxisLabels(true);
        // A minimum of 0 and granularity 1 match the groups that showMonth places from x = 0, each
        // one unit wide.
        xAxis.setAxisMinimum(0.0f);
        xAxis.setGranularity(1.0f);
        // Scaling x by 2.4 zooms in horizontally, so with twelve months about 12 / 2.4 = 5 groups
        // fit across the view.
        Matrix matrix = new Matrix();
        matrix.postScale(2.4f, 1.0f);
        // The false argument skips invalidating the chart at this point; the scale takes effect on
        // the next draw.
        this.mChart.getViewPortHandler().refresh(matrix, this.mChart, false);
        this.mChart.getAxisLeft().setDrawGridLines(false);
    }
}
