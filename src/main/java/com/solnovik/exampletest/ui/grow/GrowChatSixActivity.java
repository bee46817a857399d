/*
 * Shows per-module results as a pie chart. initData styles the chart and calls loadSix on the
 * presenter, which answers through showSix. On state 1, each item's rowscount1 divided by
 * rowscount3 is stored under its content_ in correctRates, and setupPieData turns the whole map
 * into slices; any other state shows the response message as a long toast. Because the chart uses
 * percent values, a slice's label shows its share of the sum of all ratios, not the ratio itself.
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrowChatSixActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView, OnChartValueSelectedListener  {

    /**
     * R here is the imported library class, so the toolbar ids resolve through it, while the chart
     * id and the layout use the app's R by full name.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    protected Typeface tfRegular;
    protected Typeface tfLight;
    @BindView(com.solnovik.exampletest.R.id.chart)
    PieChart chart;
    /**
     * Maps each module label to its computed ratio. Repeated labels keep the last ratio, and
     * HashMap order decides the slice order.
     */
    private HashMap<String,Float> correctRates = new HashMap<>();


    /**
     * Builds a styled center text of 42 characters. Characters 0–13 are enlarged 1.7 times; 14–26,
     * including the newline, are gray, plain and 0.8 times size; 28–41 are italic in holo blue.
     * Character 27 is left unstyled.
     */
    private SpannableString buildCenterText(){

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Jordan Example");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;

    }


    /**
     * Turns correctRates into one slice per key, with the ratio as the value and the key as the
     * label. A star drawable is attached to each entry, but icons are switched off on the set.
     */
    private void setupPieData(){

        ArrayList<PieEntry> mPieEntryList = new ArrayList<>();


        for (String key : correctRates.keySet()) {

            mPieEntryList.add(new PieEntry(correctRates.get(key),key,getResources().getDrawable(com.solnovik.exampletest.R.drawable.star)));

        }


        //设置数据
        PieDataSet pieDataSet = new PieDataSet(mPieEntryList, "模块");
        pieDataSet.setDrawIcons(false);
        // Slices are separated by a 3 dp gap and shift outward by 5 dp when highlighted.
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setIconsOffset(new MPPointF(0f, 40f));
        pieDataSet.setSelectionShift(5f);
        //设置颜色集合
        ArrayList<Integer> colors = new ArrayList<>();

        // Several library palettes are joined, then holo blue, so more slices get distinct colors
        // before the list repeats from its first color.
        int[] COLORFUL_COLORS = ColorTemplate.VORDIPLOM_COLORS;

        for (int c : COLORFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }

        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        // With percent values on, ratios of 0.75 and 0.25 show as about 75 % and 25 %, while 0.5
        // and 0.5 both show as 50 %.
        pieData.setValueFormatter(new PercentFormatter(chart));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(tfLight);
        chart.setData(pieData);
        // Clears any highlight left from earlier data before redrawing.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Launches this screen from any context; a null context is ignored and nothing starts.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GrowChatSixActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {

        // Pairs a new model with this activity as the view, so the presenter's results arrive
        // through the show callbacks here.
        return new GrowChartPresenter(new GrowChatModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_grow_chat_six;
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

        // State 1 is the success branch; anything else surfaces the response message and leaves
        // the chart as it was.
        if(bean.getState() == 1){

            for (int i=0;i<bean.getData().size();i++){

                // The ratio of rowscount1 to rowscount3, e.g. 3 and 4 give 0.75. A zero divisor
                // gives 0.
                float divisor = (float)bean.getData().get(i).getRowscount3();
                float value = divisor == 0f ? 0f : (float) bean.getData().get(i).getRowscount1() / divisor;
                // Logs the ratio floored to one decimal, e.g. 0.75 is logged as 0.7.
                LogUtils.logDebugTagged("百分比1",""+Math.floor(value*10)/10);

                // Ratios from earlier calls stay in the map, and a repeated content_ replaces its
                // earlier value.
                correctRates.put(bean.getData().get(i).getContent_(), value);

            }

            // Called once after the loop, so the pie is rebuilt from the full map.
            setupPieData();
        }else {

            ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @Override
    public void showSeven(Seven bean) {

    }

    @Override
    public void showEight(Eight bean) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Sets up the toolbar, starts the request, loads the typefaces and applies pie and legend
     * styling; the slice data arrives later through showSix.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);

        // The request body is an empty JSON object.
        presenter.loadSix("{}");

        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        chart.setNoDataText("");

        // Slices display their share of the total instead of their raw value, which is what makes
        // PercentFormatter print percentages.
        chart.setUsePercentValues(true);

        chart.getDescription().setEnabled(false);
        // Extra padding around the pie, in the order left, top, right, bottom.
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterTextTypeface(tfLight);
        chart.setCenterText(buildCenterText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole and translucent ring radii are percentages of the pie radius.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        // With touch off, user taps do not reach the tap highlighting enabled above or the
        // selection listener registered below.
        chart.setTouchEnabled(false);

        chart.setOnChartValueSelectedListener(this);

        chart.setTransparentCircleRadius(0f);

        // Slices grow in over 1400 ms along an ease-in-out curve.
        chart.animateY(1400, Easing.EaseInOutQuad);

        // The legend sits outside the pie at the top right, with one entry per row and long labels
        // wrapped.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

        l.setWordWrapEnabled(true);

        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(12f);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
