/*
 * Shows how many questions were answered, and how many were answered correctly, in each module, as
 * a radar chart above a list. initData styles the chart and then asks the presenter for the data.
 * The presenter answers through the GrowView callbacks, and only showAllCount acts here. On
 * success it fills the list and passes the same module list to setupChartData, which sets a shared
 * scale and a label per module. It then builds two overlaid polygons, totals and correct counts,
 * on a y-axis fixed to 0–100.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.grow.GrowAllCountAdapter;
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
import com.solnovik.exampletest.ui.grow.view.MyRadarChart;
import com.solnovik.exampletest.ui.grow.view.RadarMarkerView;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.HorizontalDividerItemDecoration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  平台做题总量分布
 */
public class GrowAllCountActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {

    /**
     * Assigned by GrowAllCountActivity_ViewBinding from the picture library's R ids, as are
     * toolbar below; chart and recyclerView use the app's own ids.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chart1)
    MyRadarChart chart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Loaded from assets in initData; used for both axes' labels and the chart's value text.
     */
    protected Typeface lightTypeface;
    protected Typeface  regularTypeface;
    private GrowAllCountAdapter adapter;//做题总量分布适配器
    /**
     * Divisor that maps the module totals onto the chart's fixed 0–100 axis. It stays 0 when the
     * largest total is 100 or less, and the entry builders then use the raw counts.
     */
    private double scale;//缩放倍数
    /**
     * Axis labels, one per module in list order, each "name\ntotal,correct", for example
     * "X\n120,90"; the x-axis formatter reads this list.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * A null context is ignored; the activity needs no extras because it loads its data itself.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent starter = new Intent(context, GrowAllCountActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_allcount;
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity is passed as the view, so the presenter's results come back through the
        // show* callbacks below.
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("平台做题总量分布");
        //获取字体样式
        regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        //设置背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //隐藏描边说明
        chart.getDescription().setEnabled(false);

        //设置蜘蛛网线条宽度
        chart.setWebLineWidth(1f);
        //设置蜘蛛网线条颜色
        chart.setWebColor(Color.parseColor("#E9E9E9"));
        //设置蜘蛛网内层空心多边形线宽
        chart.setWebLineWidthInner(1f);
        //设置蜘蛛网内层空心多边形线颜色
        chart.setWebColorInner(Color.parseColor("#E9E9E9"));
        //设置内层多边形透明度
        chart.setWebAlpha(100);
        //设置数据为空时显示的文本内容
        chart.setNoDataText("");
        //禁止旋转画布
        chart.setRotationEnabled(false);
        //禁止touch转动
        chart.setTouchEnabled(false);
        //设置markerview
        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        /**
         * X轴设置
         */
        com.github.mikephil.charting.components.ComponentBase xAxis = chart.getXAxis();
        //设置X轴字体
        xAxis.setTypeface(lightTypeface);
        //设置字体大小
        xAxis.setTextSize(12f);
        //设置字体颜色
        xAxis.setTextColor(Color.parseColor("#666666"));
        //设置X轴偏移
        xAxis.setYOffset(0f);
        // Zero offsets keep the module labels close to the outer ring of the web.
        xAxis.setXOffset(0f);

        /**
         * Y轴设置
         */
        com.github.mikephil.charting.components.YAxis yAxis = chart.getYAxis();
        //设置Y轴字体
        yAxis.setTypeface(lightTypeface);
        // The label count is not forced; labels are hidden further down, and the axis range is
        // fixed at 0–100, which setupChartData scales the data into.
        yAxis.setLabelCount(5, false);
        //设置字体大小
        yAxis.setTextSize(12f);
        //设置字体颜色
        yAxis.setTextColor(Color.parseColor("#666666"));
        //设置Y轴起始值
        yAxis.setAxisMinimum(0f);
        //Y轴终点值
        yAxis.setAxisMaximum(100f);
        //隐藏Y轴坐标轴线和轴标签
        yAxis.setDrawLabels(false);


        //图例设置
        Legend l = chart.getLegend();
        //隐藏图例说明
        l.setEnabled(false);
        //X偏移
        l.setYEntrySpace(0f);
        //Y偏移
        l.setXEntrySpace(0f);



