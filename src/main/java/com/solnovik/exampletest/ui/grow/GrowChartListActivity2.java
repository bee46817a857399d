/*
 * Shows eight growth-statistics menu entries; tapping one opens a detail screen or a dialog. On
 * start it asks the presenter for two results, which come back through GrowView callbacks and are
 * cached in fields that the dialogs read at click time. Menu positions match the order titles are
 * added in initData, so reordering titles requires reordering the switch cases.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.adapter.grow.GrowChatChildAdapter;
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
import com.solnovik.exampletest.widget.dialog.PromoDialog;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class GrowChartListActivity2 extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {
    /**
     * These ids come from the imported library R; recycler_view uses the app's own R.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled once in initData before the adapter is created, and shown in insertion order.
     */
    private List<String> menuTitles = new ArrayList<>();

    private GrowChatChildAdapter adapter;

    /**
     * Cached from showThird and showFive; they stay 0 until those responses arrive, so a dialog
     * opened earlier shows 0.
     */
    private int questionAverage;
    private int wrongCollectCount;
    private int goodCollectCount;

    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, GrowChartListActivity2.class));
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so results come back through the show
        // methods below.
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("模块信息");
        menuTitles.add("学员总做题量");
        menuTitles.add("行测各模块总做题量及占总做题量的百分比");
        menuTitles.add("做题平均值");
        menuTitles.add("模块训练轨迹");
        menuTitles.add("错题/优题收藏量");
        menuTitles.add("各模块的做题量百分比");
        menuTitles.add("正确率统计");
        menuTitles.add("做题速度趋势统计");

        // Both requests send an empty JSON object; these are the only two issued, filling
        // questionAverage and the two collect counts.
        presenter.loadThird("{}");
        presenter.loadFive("{}");

        adapter = new GrowChatChildAdapter(com.solnovik.exampletest.R.layout.item_jinlian, menuTitles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cases follow menuTitles indices: 2 and 4 open a dialog from cached values, the
                // others start another activity, and positions outside 0 to 7 do nothing.
                switch (position) {
                    case 0:
                        GrowChatFirstActivity.start(GrowChartListActivity2.this);
                        break;
                    case 1:
                        GrowChatSecondActivity.start(GrowChartListActivity2.this);
                        break;
                    case 2:
                        PromoDialog mPromoMessageDialog = new PromoDialog(GrowChartListActivity2.this);
                        mPromoMessageDialog.show();
                        // The value is read at tap time; e.g. questionAverage 37 shows the label,
                        // a newline, then 37.
                        mPromoMessageDialog.setButtonText("做题平均值" + "\n" + questionAverage);
                        break;

                    case 3:
                        GrowChatFourActivity.start(GrowChartListActivity2.this);
                        break;
                    case 4:
                        PromoDialog mPromoMessageDialog1 = new PromoDialog(GrowChartListActivity2.this);
                        mPromoMessageDialog1.show();

                        // Example: counts 5 and 12 give three lines: a heading, the wrong count 5,
                        // then the good count 12.
                        String ject_message = "错题收藏量:/优题收藏量" + "\n" +
                                "错题收藏量:" + wrongCollectCount + "\n" + "优题收藏量:" + goodCollectCount;

                        mPromoMessageDialog1.setButtonText(ject_message);
                        break;
                    case 5:
                        GrowChatSixActivity.start(GrowChartListActivity2.this);
                        break;
                    case 6:
                        GrowChatSevenActivity.start(GrowChartListActivity2.this);
                        break;
                    case 7:
                        GrowChatEightActivity.start(GrowChartListActivity2.this);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Callbacks for results this screen does not request are left empty.
     */
    @Override
    public void showAllCount(GrowAllCountBean growAllCountBean) {

    }

    @Override
    public void showFirst(First first) {

    }

    @Override
    public void showSecond(Second second) {

    }

    @Override
    public void showThird(Third third) {
        // State 1 means success; otherwise the server message is shown and the previous average is
        // kept.
        if (third.getState() == 1) {
            questionAverage = third.getData();
        } else {
            ToastUtils.showLongToast(third.getMsg());
        }
    }

    @Override
    public void showFourth(Fourth fourth) {

    }

    @Override
    public void showFive(Five five) {

        if (five.getState() == 1) {
            // rowscount1 feeds the wrong-question count and rowscount2 the good-question count
            // shown by the position 4 dialog.
            wrongCollectCount = five.getData().getRowscount1();
            goodCollectCount = five.getData().getRowscount2();

        } else {
            ToastUtils.showLongToast(five.getMsg());
        }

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
    public void showCount(GrowCountBean growCountBean) {

    }

    @Override
    public void showMonth(GrowMonthBean growMonBean) {

    }

    @Override
    public void showDetail(GrowDetailBean growDetailBean) {

    }

    @Override
    public void showIndex(GrowIndexBean growIndexBean) {

    }

    @Override
    public void showDateData(GrowDateBean growDateBean) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean growCountTimeBean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> questionDetails) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean questionStatistics) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean growShenlunRecodeBean) {

    }
}
