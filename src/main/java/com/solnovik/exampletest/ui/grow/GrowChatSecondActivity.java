/*
 * Shows a pie chart of per-row ratios that the presenter returns for the second statistics
 * request. initData sends the request and configures the chart, legend and animation. showSecond
 * turns each row into a ratio in the percentages map, and setChartData redraws the whole chart
 * from it. The map persists for the activity's lifetime, so later responses add to or overwrite
 * earlier entries.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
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
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成长数据统计界面（第二个图表）
 */
public class GrowChatSecondActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView, OnChartValueSelectedListener {
    /**
     * Assigned by the generated binding class and null outside the bound period; the toolbar ids
     * resolve through the picture library's R class.
     */
    @BindView(com.solnovik.exampletest.R.id.chart)
    PieChart chart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Loaded from assets in initData and used for center, label and value text; both are null
     * before that.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;

    /**
     * Keyed by each row's content text and holding its ratio. A repeated content value overwrites
     * the earlier ratio, and HashMap order decides slice order.
     */
    private HashMap<String,Float> percentages=new HashMap<>();

    /**
     * Sizes and colors three ranges: the first 14 characters at 1.7x, the middle in gray at 0.8x,
     * and the last 14 in italic blue. Center text drawing is disabled in initData, so this text is
     * not shown.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Jordan Example");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    private void setChartData() {

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Builds one slice per key from the stored ratio; the star icon is attached but not drawn,
        // since icons are disabled below.
        for (String key:percentages.keySet()){
            entries.add(new PieEntry(percentages.get(key),
                    key,
                    getResources().getDrawable(com.solnovik.exampletest.R.drawable.star)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "模块");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0,40));
        dataSet.setSelectionShift(5f);

        // Palettes are concatenated and the data set chooses colors by slice index, cycling
        // through the list once it runs out.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS) colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        // Percent mode shows each slice as a share of the summed ratios. Ratios 0.2 and 0.6 sum to
        // 0.8, so they display as 25 % and 75 %.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tfLight);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Triggers a redraw with the new data.
        chart.invalidate();
    }

    /**
     * Starts this screen without extras and returns silently on a null context.
     */
    public static void start(Context context){
        if (null == context)
            return;
        Intent intent = new Intent(context, GrowChatSecondActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wires the presenter to a new model and to this activity as the view that receives its
     * results.
     */
    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(),this);
    }

    /**
     * The fourth chart screen returns the same layout.
     */
    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_grow_chat_second;
    }

    /**
     * Requests the second chart's data with an empty JSON object, then loads typefaces and sets up
     * the chart; the response comes back in showSecond.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        presenter.loadSecond("{}");

        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        // Blank no-data text leaves the chart empty until data is set.
        chart.setNoDataText("");
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterTextTypeface(tfLight);
        chart.setCenterText(generateCenterSpannableText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are given as percentages of the pie radius.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);
        // no rotation of the chart by touch
        chart.setRotationEnabled(false);
        // Highlighting per tap is enabled, but touch is disabled right after, so no tap selects a
        // slice.
        chart.setHighlightPerTapEnabled(true);

        // 是否可点击选中
        chart.setTouchEnabled(false);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        // Replaces the 61 set earlier, which removes the transparent ring.
        chart.setTransparentCircleRadius(0);

        // animate the chart in
        chart.animateY(1400, Easing.EaseInOutQuad);

        // Places the legend vertically at the top right outside the pie, wrapping long content
        // labels.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setWordWrapEnabled(true);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // Labels are black in the regular typeface; value text uses tfLight from setChartData.
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * A state of 1 is the only success case; otherwise the message is toasted and the chart keeps
     * its previous data.
     */
    @Override
    public void showSecond(Second data) {
        if (data.getState()==1){
            for (int i = 0;i<data.getData().size();i++){
                // The cast happens before the division, so this is floating-point division: 3 / 4
                // gives 0.75, not 0. A zero rowscount3 gives a ratio of 0.
                float f= data.getData().get(i).getRowscount3() == 0 ? 0f
                        : (float) data.getData().get(i).getRowscount1()/ data.getData().get(i).getRowscount3();
                // Logs the ratio truncated to one decimal: 0.75 gives floor(7.5)/10 = 0.7.
                LogUtils.logDebugTagged("百分比1",""+Math.floor(f*10)/10.0);
                // Each row is stored before the rebuild, so setChartData sees these rows plus any
                // earlier keys.
                percentages.put(data.getData().get(i).getContent_(), f);
            }
            setChartData();
        }else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    //========各图返回的数据==================================================================================================
    @Override
    public void showFirst(First data) {

    }

    /**
     * Empty because this screen requests only the second chart's data.
     */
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


    //===========返回数据================================================================================================
    @Override
    public void showDetail(GrowDetailBean data) {

    }

    @Override
    public void showDateData(GrowDateBean data) {

    }

    @Override
    public void showAllCount(GrowAllCountBean data) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean data) {

    }

    @Override
    public void showMonth(GrowMonthBean data) {

    }

    @Override
    public void showIndex(GrowIndexBean data) {

    }

    @Override
    public void showCount(GrowCountBean data) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean data) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean data) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> data) {

    }

    //===========点击事件=====================================================

    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    /**
     * Neither selection callback does anything.
     */
    @Override
    public void onNothingSelected() {

    }

}