        // Sent last, so the reply at showAllCount lands on a fully configured chart; "{}" is
        // passed as the request argument.
        presenter.loadAllCount("{}");
    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean returnData) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> returnData) {

    }

    @Override
    public void showCount(GrowCountBean data) {

    }

    @Override
    public void showIndex(GrowIndexBean data) {

    }

    @Override
    public void showMonth(GrowMonthBean data) {

    }

    @Override
    public void showFirst(First data) {

    }

    @Override
    public void showDetail(GrowDetailBean data) {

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
    public void showAllCount(GrowAllCountBean data) {
        // A state of 1 counts as success; any other state only shows the server's message.
        if(data.getState()==1){
            // The adapter and the chart read the same module list, so rows and radar axes follow
            // the same order.
            adapter = new GrowAllCountAdapter(R.layout.item_growup,data.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Inflated against the RecyclerView's parent so it gets layout params, but not
            // attached, because the adapter adds it as a footer.
            View bottomView = LayoutInflater.from(this).inflate(R.layout.item_growup_bottomview,(ViewGroup) recyclerView.getParent(),false);
            adapter.addFooterView(bottomView);
            // Row dividers inset 15dp from each side, converted to pixels.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(MediaViewUtils.dipToPxInt(15), MediaViewUtils.dipToPxInt(15)).color(Color.parseColor("#fff5f5f5")).build());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            // Drawn after the list is set up; the chart reads the same data list.
            setupChartData(data.getData());
        }else {
            // The message from the response is shown as a long toast and nothing is drawn.
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void showDateData(GrowDateBean data) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean data) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean data) {

    }

    @Override
    public void showSix(Six data) {

    }

    @Override
    public void showSeven(Seven data) {

    }

    @Override
    public void showEight(Eight eight) {

    }

    /**
     * Works in one pass over the list to collect labels and the largest total. It then sets the
     * scale, installs the label formatter, and builds and styles two data sets: totals first,
     * correct counts second, so the correct-count polygon is drawn on top.
     */
    private void setupChartData(List<GrowAllCountBean.DataBean> list) {
        int temp = 0;
        for (GrowAllCountBean.DataBean item: list){
            titles.add(item.getChoiceModuleName()+"\n"+item.getChoiceModuleTotal()+","+item.getChoiceModuleTrueTotal());
            // Tracks the largest choiceModuleTotal; only totals are compared, since a correct
            // count is plotted with the same scale as the totals.
            if(temp<item.getChoiceModuleTotal()){
                temp = item.getChoiceModuleTotal();
            }
        }
        // Scaling applies only when the largest total exceeds 100. For example, a maximum of 250
        // gives scale 2.5, so that module plots at 100 and a total of 120 plots at 48. A maximum
        // of 80 leaves scale at 0 and values are plotted as they are.
        if(temp!=0){
            if(temp>100){
                scale = (double) temp/100;
            }
        }
        LogUtils.logDebugTagged("zzsss",scale+"");
        // Each radar axis index is turned into its module label; the modulo keeps any index within
        // titles, so index 5 with five titles maps back to titles[0].
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return titles.get((int) value % titles.size());
            }
        });
        ArrayList<RadarEntry> allEntries = buildTotalEntries(list);
        // The label passed here would appear in the legend, which is disabled in initData.
        RadarDataSet set1 = new RadarDataSet(allEntries, "做题总数");
        set1.setDrawHighlightCircleEnabled(true);
        set1.setColor(Color.parseColor("#E1F2FA"));
        set1.setFillColor(Color.parseColor("#E1F2FA"));
        set1.setDrawFilled(true);
        // A fill alpha of 180 out of 255 keeps the total polygon partly see-through where the
        // correct-count polygon overlaps it.
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        // Built with the same scale as the totals, so both polygons share one unit and the correct
        // area always sits inside the total area when correct ≤ total.
        ArrayList<RadarEntry> trueEntries = buildTrueEntries(list);
        RadarDataSet set2 = new RadarDataSet(trueEntries, "答对总数");
        set2.setColor(Color.parseColor("#A3F8CE"));
        set2.setFillColor(Color.parseColor("#A3F8CE"));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTypeface(lightTypeface);
        // Point values are not drawn, so the value typeface and color set around this line only
        // matter if values are turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        // setData replaces any earlier data; the animation then grows both polygons from the
        // center over 1.4 seconds in each direction.
        chart.setData(data);
        // 设置动画时长 1.4s
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);
        chart.invalidate();
    }
    @NotNull
    private ArrayList<RadarEntry> buildTotalEntries(List<GrowAllCountBean.DataBean> list) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        if(list.get(0)!=null){
            // Scale 0 is the "no scaling" case set by setupChartData, and it also avoids dividing
            // by zero.
            if(scale!=0){
                entries.add(new RadarEntry((float) (list.get(0).getChoiceModuleTotal()/scale)));
                LogUtils.logDebugTagged("zzsss",""+(float) (list.get(0).getChoiceModuleTotal()/scale));
            }else {
                entries.add(new RadarEntry(list.get(0).getChoiceModuleTotal()));
            }
        }
        if(list.get(1)!=null){
            if(scale!=0){
                entries.add(new RadarEntry((float) (list.get(1).getChoiceModuleTotal()/scale)));
            }else {
                entries.add(new RadarEntry(list.get(1).getChoiceModuleTotal()));
            }
        }
        if(list.get(2)!=null){
            if(scale!=0){
                entries.add(new RadarEntry((float) (list.get(2).getChoiceModuleTotal()/scale)));
                LogUtils.logDebugTagged("zzsss",""+(float) (list.get(2).getChoiceModuleTotal()/scale));
            }else {
                entries.add(new RadarEntry(list.get(2).getChoiceModuleTotal()));
            }
        }
        if(list.get(3)!=null){
            if(scale!=0){
                entries.add(new RadarEntry((float) (list.get(3).getChoiceModuleTotal()/scale)));
                LogUtils.logDebugTagged("zzsss",""+(float) (list.get(3).getChoiceModuleTotal()/scale));
            }else {
                entries.add(new RadarEntry(list.get(3).getChoiceModuleTotal()));
            }
        }
        if(list.get(4)!=null){
            if(scale!=0){
                entries.add(new RadarEntry((float) (list.get(4).getChoiceModuleTotal()/scale)));
                LogUtils.logDebugTagged("zzsss",""+(float) (list.get(4).getChoiceModuleTotal()/scale));
            }else {
                entries.add(new RadarEntry(list.get(4).getChoiceModuleTotal()));
            }
        }
        return entries;
    }

    @NotNull
    private ArrayList<RadarEntry> buildTrueEntries(List<GrowAllCountBean.DataBean> list) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        if (list.get(0) != null) {
            if (scale != 0) {
                entries.add(new RadarEntry((float) (list.get(0).getChoiceModuleTrueTotal() / scale)));
                LogUtils.logDebugTagged("zzsss", "" + (float) (list.get(0).getChoiceModuleTrueTotal() / scale));
            } else {
                entries.add(new RadarEntry(list.get(0).getChoiceModuleTrueTotal()));
            }
        }
        if (list.get(1) != null) {
            if (scale != 0) {
                entries.add(new RadarEntry((float) (list.get(1).getChoiceModuleTrueTotal() / scale)));
                LogUtils.logDebugTagged("zzsss", "" + (float) (list.get(1).getChoiceModuleTrueTotal() / scale));
            } else {
                entries.add(new RadarEntry(list.get(1).getChoiceModuleTrueTotal()));
            }
        }
        if (list.get(2) != null) {
            if (scale != 0) {
                entries.add(new RadarEntry((float) (list.get(2).getChoiceModuleTrueTotal() / scale)));
                LogUtils.logDebugTagged("zzsss", "" + (float) (list.get(2).getChoiceModuleTrueTotal() / scale));
            } else {
                entries.add(new RadarEntry(list.get(2).getChoiceModuleTrueTotal()));
            }
        }
        if (list.get(3) != null) {
            if (scale != 0) {
                entries.add(new RadarEntry((float) (list.get(3).getChoiceModuleTrueTotal() / scale)));
                LogUtils.logDebugTagged("zzsss", "" + (float) (list.get(3).getChoiceModuleTrueTotal() / scale));
            } else {
                entries.add(new RadarEntry(list.get(3).getChoiceModuleTrueTotal()));
            }
        }
        if (list.get(4) != null) {
            if (scale != 0) {
                entries.add(new RadarEntry((float) (list.get(4).getChoiceModuleTrueTotal() / scale)));
                LogUtils.logDebugTagged("zzsss", "" + (float) (list.get(4).getChoiceModuleTrueTotal() / scale));
            } else {
                entries.add(new RadarEntry(list.get(4).getChoiceModuleTrueTotal()));
            }
        }
        return entries;
    }

}
