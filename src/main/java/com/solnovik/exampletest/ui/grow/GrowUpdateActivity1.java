/*
 * Shows practice statistics: totals from a QuestionStatisticsBean fill the header counters, and a
 * per-method detail list fills both a RecyclerView and a grouped bar chart of finished versus
 * correct counts. The bean arrives as the "questionStatistics" Parcelable extra written by
 * start(). When it is absent, initData asks GrowChartPresenter to load it, and
 * showQuestionStatistics later fills the counters. The detail list is requested on every onResume,
 * so showQuestionDetails rebuilds the adapter and the chart each time the screen comes to the
 * front. The statistics field and the typefaces are shared between these callbacks, and
 * updateCounts needs initData to have created boldTypeface first.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.adapter.grow.GrowIndexAdapter;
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
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.HorizontalDividerItemDecoration;
import com.luck.picture.lib.R;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class GrowUpdateActivity1 extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_1)
    TextView tv_1;
    @BindView(com.solnovik.exampletest.R.id.tv_2)
    TextView tv_2;
    @BindView(com.solnovik.exampletest.R.id.tv_3)
    TextView tv_3;
    @BindView(com.solnovik.exampletest.R.id.tv_4)
    TextView tv_4;
    @BindView(com.solnovik.exampletest.R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(com.solnovik.exampletest.R.id.barChart)
    BarChart barChart;
    @BindView(com.solnovik.exampletest.R.id.empty_chart)
    LinearLayout emptyChart;
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    protected Typeface regularTypeface;
    protected Typeface lightTypeface;
    protected Typeface boldTypeface;
    private double maxCount;
    private GrowIndexAdapter growIndexAdapter;
    /**
     * Counter totals; set from the intent extra in initData or from the presenter in
     * showQuestionStatistics, and read only by updateCounts.
     */
    private QuestionStatisticsBean statistics;

    /**
     * 图标数据统计
     */
    private void initChart() {
        barChart.getDescription().setEnabled(false);
        // Adds 30 units of space above the plot and 10 below it; the legend is hidden since both
        // data sets are created with empty labels.
        barChart.setExtraOffsets(0f, 30f, 0f, 10f);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Builds two bar series from the detail list, one entry per method at x = index, and swaps in
     * the empty placeholder when no item has a finished count above zero. A null or empty list
     * returns before any visibility change, so whatever was on screen before stays as it was.
     */
    private void showBarChart(List<QuestionStatisticsDetailBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per item, together with granularity 1 below, keeps the axis from placing
        // labels at fractional positions between method names.
        xAxis.setLabelCount(list.size());

        xAxis.setTextSize(9f);
        xAxis.setGranularity(1f);
        // x轴各模块标题
        List<String> xAxisFormat = new ArrayList<>();
        List<BarEntry> firstEntry = new ArrayList<>();
        List<BarEntry> secondEntry = new ArrayList<>();
        int i = 0;
        int max = 0;
        for (QuestionStatisticsDetailBean bean : list) {
            xAxisFormat.add(bean.getMethodName());
            // the correct-count bar sits 0.3 to the right of the finished-count bar
            firstEntry.add(new BarEntry(i, bean.getFinished()));
            secondEntry.add(new BarEntry(i + 0.3f, bean.getCorrect()));
            // The axis ceiling is taken from finished counts alone; correct counts do not raise
            // it.
            max = Math.max(bean.getFinished(), max);
            i++;
        }
        // nothing finished yet: show the empty placeholder instead of the chart
        if (max <= 0) {
            emptyChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            return;
        } else {
            emptyChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
        }
        // IndexAxisValueFormatter turns integer x position i into the i-th method name collected
        // above.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisFormat));
        xAxis.setYOffset(5f);
        xAxis.setXOffset(20f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        // Rounds the largest finished count up to the next multiple of ten: max 23 gives ceil(2.3)
        // = 3 and an axis top of 30, while max 20 stays at 20.
        double ceil = Math.ceil(((double) max / 10));
        rightAxis.setAxisMaximum((int) (ceil * 10));
        rightAxis.setAxisMinimum(0f);
        YAxis leftAxis = barChart.getAxisLeft();
        // The left axis gets the same ceiling so its visible scale matches the right axis, whose
        // labels are hidden.
        ceil = Math.ceil((double) max / 10);
        leftAxis.setAxisMaximum((int) (ceil * 10));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10f);

        setBarData(firstEntry, secondEntry);
    }

    /**
     * Wraps the finished series and the correct series into one BarData. A bar width of 0.3 equals
     * the 0.3 x offset of the second series: the bar at 2 spans 1.85 to 2.15 and its partner at
     * 2.3 spans 2.15 to 2.45, so each pair sits side by side without overlapping.
     */
    private void setBarData(List<BarEntry> yVals1, List<BarEntry> yVals2) {

        List dataSets = new ArrayList<>();

        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#0078ff"));
        dataSets.add(set1);
        set1 = new BarDataSet(yVals2, "");
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#FFBC01"));
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.3f);
        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * Writes the totals into the header counters in the bold typeface; nothing changes while
     * statistics is still null.
     */
    private void updateCounts() {
        if (statistics != null) {
            tv_total_count.setTypeface(boldTypeface);
            tv_total_count.setText(String.valueOf(statistics.getTotal()));
            tv_1.setTypeface(boldTypeface);
            tv_1.setText(String.valueOf(statistics.getTestFinished()));
            tv_2.setTypeface(boldTypeface);
            tv_2.setText(String.valueOf(statistics.getEssayFinished()));
            tv_4.setTypeface(boldTypeface);
            tv_4.setText(String.valueOf(statistics.getSummaryFinished()));
        }
    }

    /**
     * Opens this screen with the statistics bean as the "questionStatistics" extra. A null context
     * makes the call a no-op, and a null bean leads initData to fetch the totals through the
     * presenter instead.
     */
    public static void start(Context context,QuestionStatisticsBean bean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GrowUpdateActivity1.class);
        intent.putExtra("questionStatistics", bean);
        context.startActivity(intent);
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so its results come back through the
        // GrowContract.GrowView callbacks below.
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_growupdate1;
    }


    @Override
    protected void initImmersionBar() {
        // Pads the status bar through the status_bar_view placeholder and sets a white navigation
        // bar.
        ImmersionBar.with(this).statusBarView(com.solnovik.exampletest.R.id.status_bar_view)
                .navigationBarColor(com.solnovik.exampletest.R.color.white).init();
    }




    /**
     * Typefaces are created before any path reaches updateCounts, because that method applies
     * boldTypeface. When the extra is missing, loadQuestionStatistics(true) is requested and its
     * result arrives in showQuestionStatistics. initChart only sets chart styling; the data
     * arrives later through showQuestionDetails.
     */
    @Override
    protected void initData() {
        toolbar_title.setText("成长轨迹");
        statistics = getIntent().getParcelableExtra("questionStatistics");
        regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
        if (statistics != null) {
            updateCounts();
        } else {
            presenter.loadQuestionStatistics(true);
        }
        // chart
        initChart();
    }

    @Override
    public void showAllCount(GrowAllCountBean model) {

    }

    @Override
    public void showEight(Eight model) {

    }

    @Override
    public void showThird(Third model) {

    }

    /**
     * Any state other than 1 is shown as a long toast carrying the model's message; state 1
     * produces no visible change.
     */
    @Override
    public void showIndex(GrowIndexBean model) {
        if (model.getState() != 1) {
            ToastUtils.showLongToast(model.getMsg());
        }
    }

    @Override
    public void showDateData(GrowDateBean model) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean model) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean model) {

    }

    @Override
    public void showSecond(Second model) {

    }

    @Override
    public void showFourth(Fourth model) {

    }

    @Override
    public void showCount(GrowCountBean model) {

    }

    @Override
    public void showFive(Five model) {

    }

    /**
     * Replaces the cached totals with the presenter's result and redraws the counters.
     */
    @Override
    public void showQuestionStatistics(QuestionStatisticsBean model) {
        statistics = model;
        updateCounts();
    }

    /**
     * Runs after each detail load started from onResume. It builds a fresh adapter with a footer
     * view, attaches it, and then draws the bar chart from the same list.
     */
    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> list) {
        growIndexAdapter = new GrowIndexAdapter(com.solnovik.exampletest.R.layout.item_growup, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView's parent only to get layout params, not attached
        // there; the adapter adds it as a footer.
        View bottom = LayoutInflater.from(this).inflate(com.solnovik.exampletest.R.layout.item_growup_bottomview, (ViewGroup) recyclerView.getParent(), false);
        growIndexAdapter.addFooterView(bottom);
        // The decoration-count check keeps repeated resumes from stacking another divider on each
        // reload; dividers use a 15 dp margin on both sides.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(MediaViewUtils.dipToPxInt(15),MediaViewUtils.dipToPxInt(15))
                .color(Color.parseColor("#fff5f5f5"))
                .build());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(growIndexAdapter);
        growIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // For an empty list the adapter shows no rows and showBarChart returns early, leaving the
        // chart as it was.
        showBarChart(list);
    }

    @Override
    public void showDetail(GrowDetailBean model) {

    }

    @Override
    public void showFirst(First model) {

    }

    @Override
    public void showMonth(GrowMonthBean model) {

    }

    @Override
    public void showSix(Six model) {

    }

    @Override
    public void showSeven(Seven model) {

    }

    /**
     * Reloads the detail list each time the screen comes to the front, so the list and chart are
     * rebuilt on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadQuestionDetails();
    }

    /**
     * Back closes the screen the way the system back key would, and the more icon opens
     * GrowMoreActivity.
     */
    @OnClick({com.solnovik.exampletest.R.id.ll_1, com.solnovik.exampletest.R.id.ll_2, com.solnovik.exampletest.R.id.ll_3,
            com.solnovik.exampletest.R.id.ll_4, com.solnovik.exampletest.R.id.iv_back, com.solnovik.exampletest.R.id.iv_grow_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.iv_back:
                onBackPressed();
                break;
            case com.solnovik.exampletest.R.id.iv_grow_more:
                GrowMoreActivity.launch(this);
                break;
        }
    }
}
