/*
 * Shows a growth-history screen: one JSON POST fetches statistics, then the first number of the
 * total list fills the count text and the remaining numbers are drawn as points on two identically
 * configured line charts, while the pie chart only receives styling. Data flows from the observer
 * in loadData into the list fields, and setupLineChart reads totalList, so it must run after
 * onNext assigns it. The request's Disposable is kept in a field so onDestroy can cancel a pending
 * response before the views go away. No presenter is created; the activity issues the request
 * itself.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.grow.GrowChatBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ChartUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GrowChartActivity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * Bound by GrowChartActivity_ViewBinding, which assigns these fields directly, so ButterKnife
     * needs them non-private.
     */
    @BindView(R.id.chart1)
    com.github.mikephil.charting.charts.LineChart mChart1;
    @BindView(R.id.chart)
    com.github.mikephil.charting.charts.LineChart mChart;

    /**
     * Shared by both setup methods and reloaded from assets on each of their calls.
     */
    private Typeface typeface;
    @BindView(R.id.pie_chart)
    com.github.mikephil.charting.charts.PieChart pieChart;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Assigned only in onNext; after its first element is removed it holds exactly the points
     * plotted on both line charts.
     */
    private List<Integer> totalList;
    private List<Integer> questionTotalList;
    private List<Integer> questionModelList;
    private List<Integer> trueQuestionTotalList;
    private List<Integer> pitfallsQuestionTotalList;
    /**
     * Kept so onDestroy can cancel the request; stays null until onSubscribe runs.
     */
    private Disposable growChatDisposable;


    public static void start(Context context) {
        // A null context is ignored instead of throwing.
        if (context == null) return;
        context.startActivity(new Intent(context, GrowChartActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_chart;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: loadData below calls the API service directly.
        return null;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("成长轨迹详情");
        loadData();
    }

    private SpannableString buildCenterText() {
        // Spans index into this literal: chars 0 to 14 are enlarged 1.7 times, chars 14 to length
        // minus 15 are grey, normal and 0.8 times, and the last 14 chars are italic holo blue, so
        // changing the text means recomputing every range.
        SpannableString center = new SpannableString("MPAndroidChart\ndeveloped by Thomas Schmidt");
        center.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        center.setSpan(new StyleSpan(Typeface.NORMAL), 14, center.length() - 15, 0);
        center.setSpan(new ForegroundColorSpan(Color.GRAY), 14, center.length() - 15, 0);
        center.setSpan(new RelativeSizeSpan(.8f), 14, center.length() - 15, 0);
        center.setSpan(new StyleSpan(Typeface.ITALIC), center.length() - 14, center.length(), 0);
        center.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), center.length() - 14, center
                .length(), 0);
        return center;
    }

    private void loadData() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();

        // The body is an empty JSON object, so it serialises to {} and the request carries no
        // parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        apiService.postGrowChat(ApiConstants.V2, body)
                .map(new Function<GrowChatBean, GrowChatBean>() {
                    @Override
                    public GrowChatBean apply(GrowChatBean Bean) throws Exception {
                        return Bean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<GrowChatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        growChatDisposable = disposable;
                    }

                    @Override
                    public void onNext(GrowChatBean growChatBean) {
                        // State 1 means success; any other value shows the server's message and
                        // leaves the charts untouched.
                        if (growChatBean.getState() == 1) {
                            totalList = growChatBean.getData().getTotal_list_();
                            // The first element is a count shown in tv_time and then removed, so
                            // the rest are chart points; e.g. [12, 30, 45, 60, 80] shows 12 with
                            // the suffix and plots 30, 45, 60, 80 at x 0 to 3. An empty list makes
                            // get(0) throw IndexOutOfBoundsException.
                            tv_time.setText(totalList.get(0) + "次");
                            totalList.remove(0);
                            questionTotalList = growChatBean.getData().getUser_question_total_list_();
                            questionModelList = growChatBean.getData().getUser_question_model_list_();
                            trueQuestionTotalList = growChatBean.getData().getUser_true_question_total_list_();
                            pitfallsQuestionTotalList = growChatBean.getData().getPitfalls_question_total_list_();

                            // Must follow the assignments above, since setupLineChart reads
                            // totalList for the label count and entries; both charts receive the
                            // same points.
                            setupLineChart(mChart);
                            setupLineChart(mChart1);
                            setupPieChart();
                        } else {
                            ToastUtils.showLongToast(growChatBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to a fixed text when the throwable carries no message.
                        ToastUtils.showLongToast(e.getMessage() != null ? e.getMessage() : "加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setupLineChart(com.github.mikephil.charting.charts.LineChart mChart1) {
        // createFromAsset throws a RuntimeException if this font file is missing from assets.
        typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

        // 设置无描述文本
        mChart1.getDescription().setEnabled(false);
        mChart1.setDrawGridBackground(false);
        mChart1.getDescription().setText("text desc");

        // 不显示右侧Y轴
        mChart1.getAxisRight().setEnabled(false);

        // 可以双击放大缩小
        mChart1.setDoubleTapToZoomEnabled(true);
        mChart1.setScaleEnabled(true);
        mChart1.setScaleXEnabled(true);
        mChart1.setScaleYEnabled(true);

        // 允许捏合放大缩小操作
        mChart1.setPinchZoom(true);
        mChart1.getAxisLeft().setEnabled(true);
        //关闭手势
        mChart1.setTouchEnabled(false);
        //设置是否可以拖拽
        mChart1.setDragEnabled(true);
        //设置是否可以缩放
        mChart1.setScaleEnabled(true);
        XAxis xAxis = mChart1.getXAxis();
        xAxis.setDrawAxisLine(true);
        // 设置轴线的颜色
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        // 不显示网格线
        xAxis.setDrawGridLines(false);
        // 设置网格线颜色
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));
        // 设置标签显示位置为底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置标签字体大小
        xAxis.setTextSize(12f);
        xAxis.setTypeface(typeface);
        // 设置标签个数
        xAxis.setLabelCount(totalList.size(), false);
        // Keeps the first and last x labels from being cut off at the chart edges.
        xAxis.setAvoidFirstLastClipping(true);

        List<String> labels = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        // Four fixed labels indexed by x position; any point beyond x equal to 3 gets an empty
        // label from the formatter below.
        labels.add("tips总结一");
        labels.add("考试总结一");
        labels.add("学习总结一");
        labels.add("训练总结一");
        for (int i = 0; i < totalList.size(); i++) {
            values.add(new Entry(i, totalList.get(i)));
        }
        // 设置X轴标签文字
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index; with granularity 1 the labels sit on whole
                // x values, so x equal to 2.0 maps to the third label.
                int index = (int) value;

                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                }

                return "";
            }
        });
        // 设置X轴字体颜色
        xAxis.setTextColor(mChart1.getResources().getColor(R.color.red));
        xAxis.setGranularity(1f);

        YAxis axisLeft = mChart1.getAxisLeft();
        // The Y range is fixed to 0 to 100, so the axis does not rescale to the data.
        axisLeft.setAxisMaximum(100f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setTextColor(mChart1.getResources().getColor(R.color.black));
        // 设置Y轴文本大小
        axisLeft.setTextSize(12f);
        axisLeft.setXOffset(10f);
        // With the fixed 0 to 100 range and a granularity of 10, the labels step by 10.
        axisLeft.setLabelCount(10, false);
        axisLeft.setGranularity(10f);


        // 缩放矩阵
        Matrix matrix = new Matrix();
        // labels always holds four entries here, so the first branch runs and the scale stays 1;
        // the wider scales apply only past 10 labels, e.g. 12 labels give 1.5 times the width.
        if (labels.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (labels.size() <= 15) {
            matrix.postScale(1.5f, 1f);
        } else if (labels.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }
        // 重置缩放矩阵（但再次缩放时缩放效果是基于上一次的效果）
        mChart1.getViewPortHandler().refresh(matrix, mChart1, false);

        // Sets a listener with empty bodies, so selecting a line point has no effect.
        mChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        LineDataSet set1 = ChartUtils.createLineDataSet(values,"天",Color.WHITE,getResources().getColor(R.color.red),false);
        LineData data = new LineData(set1);
        mChart1.setData(data);
        // Animates the line in along x over 750 ms, which also redraws with the new data.
        mChart1.animateX(750);
    }

    /**
     * Builds pie data from an empty entry list, so the data set holds no slices; its colors are
     * five templates plus holo blue, which MPAndroidChart cycles through per slice.
     */
    private void setupPieData(int type, float count) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Election Results");

        pieDataSet.setDrawIcons(false);
        pieDataSet.setSliceSpace(3f);

        pieDataSet.setIconsOffset(new MPPointF(0f, 40f));
        pieDataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    /**
     * Configures the pie chart's look, legend and interaction; it assigns no data, so no slices
     * are drawn by this method itself.
     */
    private void setupPieChart() {

        typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        pieChart.setCenterText(buildCenterText());
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextTypeface(typeface);
        pieChart.setCenterText(buildCenterText());
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        // Alpha 110 out of 255 keeps the ring between hole and slices partly see-through.
        pieChart.setTransparentCircleAlpha(110);
        // Hole at 58 percent of the radius and the translucent circle at 61 percent, leaving a 3
        // percent band.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Slice taps are delivered to this activity's onValueSelected.
        pieChart.setOnChartValueSelectedListener(this);
        // Slices sweep in over 1400 ms with ease-in-out.
        pieChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // Legend is drawn outside the plot, top-right and stacked vertically.
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTypeface(typeface);
        pieChart.setEntryLabelTextSize(12f);
    }


    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry returns early, before the highlight is read.
        if (e == null) {
            return;
        }
        String s = "Value: " + e.getY() +
                ", index: " + h.getX() +
                ", DataSet index: " + h.getDataSetIndex();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void onDestroy() {
        // Null if the request never subscribed; disposing cancels a pending response so onNext
        // cannot touch views after the activity is destroyed.
        if (growChatDisposable != null) {
            growChatDisposable.dispose();
        }
        super.onDestroy();
    }
}
